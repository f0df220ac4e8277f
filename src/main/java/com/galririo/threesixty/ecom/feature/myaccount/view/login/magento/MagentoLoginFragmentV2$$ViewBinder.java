/*
 * Binds the MagentoLoginFragmentV2 layout to its fields and click handlers. This covers the email
 * and password inputs, the login, create-account and forgot-password controls, three loading views
 * and the guest checkout box. Taps go through debounced listeners to onClickLogin,
 * onClickCreateAccount, onClickForgotPassword and onClickGuestCheckOut. unbind clears the nine
 * fields it set and leaves the listeners in place.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoLoginFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'");
    target.edtPassword = finder.castView(view, R.id.edtPassword, "field 'edtPassword'");
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    // DebouncingOnClickListener drops clicks until the main thread runs its posted re-enable, so a
    // double tap on login calls onClickLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    // The three loading views are kept as plain View without castView, so their layout type is not
    // checked.
    view = finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewLoading = view;
    view = finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.viewLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    target.viewSupportLoading = view;
    view = finder.findRequiredView(source, R.id.btnCreateAccount, "field 'btnCreateAccount' and method 'onClickCreateAccount'");
    // btnCreateAccount is also stored as a plain View, not cast, so its declared type is View.
    target.btnCreateAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateAccount();
      }
    });
    // The layout id is boxGuestCheckOut, while the field it fills is named boxGestCheckOut.
    view = finder.findRequiredView(source, R.id.boxGuestCheckOut, "field 'boxGestCheckOut'");
    target.boxGestCheckOut = view;
    view = finder.findRequiredView(source, R.id.imvForgotPassword, "field 'imvForgotPassword' and method 'onClickForgotPassword'");
    target.imvForgotPassword = finder.castView(view, R.id.imvForgotPassword, "field 'imvForgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    // btnGuestCheckOutLayout and btnGuestCheckOut both route to onClickGuestCheckOut. Neither has
    // a field, so only their listeners are set.
    view = finder.findRequiredView(source, R.id.btnGuestCheckOutLayout, "method 'onClickGuestCheckOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuestCheckOut();
      }
    });
    view = finder.findRequiredView(source, R.id.btnGuestCheckOut, "method 'onClickGuestCheckOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuestCheckOut();
      }
    });
  }

  /**
   * The two guest checkout views have no fields and so are absent here; every field set in bind is
   * nulled.
   */
  @Override
  public void unbind(T target) {
    target.edtEmail = null;
    target.edtPassword = null;
    target.btnLogin = null;
    target.viewLoading = null;
    target.viewLoadingLayout = null;
    target.viewSupportLoading = null;
    target.btnCreateAccount = null;
    target.boxGestCheckOut = null;
    target.imvForgotPassword = null;
  }
}
