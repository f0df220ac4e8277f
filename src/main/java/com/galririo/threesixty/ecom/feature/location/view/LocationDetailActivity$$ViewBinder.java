/*
 * Connects the store detail activity's fields to the views in its layout and wires four click
 * handlers. bind first lets the base binder run. It then looks up each id with findRequiredView,
 * which fails when the id is absent, and castView, which checks the view against the field's type.
 * unbind runs the base unbind and then clears the same thirty fields. Adding a bound field means
 * adding its lookup in bind and its reset in unbind.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class LocationDetailActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.location.view.LocationDetailActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * target receives the fields and source is what finder searches. The description strings are
   * used only in the error raised for a missing or mistyped view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base bind runs first, so fields declared for BaseActivity are set before this class's
    // own.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each value is used only until the next assignment.
    View view;
    view = finder.findRequiredView(source, R.id.address_txt, "field 'mAddressTxt'");
    target.mAddressTxt = finder.castView(view, R.id.address_txt, "field 'mAddressTxt'");
    view = finder.findRequiredView(source, R.id.distance_txt, "field 'mDistanceTxt'");
    target.mDistanceTxt = finder.castView(view, R.id.distance_txt, "field 'mDistanceTxt'");
    // These layouts are assigned without castView, so their fields take the View as found.
    view = finder.findRequiredView(source, R.id.mobile_layout, "field 'mMobileLayout'");
    target.mMobileLayout = view;
    view = finder.findRequiredView(source, R.id.email_layout, "field 'mEmailLayout'");
    target.mEmailLayout = view;
    view = finder.findRequiredView(source, R.id.web_layout, "field 'mWebLayout'");
    target.mWebLayout = view;
    // The binder writes this field by its exact name, so renaming it in the activity means
    // renaming it here and in unbind.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.progress_bar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
    view = finder.findRequiredView(source, R.id.view_gradient, "field 'mViewGradient'");
    target.mViewGradient = view;
    // Phone, email and web text views are both stored and made clickable. The description names
    // the field and the method, so the error for a missing view covers both uses.
    view = finder.findRequiredView(source, R.id.phone_txt, "field 'mPhoneTxt' and method 'onCallClick'");
    target.mPhoneTxt = finder.castView(view, R.id.phone_txt, "field 'mPhoneTxt'");
    // DebouncingOnClickListener filters rapid repeat clicks before doClick reaches the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The handler takes no arguments; the clicked view p0 is not passed on.
        target.onCallClick();
      }
    });
    view = finder.findRequiredView(source, R.id.email_txt, "field 'mEmailTxt' and method 'onEmailClick'");
    target.mEmailTxt = finder.castView(view, R.id.email_txt, "field 'mEmailTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    view = finder.findRequiredView(source, R.id.web_txt, "field 'mWebTxt' and method 'onWebClick'");
    target.mWebTxt = finder.castView(view, R.id.web_txt, "field 'mWebTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onWebClick();
      }
    });
    // The container for the opening-hours rows, kept as a plain View.
    view = finder.findRequiredView(source, R.id.opening_hours_layout, "field 'mViewOpeningHours'");
    target.mViewOpeningHours = view;
    // Day views come in two sets of seven, monday to sunday and mon_text to sun_text, and all
    // fourteen must exist in the layout.
    view = finder.findRequiredView(source, R.id.monday, "field 'mMondayTxt'");
    target.mMondayTxt = finder.castView(view, R.id.monday, "field 'mMondayTxt'");
    view = finder.findRequiredView(source, R.id.tuesday, "field 'mTuesdayTxt'");
    target.mTuesdayTxt = finder.castView(view, R.id.tuesday, "field 'mTuesdayTxt'");
    view = finder.findRequiredView(source, R.id.wednesday, "field 'mWednesdayTxt'");
    target.mWednesdayTxt = finder.castView(view, R.id.wednesday, "field 'mWednesdayTxt'");
    view = finder.findRequiredView(source, R.id.thursday, "field 'mThursdayTxt'");
    target.mThursdayTxt = finder.castView(view, R.id.thursday, "field 'mThursdayTxt'");
    view = finder.findRequiredView(source, R.id.friday, "field 'mFridayTxt'");
    target.mFridayTxt = finder.castView(view, R.id.friday, "field 'mFridayTxt'");
    view = finder.findRequiredView(source, R.id.saturday, "field 'mSaturdayTxt'");
    target.mSaturdayTxt = finder.castView(view, R.id.saturday, "field 'mSaturdayTxt'");
    view = finder.findRequiredView(source, R.id.sunday, "field 'mSundayTxt'");
    target.mSundayTxt = finder.castView(view, R.id.sunday, "field 'mSundayTxt'");
    view = finder.findRequiredView(source, R.id.mon_text, "field 'mMonTxt'");
    target.mMonTxt = finder.castView(view, R.id.mon_text, "field 'mMonTxt'");
    view = finder.findRequiredView(source, R.id.tue_text, "field 'mTueTxt'");
    target.mTueTxt = finder.castView(view, R.id.tue_text, "field 'mTueTxt'");
    view = finder.findRequiredView(source, R.id.wed_text, "field 'mWedTxt'");
    target.mWedTxt = finder.castView(view, R.id.wed_text, "field 'mWedTxt'");
    view = finder.findRequiredView(source, R.id.thur_text, "field 'mThurTxt'");
    target.mThurTxt = finder.castView(view, R.id.thur_text, "field 'mThurTxt'");
    view = finder.findRequiredView(source, R.id.fri_text, "field 'mFriTxt'");
    target.mFriTxt = finder.castView(view, R.id.fri_text, "field 'mFriTxt'");
    view = finder.findRequiredView(source, R.id.sat_text, "field 'mSatTxt'");
    target.mSatTxt = finder.castView(view, R.id.sat_text, "field 'mSatTxt'");
    view = finder.findRequiredView(source, R.id.sun_text, "field 'mSunTxt'");
    target.mSunTxt = finder.castView(view, R.id.sun_text, "field 'mSunTxt'");
    view = finder.findRequiredView(source, R.id.location_img, "field 'mLocationImg'");
    target.mLocationImg = finder.castView(view, R.id.location_img, "field 'mLocationImg'");
    // Both are cast to the types their fields declare, so a layout view of another type fails here
    // at bind time.
    view = finder.findRequiredView(source, R.id.actionButton, "field 'actionButton'");
    target.actionButton = finder.castView(view, R.id.actionButton, "field 'actionButton'");
    view = finder.findRequiredView(source, R.id.locationButtonLayout, "field 'locationButtonLayout'");
    target.locationButtonLayout = finder.castView(view, R.id.locationButtonLayout, "field 'locationButtonLayout'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mToolbarLayout'");
    target.mToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mToolbarLayout'");
    view = finder.findRequiredView(source, R.id.image_layout, "field 'mImageLayout'");
    target.mImageLayout = finder.castView(view, R.id.image_layout, "field 'mImageLayout'");
    // The directions button has no field; only its listener is set, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.get_direction_btn, "method 'onGetDirectionClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGetDirectionClick();
      }
    });
  }

  /**
   * After super.unbind, each of the thirty fields bound above is set to null; the click listeners
   * stay on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mAddressTxt = null;
    target.mDistanceTxt = null;
    target.mMobileLayout = null;
    target.mEmailLayout = null;
    target.mWebLayout = null;
    target.progress_bar = null;
    target.mViewGradient = null;
    target.mPhoneTxt = null;
    target.mEmailTxt = null;
    target.mWebTxt = null;
    target.mViewOpeningHours = null;
    target.mMondayTxt = null;
    target.mTuesdayTxt = null;
    target.mWednesdayTxt = null;
    target.mThursdayTxt = null;
    target.mFridayTxt = null;
    target.mSaturdayTxt = null;
    target.mSundayTxt = null;
    target.mMonTxt = null;
    target.mTueTxt = null;
    target.mWedTxt = null;
    target.mThurTxt = null;
    target.mFriTxt = null;
    target.mSatTxt = null;
    target.mSunTxt = null;
    target.mLocationImg = null;
    target.actionButton = null;
    target.locationButtonLayout = null;
    target.mToolbarLayout = null;
    target.mImageLayout = null;
  }
}
