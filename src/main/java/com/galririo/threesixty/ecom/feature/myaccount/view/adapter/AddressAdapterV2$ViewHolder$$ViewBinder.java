/*
 * Fills each view field of an address row holder from a root view by resource id, and clears those
 * fields again. bind looks each id up through the ButterKnife finder as a required view, so a
 * missing id fails with the quoted field description rather than leaving a field null. It then
 * casts the view to the field's declared type, except for fields typed as plain View. unbind nulls
 * the same sixteen fields that bind sets, so the holder no longer references the row's views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class AddressAdapterV2$ViewHolder$$ViewBinder<T extends AddressAdapterV2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Sets the fields in layout-id order, reusing one local for each lookup. Each pair is one
   * findRequiredView for presence and then castView for type, so any id missing from the inflated
   * row stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // adderssLayout and the other fields declared as View are assigned without castView, because
    // no narrower type is needed.
    view = finder.findRequiredView(source, R.id.address_layout, "field 'adderssLayout'");
    target.adderssLayout = view;
    view = finder.findRequiredView(source, R.id.delete_address_imv, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.delete_address_imv, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.boxBottom, "field 'bottomLayout'");
    target.bottomLayout = view;
    view = finder.findRequiredView(source, R.id.delete_layout, "field 'deleteLayout'");
    target.deleteLayout = view;
    view = finder.findRequiredView(source, R.id.editLayout, "field 'editLayout'");
    target.editLayout = view;
    view = finder.findRequiredView(source, R.id.layoutSelected, "field 'layoutSelected'");
    target.layoutSelected = finder.castView(view, R.id.layoutSelected, "field 'layoutSelected'");
    view = finder.findRequiredView(source, R.id.boxDelete, "field 'boxDelete'");
    target.boxDelete = view;
    view = finder.findRequiredView(source, R.id.boxEdit, "field 'boxEdit'");
    target.boxEdit = view;
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.imvDelete, "field 'imvDelete'");
    target.imvDelete = finder.castView(view, R.id.imvDelete, "field 'imvDelete'");
  }

  /**
   * Clears every field that bind sets, in the same order, without touching the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvStreetAddress = null;
    target.cityStatePostCodeView = null;
    target.tvCountry = null;
    target.adderssLayout = null;
    target.ivDelete = null;
    target.swipeLayout = null;
    target.bottomLayout = null;
    target.deleteLayout = null;
    target.editLayout = null;
    target.layoutSelected = null;
    target.boxDelete = null;
    target.boxEdit = null;
    target.tvDelete = null;
    target.imvDelete = null;
  }
}
