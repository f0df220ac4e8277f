/*
 * Connects BaseSignUpFragment's form fields, sign-up button and processing view to the
 * fragment_sign_up layout. bind finds each view by id, casts it to the field's type and attaches a
 * debouncing click listener that calls onClickSignUp. unbind sets every bound field back to null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BaseSignUpFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.register.BaseSignUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id makes bind throw with the quoted field description.
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'edtFirstName'");
    target.edtFirstName = finder.castView(view, R.id.edtFirstName, "field 'edtFirstName'");
    view = finder.findRequiredView(source, R.id.edtLastName, "field 'edtLastName'");
    target.edtLastName = finder.castView(view, R.id.edtLastName, "field 'edtLastName'");
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edtUserName, "field 'edtUserName'");
    target.edtUserName = finder.castView(view, R.id.edtUserName, "field 'edtUserName'");
    view = finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'");
    target.edtPassword = finder.castView(view, R.id.edtPassword, "field 'edtPassword'");
    view = finder.findRequiredView(source, R.id.edtRepeatPassword, "field 'edtRepeatPassword'");
    target.edtRepeatPassword = finder.castView(view, R.id.edtRepeatPassword, "field 'edtRepeatPassword'");
    // The button's id is signUpButton while the field is btnSignUp; the listener goes on this same
    // view.
    view = finder.findRequiredView(source, R.id.signUpButton, "field 'btnSignUp' and method 'onClickSignUp'");
    target.btnSignUp = finder.castView(view, R.id.signUpButton, "field 'btnSignUp'");
    // Repeated taps that come too close together reach onClickSignUp only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  /**
   * After this the fields are null, so any callback that uses them later would throw.
   */
  @Override
  public void unbind(T target) {
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtUserName = null;
    target.edtPassword = null;
    target.edtRepeatPassword = null;
    target.btnSignUp = null;
    target.viewProcessing = null;
  }
}
