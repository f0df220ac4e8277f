/*
 * Connects an OrderAddressView to its five address TextViews by id. bind resolves each id under
 * source, failing through findRequiredView when one is missing, and casts the result into the
 * matching target field.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OrderAddressView$$ViewBinder<T extends OrderAddressView> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field here, including the email view, must exist in the inflated layout, even though
   * only one of the view's display paths writes email.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAddressName, "field 'tvAddressName'");
    target.tvAddressName = finder.castView(view, R.id.tvAddressName, "field 'tvAddressName'");
    view = finder.findRequiredView(source, R.id.tvAddressPhone, "field 'tvAddressPhone'");
    target.tvAddressPhone = finder.castView(view, R.id.tvAddressPhone, "field 'tvAddressPhone'");
    view = finder.findRequiredView(source, R.id.tvAddressAddress, "field 'tvAddressAddress'");
    target.tvAddressAddress = finder.castView(view, R.id.tvAddressAddress, "field 'tvAddressAddress'");
    view = finder.findRequiredView(source, R.id.tvAddressCityStatePostCodeCountry, "field 'tvAddressCityStatePostCodeCountry'");
    target.tvAddressCityStatePostCodeCountry = finder.castView(view, R.id.tvAddressCityStatePostCodeCountry, "field 'tvAddressCityStatePostCodeCountry'");
    view = finder.findRequiredView(source, R.id.tvAddressEmail, "field 'tvAddressEmail'");
    target.tvAddressEmail = finder.castView(view, R.id.tvAddressEmail, "field 'tvAddressEmail'");
  }

  /**
   * Nulls the five fields; the address views stay in the hierarchy but the target can no longer
   * reach them.
   */
  @Override public void unbind(T target) {
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressAddress = null;
    target.tvAddressCityStatePostCodeCountry = null;
    target.tvAddressEmail = null;
  }
}
