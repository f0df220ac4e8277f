/*
 * Wires the dropdown view's three layout children into its fields. bind looks each id up in the
 * source with findRequiredView, which fails with the quoted field name when the id is absent, and
 * casts the spinner and title to their types. unbind nulls the same fields, so the view references
 * can be released.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.dropdown;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CustomAdditionalDropDownView$$ViewBinder<T extends CustomAdditionalDropDownView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spnOption, "field 'spnOption'");
    target.spnOption = finder.castView(view, R.id.spnOption, "field 'spnOption'");
    view = finder.findRequiredView(source, R.id.viewSeparator, "field 'viewSeparator'");
    target.viewSeparator = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.spnOption = null;
    target.viewSeparator = null;
    target.tvTitle = null;
  }
}
