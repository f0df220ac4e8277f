/*
 * Binds the list fragment's single RecyclerView field, required under recycler_view, and clears it
 * again in unbind.
 */
package com.galririo.threesixty.ecom.feature.location.view.list;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class LocationListFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.location.view.list.LocationListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    // castView checks the view against the field's type, so a layout view of another type fails
    // bind.
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
