/*
 * Connects ViewOrderProductFragment's recycler view, grand-total text and processing view to the
 * inflated layout by id. unbind sets the three fields back to null, so the fragment holds no views
 * after the layout is gone.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class ViewOrderProductFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.orders.ViewOrderProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, and
    // castView does the same when the view has another type.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvGrandTotal, "field 'tvGrandTotal'");
    target.tvGrandTotal = finder.castView(view, R.id.tvGrandTotal, "field 'tvGrandTotal'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvGrandTotal = null;
    target.viewProcessing = null;
  }
}
