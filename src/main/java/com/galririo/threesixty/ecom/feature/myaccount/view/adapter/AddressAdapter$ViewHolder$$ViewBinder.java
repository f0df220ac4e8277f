/*
 * Binds the six views of an address list row to a ViewHolder and releases them. bind looks up each
 * id as a required view, casts five of them to their field types, and stores the address layout as
 * a plain View; unbind sets every field back to null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.custom.CityStatePostCodeView;

public class AddressAdapter$ViewHolder$$ViewBinder<T extends AddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row layout, and the quoted field
    // description names the missing view in the error.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvStreetAddress, "field 'tvStreetAddress'");
    target.tvStreetAddress = finder.castView(view, R.id.tvStreetAddress, "field 'tvStreetAddress'");
    view = finder.findRequiredView(source, R.id.cityStatePostCodeView, "field 'cityStatePostCodeView'");
    target.cityStatePostCodeView = finder.castView(view, R.id.cityStatePostCodeView, "field 'cityStatePostCodeView'");
    view = finder.findRequiredView(source, R.id.tvCountry, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tvCountry, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'adderssLayout'");
    target.adderssLayout = view;
  }

  /**
   * Clearing the fields drops the holder's references to the row views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvStreetAddress = null;
    target.cityStatePostCodeView = null;
    target.tvCountry = null;
    target.adderssLayout = null;
  }
}
