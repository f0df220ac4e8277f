/*
 * Binds the login form. It stores both text fields, the login button, the forgot-password text,
 * the social sign-in box and the processing view on the fragment. Debounced click listeners send
 * taps on login, forgot password and create account to the fragment's handlers, so a quick double
 * tap reaches a handler once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.GalririoLoginSocialView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class GalriRioLoginFragmentUI15$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'");
    target.edtPassword = finder.castView(view, R.id.edtPassword, "field 'edtPassword'");
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    // Attached to the view just found, before view moves on to the next id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onClickForgotPassword'");
    target.tvForgotPassword = finder.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.boxSocialLogin, "field 'boxSocialLogin'");
    target.boxSocialLogin = finder.castView(view, R.id.boxSocialLogin, "field 'boxSocialLogin'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // The create-account button gets a listener but no field, so nothing is stored for it and
    // unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.btnCreateAccount, "method 'onClickCreateAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateAccount();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the six stored fields; the click listeners stay attached to their views.
    target.edtEmail = null;
    target.edtPassword = null;
    target.btnLogin = null;
    target.tvForgotPassword = null;
    target.boxSocialLogin = null;
    target.viewProcessing = null;
  }
}
