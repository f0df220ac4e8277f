/*
 * Extends the base option binder for DropDownOptionView: once the root and title are bound, it
 * adds the spinner that lists the selections, and unbind clears it after the base fields. The
 * layout must hold every id looked up here.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class DropDownOptionView$$ViewBinder<T extends DropDownOptionView> extends com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.spnSelection, "field 'spnSelection'");
    target.spnSelection = finder.castView(view, R.id.spnSelection, "field 'spnSelection'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.spnSelection = null;
  }
}
