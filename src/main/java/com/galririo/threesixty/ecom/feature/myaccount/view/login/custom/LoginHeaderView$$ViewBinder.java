/*
 * Binds the login header's widgets from the inflated layout onto a LoginHeaderView and wires its
 * two buttons to the view's click handlers; unbind undoes the field part. bind looks up each id in
 * the source and casts it to the field's declared type. The two button views also get listeners
 * that call onClickLogin and onClickCreateNew. unbind nulls all eight fields it set, so the target
 * no longer holds the views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.viewgroup.AppView;

public class LoginHeaderView$$ViewBinder<T extends LoginHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every one of these ids must exist in the header layout.
    view = finder.findRequiredView(source, R.id.boxLogin, "field 'boxLogin'");
    target.boxLogin = finder.castView(view, R.id.boxLogin, "field 'boxLogin'");
    view = finder.findRequiredView(source, R.id.boxCreateNew, "field 'boxCreateNew'");
    target.boxCreateNew = finder.castView(view, R.id.boxCreateNew, "field 'boxCreateNew'");
    view = finder.findRequiredView(source, R.id.viewSeparateLogin, "field 'viewSeparateLogin'");
    target.viewSeparateLogin = finder.castView(view, R.id.viewSeparateLogin, "field 'viewSeparateLogin'");
    view = finder.findRequiredView(source, R.id.viewSeparateLogin2, "field 'viewSeparateLogin2'");
    // viewSeparateLogin2 is declared as a plain View, so the found view is stored without a cast;
    // viewSeparateCreate2 below is the same.
    target.viewSeparateLogin2 = view;
    view = finder.findRequiredView(source, R.id.viewSeparateCreate, "field 'viewSeparateCreate'");
    target.viewSeparateCreate = finder.castView(view, R.id.viewSeparateCreate, "field 'viewSeparateCreate'");
    view = finder.findRequiredView(source, R.id.viewSeparateCreate2, "field 'viewSeparateCreate2'");
    target.viewSeparateCreate2 = view;
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    // The debouncing listener drops extra taps that come before the first one is handled, so
    // onClickLogin does not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCreateAccount, "field 'btnCreateAccount' and method 'onClickCreateNew'");
    target.btnCreateAccount = finder.castView(view, R.id.btnCreateAccount, "field 'btnCreateAccount'");
    // As with the login button, the listener is attached to the looked-up view and forwards to the
    // target's create-account handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCreateNew();
      }
    });
  }

  /**
   * Clears only the fields; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.boxLogin = null;
    target.boxCreateNew = null;
    target.viewSeparateLogin = null;
    target.viewSeparateLogin2 = null;
    target.viewSeparateCreate = null;
    target.viewSeparateCreate2 = null;
    target.btnLogin = null;
    target.btnCreateAccount = null;
  }
}
