/*
 * Connects MagentoLoginFragmentV3 to its inflated layout. bind looks up each required view by id
 * in the source, casts it to the field's type and stores it on the target, then attaches click
 * listeners that forward to the fragment's handler methods. unbind only nulls the stored fields,
 * so the fragment must not touch them after it runs. The guest-checkout box and the guest-checkout
 * button both route to the same onClickGuestCheckOut handler.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.GalririoLoginSocialView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

/**
 * The type parameter lets this binder serve MagentoLoginFragmentV3 or a subclass. The target's
 * fields must stay non-private for the direct assignments below to compile.
 */
public class MagentoLoginFragmentV3$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = (EditText) finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = (View) finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'");
    target.edtPassword = (EditText) finder.castView(view, R.id.edtPassword, "field 'edtPassword'");
    view = (View) finder.findRequiredView(source, R.id.boxGuestCheckOut, "field 'boxGestCheckOut' and method 'onClickGuestCheckOut'");
    // Stored as a plain View, so no cast is needed; the same view also gets a click listener
    // below.
    target.boxGestCheckOut = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuestCheckOut();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewLoading = view;
    view = (View) finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = (Button) finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnCreateAccount, "field 'btnCreateAccount' and method 'onClickCreateAccount'");
    target.btnCreateAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateAccount();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    target.viewSupportLoading = view;
    view = (View) finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.viewLoadingLayout = view;
    view = (View) finder.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onClickForgotPassword'");
    target.tvForgotPassword = (TextView) finder.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layoutThirdPartyLogin, "field 'layoutThirdPartyLogin'");
    target.layoutThirdPartyLogin = (LinearLayout) finder.castView(view, R.id.layoutThirdPartyLogin, "field 'layoutThirdPartyLogin'");
    view = (View) finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = (ProcessingView) finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = (View) finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = (LinearLayout) finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
    view = (View) finder.findRequiredView(source, R.id.boxSocialLogin, "field 'boxSocialLogin'");
    target.boxSocialLogin = (GalririoLoginSocialView) finder.castView(view, R.id.boxSocialLogin, "field 'boxSocialLogin'");
    // No field on the fragment holds this button; it is looked up only to attach the listener. It
    // shares its handler with boxGuestCheckOut, and unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.btnCheckOutAsGuest, "method 'onClickGuestCheckOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuestCheckOut();
      }
    });
  }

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
    target.tvForgotPassword = null;
    target.layoutThirdPartyLogin = null;
    target.viewProcessing = null;
    target.viewRoot = null;
    target.boxSocialLogin = null;
  }
}
