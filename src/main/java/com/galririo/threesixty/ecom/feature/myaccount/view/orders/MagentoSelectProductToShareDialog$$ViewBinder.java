/*
 * Connects the share-product dialog to its layout. bind looks up the recycler view and the cancel
 * and share text views in source, stores them in the target's fields, and gives the two text views
 * click listeners that call onCancelClick and onShareClick. unbind sets the three fields back to
 * null, so the views must not be used after it runs.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoSelectProductToShareDialog$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoSelectProductToShareDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, so the error raised when a required view
    // is missing points to the right binding.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClick'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // double tap cannot start two cancels or two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onShareClick'");
    target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onShareClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvCancel = null;
    target.tvShare = null;
  }
}
