/*
 * Connects the address-selection fragment to its layout. bind finds the list, the processing view
 * and the pull-to-refresh layout in the given source, stores each in the target's field, and gives
 * the add-new-address button a click handler that calls onCreateAccountClick. unbind nulls those
 * three fields so the target stops referring to the views.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class SelectAddressFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the source; the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.boxPullToRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.boxPullToRefresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.btnAddNewAddress, "method 'onCreateAccountClick'");
    // The debouncing listener drops a click that comes too soon after the previous one, so a
    // double tap starts the create-address flow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCreateAccountClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.viewProcessing = null;
    target.mSwipeRefreshLayout = null;
  }
}
