/*
 * Extends the base option binder for CheckboxOptionView: once the root and title are bound, it
 * adds the container that holds one checkbox per selection, and unbind clears that container after
 * the base fields. The layout must hold every id looked up here.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CheckboxOptionView$$ViewBinder<T extends CheckboxOptionView> extends com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.boxSelection, "field 'boxSelection'");
    target.boxSelection = finder.castView(view, R.id.boxSelection, "field 'boxSelection'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.boxSelection = null;
  }
}
