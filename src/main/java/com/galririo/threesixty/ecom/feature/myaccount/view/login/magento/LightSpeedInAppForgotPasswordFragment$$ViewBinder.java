/*
 * Binds the views of LightSpeedInAppForgotPasswordFragment to its fields and connects its
 * listeners. bind looks up each required view by id, stores it, and casts it where the field has a
 * specific type. It sends changes to the email text to onTextChanged and clicks on the submit
 * button to onClickSubmitButton. unbind sets all five bound fields back to null, so the fragment
 * holds no view references after unbinding.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class LightSpeedInAppForgotPasswordFragment$$ViewBinder<T extends LightSpeedInAppForgotPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, and findRequiredView reports it when the
    // id is absent from the layout.
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail' and method 'onTextChanged'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only the on-change event is forwarded, carrying the full current text; the before and
        // after events are left empty.
        target.onTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewLoading = view;
    view = finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.viewLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmitButton'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The debouncing listener drops repeated clicks that come in quick succession, so a double tap
    // submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitButton();
      }
    });
    view = finder.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.viewBlur = view;
  }

  @Override
  public void unbind(T target) {
    target.edtEmail = null;
    target.viewLoading = null;
    target.viewLoadingLayout = null;
    target.btnSubmit = null;
    target.viewBlur = null;
  }
}
