/*
 * Connects MyAccountFragment's fields and click handlers to the views of its layout. bind looks up
 * each view by id, casts it to the field's type where the field is typed, and wraps each click
 * handler in a DebouncingOnClickListener. The same local view variable is reused, so each listener
 * attaches to the view found just before it. unbind clears the fields again but leaves the
 * listeners on the views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MyAccountFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source; the quoted description names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    // castView throws if the found view is not of the field's declared type.
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tvMyOrder, "field 'tvMyOrder' and method 'onClickMyOrder'");
    target.tvMyOrder = finder.castView(view, R.id.tvMyOrder, "field 'tvMyOrder'");
    // The debouncing listener ignores a second click that arrives before the first one's handling
    // has been released, so quick double taps call onClickMyOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.tvAddressBook, "field 'tvAddressBook' and method 'onClickAddress'");
    target.tvAddressBook = finder.castView(view, R.id.tvAddressBook, "field 'tvAddressBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    // The field tvLogout is filled from the view with id tvLogOut; the description text says both
    // field and method so a missing view names both.
    view = finder.findRequiredView(source, R.id.tvLogOut, "field 'tvLogout' and method 'onClickLogOut'");
    target.tvLogout = finder.castView(view, R.id.tvLogOut, "field 'tvLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogOut();
      }
    });
    // The box views are stored as plain View fields, so no cast is needed.
    view = finder.findRequiredView(source, R.id.boxMyOrders, "field 'boxMyOrders'");
    target.boxMyOrders = view;
    view = finder.findRequiredView(source, R.id.boxWishList, "field 'boxWishList'");
    target.boxWishList = view;
    view = finder.findRequiredView(source, R.id.boxChangePassword, "field 'boxChangePassword'");
    target.boxChangePassword = view;
    view = finder.findRequiredView(source, R.id.boxLogOut, "field 'boxLogOut'");
    target.boxLogOut = view;
    view = finder.findRequiredView(source, R.id.tvWishList, "field 'tvWishList' and method 'onClickWishlist'");
    target.tvWishList = finder.castView(view, R.id.tvWishList, "field 'tvWishList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWishlist();
      }
    });
    // Only a click handler is bound here, no field, so unbind has nothing to clear for this view.
    view = finder.findRequiredView(source, R.id.tvEditProfile, "method 'onClickEditProfile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditProfile();
      }
    });
    // Like tvEditProfile, this view only gets a listener and keeps no reference in the fragment.
    view = finder.findRequiredView(source, R.id.tvChangePassword, "method 'onClickChangePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePassword();
      }
    });
  }

  /**
   * Clears just the fields set in bind; the click listeners stay on the views and still hold the
   * fragment.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.viewProcessing = null;
    target.tvEmail = null;
    target.tvMyOrder = null;
    target.tvAddressBook = null;
    target.tvLogout = null;
    target.boxMyOrders = null;
    target.boxWishList = null;
    target.boxChangePassword = null;
    target.boxLogOut = null;
    target.tvWishList = null;
  }
}
