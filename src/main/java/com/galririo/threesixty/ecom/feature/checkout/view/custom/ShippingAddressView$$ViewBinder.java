/*
 * Connects a ShippingAddressView to the child views of its layout. bind finds each id with
 * ButterKnife's findRequiredView, which fails with the quoted field description when the id is
 * missing, and castView stores the view in the matching field. No listeners are attached, and
 * unbind clears the same eight fields.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ShippingAddressView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts to each field's declared type. The view with id cityStatePostCodeView must
    // therefore be a CityStatePostCodeView, or the cast fails.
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

  @Override
  public void unbind(T target) {
    // Once these fields are null, ShippingAddressView's display methods must not run until bind
    // runs again.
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
