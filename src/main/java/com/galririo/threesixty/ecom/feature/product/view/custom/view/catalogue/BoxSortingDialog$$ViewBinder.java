/*
 * Connects BoxSortingDialog to its layout for ButterKnife. bind finds the sorting list and the two
 * direction labels by id and stores them in the dialog's fields. It also routes debounced clicks
 * on the labels to onClickAscending and onClickDescending. unbind sets the three fields back to
 * null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxSortingDialog$$ViewBinder<T extends BoxSortingDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcvSorting, "field 'rcvSorting'");
    target.rcvSorting = finder.castView(view, R.id.rcvSorting, "field 'rcvSorting'");
    // Each label is found once, and that one lookup serves both the field and the click listener.
    view = finder.findRequiredView(source, R.id.tvAscending, "field 'tvAscending' and method 'onClickAscending'");
    target.tvAscending = finder.castView(view, R.id.tvAscending, "field 'tvAscending'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAscending();
      }
    });
    view = finder.findRequiredView(source, R.id.tvDescending, "field 'tvDescending' and method 'onClickDescending'");
    target.tvDescending = finder.castView(view, R.id.tvDescending, "field 'tvDescending'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDescending();
      }
    });
  }

  /**
   * Only the dialog's references are cleared; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.rcvSorting = null;
    target.tvAscending = null;
    target.tvDescending = null;
  }
}
