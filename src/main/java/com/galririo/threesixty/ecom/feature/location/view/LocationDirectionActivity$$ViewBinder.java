/*
 * Binds the directions activity's six view fields after the base binder has run. Each field is
 * required in the layout and cast to its field's type. Clicks on one button without a field go to
 * onGetLocationClick. unbind resets those fields after the base unbind.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class LocationDirectionActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.location.view.LocationDirectionActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The detail container is stored as a plain View with no cast.
    view = finder.findRequiredView(source, R.id.location_detail_layout, "field 'mLocationDetailLayout'");
    target.mLocationDetailLayout = view;
    view = finder.findRequiredView(source, R.id.name_txt, "field 'mNameTxt'");
    target.mNameTxt = finder.castView(view, R.id.name_txt, "field 'mNameTxt'");
    view = finder.findRequiredView(source, R.id.address_txt, "field 'mAddressTxt'");
    target.mAddressTxt = finder.castView(view, R.id.address_txt, "field 'mAddressTxt'");
    // messageBar, imgLocation and progress_bar reuse ids found in other layouts; lookups stay
    // within source, so the ids do not clash.
    view = finder.findRequiredView(source, R.id.messageBar, "field 'messageBar'");
    target.messageBar = finder.castView(view, R.id.messageBar, "field 'messageBar'");
    view = finder.findRequiredView(source, R.id.imgLocation, "field 'imgLocation'");
    target.imgLocation = finder.castView(view, R.id.imgLocation, "field 'imgLocation'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.progress_bar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
    // Only a listener is set here, so clicks reach the activity even though it holds no reference
    // to this button.
    view = finder.findRequiredView(source, R.id.btn_get_location, "method 'onGetLocationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Rapid repeat clicks are filtered by the debouncing listener before onGetLocationClick
      // runs.
      @Override public void doClick(View p0) {
        target.onGetLocationClick();
      }
    });
  }

  /**
   * Nulls the six fields set in bind; the button's listener stays attached.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mLocationDetailLayout = null;
    target.mNameTxt = null;
    target.mAddressTxt = null;
    target.messageBar = null;
    target.imgLocation = null;
    target.progress_bar = null;
  }
}
