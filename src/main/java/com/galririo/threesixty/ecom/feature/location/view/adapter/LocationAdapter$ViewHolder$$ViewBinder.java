/*
 * Binds a list row holder's five views. Each id is looked up in source and cast to the holder
 * field's type. With no base binder, bind and unbind cover every field themselves, and unbind
 * clears the same five fields.
 */
package com.galririo.threesixty.ecom.feature.location.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class LocationAdapter$ViewHolder$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.location.view.adapter.LocationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All five lookups are required, so a row layout that lacks any of these ids makes bind fail.
    view = finder.findRequiredView(source, R.id.location_layout, "field 'mLocationLayout'");
    target.mLocationLayout = finder.castView(view, R.id.location_layout, "field 'mLocationLayout'");
    view = finder.findRequiredView(source, R.id.location_address_txt, "field 'mLocationAddressTxt'");
    target.mLocationAddressTxt = finder.castView(view, R.id.location_address_txt, "field 'mLocationAddressTxt'");
    view = finder.findRequiredView(source, R.id.location_name_txt, "field 'mLocationNameTxt'");
    target.mLocationNameTxt = finder.castView(view, R.id.location_name_txt, "field 'mLocationNameTxt'");
    // distance_txt is also an id in the detail layout; lookups search only inside source, so the
    // two do not clash.
    view = finder.findRequiredView(source, R.id.distance_txt, "field 'mDistanceTxt'");
    target.mDistanceTxt = finder.castView(view, R.id.distance_txt, "field 'mDistanceTxt'");
    view = finder.findRequiredView(source, R.id.location_image, "field 'mLocationImage'");
    target.mLocationImage = finder.castView(view, R.id.location_image, "field 'mLocationImage'");
  }

  @Override public void unbind(T target) {
    target.mLocationLayout = null;
    target.mLocationAddressTxt = null;
    target.mLocationNameTxt = null;
    target.mDistanceTxt = null;
    target.mLocationImage = null;
  }
}
