/*
 * Connects MyAddressListFragmentV2 to its layout: bind looks up four required views by id and
 * casts them into the fragment's fields, then sets a debounced click listener on the add button
 * that calls onCreateAddressClick. unbind clears the four fields again.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MyAddressListFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.address.MyAddressListFragmentV2> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, and castView throws when the view
   * type does not match, so the layout must contain all five ids with matching view types.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImage'");
    target.mEmptyImage = finder.castView(view, R.id.empty_img, "field 'mEmptyImage'");
    view = finder.findRequiredView(source, R.id.boxPullToRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.boxPullToRefresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.add_new_address_button, "method 'onCreateAddressClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCreateAddressClick();
        }
      });
  }

  /**
   * Only the four field references are cleared; the add button is never stored in a field.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.viewProcessing = null;
    target.mEmptyImage = null;
    target.mSwipeRefreshLayout = null;
  }
}
