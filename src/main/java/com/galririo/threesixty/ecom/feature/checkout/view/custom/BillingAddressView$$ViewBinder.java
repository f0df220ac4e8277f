/*
 * Binds BillingAddressView's eight view fields through ButterKnife. bind looks each one up by its
 * resource id in source, casts it to the field's declared type and assigns it to the target.
 * unbind sets the same eight fields back to null. The target's display methods read these fields,
 * so bind has to run before any of them, and after unbind they would dereference null.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BillingAddressView$$ViewBinder<T extends BillingAddressView>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if source has no view with that id, and castView throws if
   * the view is not of the field's type. The quoted text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutDefault, "field 'layoutDefault'");
    target.layoutDefault = finder.castView(view, R.id.layoutDefault, "field 'layoutDefault'");
    view = finder.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress'");
    target.layoutAddress = finder.castView(view, R.id.layoutAddress, "field 'layoutAddress'");
    view = finder.findRequiredView(source, R.id.addressTitle, "field 'addressTitle'");
    target.addressTitle = finder.castView(view, R.id.addressTitle, "field 'addressTitle'");
    view = finder.findRequiredView(source, R.id.tvAddressName, "field 'tvAddressName'");
    target.tvAddressName = finder.castView(view, R.id.tvAddressName, "field 'tvAddressName'");
    view = finder.findRequiredView(source, R.id.tvAddressAddress, "field 'tvAddressAddress'");
    target.tvAddressAddress = finder.castView(view, R.id.tvAddressAddress, "field 'tvAddressAddress'");
    view = finder.findRequiredView(source, R.id.tvAddressPhone, "field 'tvAddressPhone'");
    target.tvAddressPhone = finder.castView(view, R.id.tvAddressPhone, "field 'tvAddressPhone'");
    view = finder.findRequiredView(source, R.id.tvAddressCountry, "field 'tvAddressCountry'");
    target.tvAddressCountry = finder.castView(view, R.id.tvAddressCountry, "field 'tvAddressCountry'");
    view = finder.findRequiredView(source, R.id.cityStatePostCodeView, "field 'cityStatePostCodeView'");
    target.cityStatePostCodeView = finder.castView(view, R.id.cityStatePostCodeView, "field 'cityStatePostCodeView'");
  }

  /**
   * Drops the target's references to the views it was bound to.
   */
  @Override public void unbind(T target) {
    target.layoutDefault = null;
    target.layoutAddress = null;
    target.addressTitle = null;
    target.tvAddressName = null;
    target.tvAddressAddress = null;
    target.tvAddressPhone = null;
    target.tvAddressCountry = null;
    target.cityStatePostCodeView = null;
  }
}
