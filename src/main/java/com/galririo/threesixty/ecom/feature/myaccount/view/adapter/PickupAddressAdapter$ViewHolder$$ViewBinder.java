/*
 * Connects PickupAddressAdapter.ViewHolder's fields to the views in a row. bind looks up each id
 * in the given source and assigns the result to the matching field, and unbind sets those fields
 * back to null. ButterKnife.bind in the holder's constructor is what calls bind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class PickupAddressAdapter$ViewHolder$$ViewBinder<T extends PickupAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted field name is used
    // only in that error message.
    view = finder.findRequiredView(source, R.id.tvPickupName, "field 'tvPickupName'");
    target.tvPickupName = finder.castView(view, R.id.tvPickupName, "field 'tvPickupName'");
    view = finder.findRequiredView(source, R.id.tvPickupPhone, "field 'tvPickupPhone'");
    target.tvPickupPhone = finder.castView(view, R.id.tvPickupPhone, "field 'tvPickupPhone'");
    view = finder.findRequiredView(source, R.id.tvPickupAddress, "field 'tvPickupAddress'");
    target.tvPickupAddress = finder.castView(view, R.id.tvPickupAddress, "field 'tvPickupAddress'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    // No cast is needed here because the addressLayout field is declared as a plain View.
    target.addressLayout = view;
    view = finder.findRequiredView(source, R.id.tvPickupInstruction, "field 'tvPickupInstruction'");
    target.tvPickupInstruction = finder.castView(view, R.id.tvPickupInstruction, "field 'tvPickupInstruction'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the holder's references to the row views after unbinding.
    target.tvPickupName = null;
    target.tvPickupPhone = null;
    target.tvPickupAddress = null;
    target.addressLayout = null;
    target.tvPickupInstruction = null;
  }
}
