/*
 * Binds the location fragment's view fields and three click targets. The map and list buttons call
 * onMapClick and onListClick, and the location button layout calls onGetLocationClick; the other
 * views are only stored. Every lookup is required and cast to its field's type. unbind clears the
 * thirteen fields and leaves the three listeners attached.
 */
package com.galririo.threesixty.ecom.feature.location.view.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class LocationFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.location.view.common.LocationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * There is no superclass binder, so every field this fragment uses is bound here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The map and list controls come in matching pairs of icon, label, button and separator; the
    // about_us ids are used as they stand.
    view = finder.findRequiredView(source, R.id.about_us_map_icon, "field 'mMapIcon'");
    target.mMapIcon = finder.castView(view, R.id.about_us_map_icon, "field 'mMapIcon'");
    view = finder.findRequiredView(source, R.id.about_us_list_icon, "field 'mListIcon'");
    target.mListIcon = finder.castView(view, R.id.about_us_list_icon, "field 'mListIcon'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.text_about_us_map, "field 'textAboutUsMap'");
    target.textAboutUsMap = finder.castView(view, R.id.text_about_us_map, "field 'textAboutUsMap'");
    view = finder.findRequiredView(source, R.id.text_about_us_list, "field 'textAboutUsList'");
    target.textAboutUsList = finder.castView(view, R.id.text_about_us_list, "field 'textAboutUsList'");
    // The map button both fills mMapTextButton and gets a listener, so the description names the
    // field and the method for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.about_us_map_button, "field 'mMapTextButton' and method 'onMapClick'");
    target.mMapTextButton = finder.castView(view, R.id.about_us_map_button, "field 'mMapTextButton'");
    // The listener calls onMapClick without the clicked view, after the debouncing base has
    // filtered rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMapClick();
      }
    });
    view = finder.findRequiredView(source, R.id.about_us_list_button, "field 'mListTextButton' and method 'onListClick'");
    target.mListTextButton = finder.castView(view, R.id.about_us_list_button, "field 'mListTextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onListClick();
      }
    });
    // Separators are kept as plain View, with no cast.
    view = finder.findRequiredView(source, R.id.about_us_map_separate, "field 'mMapSeparate'");
    target.mMapSeparate = view;
    view = finder.findRequiredView(source, R.id.about_us_list_separate, "field 'mListSeparate'");
    target.mListSeparate = view;
    // The whole location button layout is the click target, and it is also cast and stored.
    view = finder.findRequiredView(source, R.id.locationButtonLayout, "field 'locationButtonLayout' and method 'onGetLocationClick'");
    target.locationButtonLayout = finder.castView(view, R.id.locationButtonLayout, "field 'locationButtonLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGetLocationClick();
      }
    });
    // These three ids match those in the directions activity binder; each lookup stays within this
    // fragment's source.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.progress_bar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
    view = finder.findRequiredView(source, R.id.imgLocation, "field 'imgLocation'");
    target.imgLocation = finder.castView(view, R.id.imgLocation, "field 'imgLocation'");
    view = finder.findRequiredView(source, R.id.messageBar, "field 'messageBar'");
    target.messageBar = finder.castView(view, R.id.messageBar, "field 'messageBar'");
  }

  /**
   * Clears all thirteen fields; listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.mMapIcon = null;
    target.mListIcon = null;
    target.mViewPager = null;
    target.textAboutUsMap = null;
    target.textAboutUsList = null;
    target.mMapTextButton = null;
    target.mListTextButton = null;
    target.mMapSeparate = null;
    target.mListSeparate = null;
    target.locationButtonLayout = null;
    target.progress_bar = null;
    target.imgLocation = null;
    target.messageBar = null;
  }
}
