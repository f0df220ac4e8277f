/*
 * Binds the forgot-password screen. It looks up the email field, the submit button, three
 * loading-related views and the email icon, and stores them on the fragment. It also attaches two
 * listeners: text changes in the email field go to the fragment's onTextChanged, and taps on
 * submit go to onClickSubmitButton. Unbind clears the fields but leaves both listeners on their
 * views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GalriRioForgotPasswordFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail' and method 'onTextChanged'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is passed on; the start, before and count arguments are dropped.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmitButton'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls onClickSubmitButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitButton();
      }
    });
    view = finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    // These three fields are plain View, so they are stored without castView.
    target.viewLoading = view;
    view = finder.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.viewBlur = view;
    view = finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.viewLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.imvEmail, "field 'imvEmail'");
    target.imvEmail = finder.castView(view, R.id.imvEmail, "field 'imvEmail'");
  }

  @Override
  public void unbind(T target) {
    target.edtEmail = null;
    target.btnSubmit = null;
    target.viewLoading = null;
    target.viewBlur = null;
    target.viewLoadingLayout = null;
    target.imvEmail = null;
  }
}
