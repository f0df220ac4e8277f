/*
 * Connects the checkout summary fragment's annotated fields to views in its layout, and routes
 * taps on six of those views to the fragment's click handlers. bind looks up each id through
 * finder, casts the view to the field's declared type and stores it in the field. For each
 * clickable view it also attaches a DebouncingOnClickListener that calls the matching fragment
 * method. unbind nulls every field again. bind has to run after the layout exists and before any
 * field or handler is used.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * The binder is generic over the fragment type, so one binder serves MagentoCheckoutFragment and
 * its subclasses. It writes the fragment's package-private fields directly, which only works
 * because both classes share a package.
 */
public class MagentoCheckoutFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source. A
    // layout missing any of these sixteen views therefore breaks at bind time, not later through a
    // null field.
    view = finder.findRequiredView(source, R.id.labelCustomerInfo, "field 'labelCustomerInfo'");
    // castView converts the found view to the field's type. A view of the wrong class fails here
    // with an error that names the field.
    target.labelCustomerInfo = finder.castView(view, R.id.labelCustomerInfo, "field 'labelCustomerInfo'");
    view = finder.findRequiredView(source, R.id.labelBillingAddress, "field 'labelBillingAddress'");
    target.labelBillingAddress = finder.castView(view, R.id.labelBillingAddress, "field 'labelBillingAddress'");
    view = finder.findRequiredView(source, R.id.labelShippingAddress, "field 'labelShippingAddress'");
    target.labelShippingAddress = finder.castView(view, R.id.labelShippingAddress, "field 'labelShippingAddress'");
    view = finder.findRequiredView(source, R.id.labelShippingMethod, "field 'labelShippingMethod'");
    target.labelShippingMethod = finder.castView(view, R.id.labelShippingMethod, "field 'labelShippingMethod'");
    view = finder.findRequiredView(source, R.id.labelPaymentMethod, "field 'labelPaymentMethod'");
    target.labelPaymentMethod = finder.castView(view, R.id.labelPaymentMethod, "field 'labelPaymentMethod'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses.
    view = finder.findRequiredView(source, R.id.shippingMethodView, "field 'shippingMethodView' and method 'onClickShippingMethod'");
    target.shippingMethodView = finder.castView(view, R.id.shippingMethodView, "field 'shippingMethodView'");
    // The listener goes on the raw view looked up above. DebouncingOnClickListener drops further
    // clicks that arrive before its posted reset runs, so a fast double tap reaches
    // onClickShippingMethod only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // target is a final parameter, which lets the anonymous listener capture it. Every later
          // click calls back into this same fragment instance.
          target.onClickShippingMethod();
        }
      });
    view = finder.findRequiredView(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod' and method 'onClickPaymentMethod'");
    target.tvPaymentMethod = finder.castView(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickPaymentMethod();
        }
      });
    view = finder.findRequiredView(source, R.id.layoutCustomerInfo, "field 'layoutCustomerInfo'");
    target.layoutCustomerInfo = finder.castView(view, R.id.layoutCustomerInfo, "field 'layoutCustomerInfo'");
    view = finder.findRequiredView(source, R.id.boxCustomerInfo, "field 'boxCustomerInfo' and method 'onClickCustomerInfo'");
    target.boxCustomerInfo = finder.castView(view, R.id.boxCustomerInfo, "field 'boxCustomerInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickCustomerInfo();
        }
      });
    view = finder.findRequiredView(source, R.id.boxBillingAddress, "field 'boxBillingAddress' and method 'onClickBillingAddress'");
    target.boxBillingAddress = finder.castView(view, R.id.boxBillingAddress, "field 'boxBillingAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickBillingAddress();
        }
      });
    view = finder.findRequiredView(source, R.id.boxShippingAddress, "field 'boxShippingAddress' and method 'onClickShippingAddress'");
    target.boxShippingAddress = finder.castView(view, R.id.boxShippingAddress, "field 'boxShippingAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickShippingAddress();
        }
      });
    view = finder.findRequiredView(source, R.id.boxShippingMethod, "field 'boxShippingMethod'");
    target.boxShippingMethod = finder.castView(view, R.id.boxShippingMethod, "field 'boxShippingMethod'");
    view = finder.findRequiredView(source, R.id.boxPaymentMethod, "field 'boxPaymentMethod'");
    target.boxPaymentMethod = finder.castView(view, R.id.boxPaymentMethod, "field 'boxPaymentMethod'");
    // Place order gets the same debouncing, so a quick double tap calls placeOrderClick once.
    view = finder.findRequiredView(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder' and method 'placeOrderClick'");
    target.btnPlaceOrder = finder.castView(view, R.id.btnPlaceOrder, "field 'btnPlaceOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.placeOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.boxCouponView, "field 'boxCouponView'");
    target.boxCouponView = finder.castView(view, R.id.boxCouponView, "field 'boxCouponView'");
  }

  @Override
  public void unbind(T target) {
    // Only the sixteen fields are cleared. The click listeners attached in bind stay on the views
    // themselves.
    target.labelCustomerInfo = null;
    target.labelBillingAddress = null;
    target.labelShippingAddress = null;
    target.labelShippingMethod = null;
    target.labelPaymentMethod = null;
    target.viewProcessing = null;
    target.shippingMethodView = null;
    target.tvPaymentMethod = null;
    target.layoutCustomerInfo = null;
    target.boxCustomerInfo = null;
    target.boxBillingAddress = null;
    target.boxShippingAddress = null;
    target.boxShippingMethod = null;
    target.boxPaymentMethod = null;
    target.btnPlaceOrder = null;
    target.boxCouponView = null;
  }
}
