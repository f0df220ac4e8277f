/*
 * Connects BoxSortingView to its layout. bind stores the label and the sort arrow in its fields
 * and sends debounced taps on the arrow to onClickDirection. unbind nulls both references.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxSortingView$$ViewBinder<T extends BoxSortingView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvSelectedValue, "field 'tvSelectedValue'");
    target.tvSelectedValue = finder.castView(view, R.id.tvSelectedValue, "field 'tvSelectedValue'");
    // The arrow is the only clickable view bound here; the label receives no listener.
    view = finder.findRequiredView(source, R.id.imvSort, "field 'imvSort' and method 'onClickDirection'");
    target.imvSort = finder.castView(view, R.id.imvSort, "field 'imvSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDirection();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvSelectedValue = null;
    target.imvSort = null;
  }
}
