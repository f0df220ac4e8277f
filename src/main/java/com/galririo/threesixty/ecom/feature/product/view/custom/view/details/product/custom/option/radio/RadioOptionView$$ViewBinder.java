/*
 * Extends the base option binder for RadioOptionView: once the root and title are bound, it adds
 * the RadioGroup that holds the option's buttons, and unbind clears it after the base fields. The
 * layout must hold every id looked up here.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class RadioOptionView$$ViewBinder<T extends RadioOptionView> extends com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rdgSelection, "field 'rdgSelection'");
    target.rdgSelection = finder.castView(view, R.id.rdgSelection, "field 'rdgSelection'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rdgSelection = null;
  }
}
