/*
 * Binds the swipe-refresh container, recycler list, empty-state text and progress view of a
 * MagentoOrderListFragmentV2 to its fields, and clears all four on unbind. No listeners are
 * attached here; the fragment sets them itself.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoOrderListFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source lacks the id, and castView fails when the view does not
    // match the field's type.
    view = finder.findRequiredView(source, R.id.swipe, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the fragment from referencing views after its layout is destroyed.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvEmpty = null;
    target.viewProcessing = null;
  }
}
