/*
 * Connects the text input's edit text, bottom line view and TextInputLayout to their layout ids.
 * bind resolves each one with findRequiredView, failing with the quoted field name if it is
 * missing, and casts where a type is needed. unbind sets all three fields back to null.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.input;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CustomAdditionalTextInput$$ViewBinder<T extends CustomAdditionalTextInput> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtContent, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edtContent, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.viewBottom = view;
    view = finder.findRequiredView(source, R.id.textInputLayout, "field 'textInputLayout'");
    target.textInputLayout = finder.castView(view, R.id.textInputLayout, "field 'textInputLayout'");
  }

  @Override public void unbind(T target) {
    target.edtContent = null;
    target.viewBottom = null;
    target.textInputLayout = null;
  }
}
