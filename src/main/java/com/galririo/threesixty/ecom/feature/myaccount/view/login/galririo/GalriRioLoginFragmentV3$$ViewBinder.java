/*
 * Connects the login screen's layout to a GalriRioLoginFragmentV3 instance. bind() looks up each
 * view by id, stores it in the fragment's matching field, and attaches debounced click listeners
 * that call the fragment's onClick* methods. unbind() clears the same fields so the fragment stops
 * holding the views. bind must run after the layout is inflated, because every lookup is required
 * and fails when an id is absent.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.GalririoLoginSocialView;

public class GalriRioLoginFragmentV3$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id throws and names the field or method in the
   * message. castView likewise throws if the view is not of the requested widget type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.<EditText>castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'");
    target.edtPassword = finder.<EditText>castView(view, R.id.edtPassword, "field 'edtPassword'");
    // boxGuestCheckOut is stored as a plain View with no cast, and it also gets a click listener.
    view = finder.findRequiredView(source, R.id.boxGuestCheckOut, "field 'boxGestCheckOut' and method 'onClickGuestCheckOut'");
    target.boxGestCheckOut = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks calls the target
    // method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickGuestCheckOut();
      }
    });
    view = finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewLoading = view;
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = finder.<Button>castView(view, R.id.btnLogin, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCreateAccount, "field 'btnCreateAccount' and method 'onClickCreateAccount'");
    target.btnCreateAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickCreateAccount();
      }
    });
    view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    target.viewSupportLoading = view;
    view = finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.viewLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.boxSocialLogin, "field 'boxSocialLogin'");
    target.boxSocialLogin = finder.<GalririoLoginSocialView>castView(view, R.id.boxSocialLogin, "field 'boxSocialLogin'");
    view = finder.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onClickForgotPassword'");
    target.tvForgotPassword = finder.<TextView>castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickForgotPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.imvEmail, "field 'imvEmail'");
    target.imvEmail = finder.<ImageView>castView(view, R.id.imvEmail, "field 'imvEmail'");
    // btnCheckOutAsGuest has no field and only gets a listener, which calls the same
    // onClickGuestCheckOut as boxGuestCheckOut.
    view = finder.findRequiredView(source, R.id.btnCheckOutAsGuest, "method 'onClickGuestCheckOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickGuestCheckOut();
      }
    });
  }

  /**
   * Clears every field set in bind. The listeners stay on the views; only the fragment's
   * references are removed.
   */
  @Override
  public void unbind(T target) {
    target.edtEmail = null;
    target.edtPassword = null;
    target.boxGestCheckOut = null;
    target.viewLoading = null;
    target.btnLogin = null;
    target.btnCreateAccount = null;
    target.viewSupportLoading = null;
    target.viewLoadingLayout = null;
    target.boxSocialLogin = null;
    target.tvForgotPassword = null;
    target.imvEmail = null;
  }
}
