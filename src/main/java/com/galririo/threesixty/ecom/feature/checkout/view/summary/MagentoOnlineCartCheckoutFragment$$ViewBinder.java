/*
 * Connects the checkout fragment's layout views to its fields and click handlers, and later
 * releases them. bind looks up each required view by id in the source, casts it to the field's
 * declared type and stores it on the target. For five of those views it also installs a click
 * listener that forwards to the matching handler method on the fragment. unbind clears the same
 * ten fields, so it pairs with an earlier bind and should run once the views are gone.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.BillingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CouponView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoOnlineCartCheckoutFragment$$ViewBinder<T extends MagentoOnlineCartCheckoutFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to whatever view it holds
    // right after the matching cast.
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and castView fails
    // when the view is not of the field's type; the quoted description names the field and handler
    // in those failure messages.
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = (ProcessingView) finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.tvShippingMethod, "field 'tvShippingMethod' and method 'onClickShippingMethod'");
    target.tvShippingMethod = (TextView) finder.castView(view, R.id.tvShippingMethod, "field 'tvShippingMethod'");
    // The debouncing listener drops rapid repeated taps, so onClickShippingMethod is not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickShippingMethod();
      }
    });
    view = finder.findRequiredView(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod' and method 'onClickPaymentMethod'");
    target.tvPaymentMethod = (TextView) finder.castView(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickPaymentMethod();
      }
    });
    view = finder.findRequiredView(source, R.id.boxBillingAddress, "field 'boxBillingAddress' and method 'onClickBillingAddress'");
    target.boxBillingAddress = (BillingAddressView) finder.castView(view, R.id.boxBillingAddress, "field 'boxBillingAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickBillingAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.boxShippingAddress, "field 'boxShippingAddress' and method 'onClickShippingAddress'");
    target.boxShippingAddress = (ShippingAddressView) finder.castView(view, R.id.boxShippingAddress, "field 'boxShippingAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickShippingAddress();
      }
    });
    // boxShippingMethod and boxPaymentMethod get no listener; the fragment only changes their
    // enabled state and visibility.
    view = finder.findRequiredView(source, R.id.boxShippingMethod, "field 'boxShippingMethod'");
    target.boxShippingMethod = (LinearLayout) finder.castView(view, R.id.boxShippingMethod, "field 'boxShippingMethod'");
    view = finder.findRequiredView(source, R.id.boxPaymentMethod, "field 'boxPaymentMethod'");
    target.boxPaymentMethod = (LinearLayout) finder.castView(view, R.id.boxPaymentMethod, "field 'boxPaymentMethod'");
    view = finder.findRequiredView(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder' and method 'onClickPlaceOrder'");
    target.btnPlaceOrder = (Button) finder.castView(view, R.id.btnPlaceOrder, "field 'btnPlaceOrder'");
    // Place-order taps go through the same debounce, which guards the order submission against
    // quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickPlaceOrder();
      }
    });
    // The coupon widget and its container are bound without listeners; the coupon widget reports
    // back through the callback passed to initDefault instead.
    view = finder.findRequiredView(source, R.id.boxCouponView, "field 'boxCouponView'");
    target.boxCouponView = (CouponView) finder.castView(view, R.id.boxCouponView, "field 'boxCouponView'");
    view = finder.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon'");
    target.layoutCoupon = (LinearLayout) finder.castView(view, R.id.layoutCoupon, "field 'layoutCoupon'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the fragment from holding destroyed views; the click listeners stay
    // on those views and are not removed here.
    target.viewProcessing = null;
    target.tvShippingMethod = null;
    target.tvPaymentMethod = null;
    target.boxBillingAddress = null;
    target.boxShippingAddress = null;
    target.boxShippingMethod = null;
    target.boxPaymentMethod = null;
    target.btnPlaceOrder = null;
    target.boxCouponView = null;
    target.layoutCoupon = null;
  }
}
