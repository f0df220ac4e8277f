/*
 * Connects CustomTextInputView's edtContent and viewBottom fields to views in its inflated layout
 * via ButterKnife. Both lookups are required, so a layout missing either id fails during bind, and
 * unbind sets both fields back to null.
 */
package com.galririo.threesixty.ecom.view.custom.register;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CustomTextInputView$$ViewBinder<T extends com.galririo.threesixty.ecom.view.custom.register.CustomTextInputView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtContent, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edtContent, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.viewBottom = view;
  }

  @Override public void unbind(T target) {
    target.edtContent = null;
    target.viewBottom = null;
  }
}
