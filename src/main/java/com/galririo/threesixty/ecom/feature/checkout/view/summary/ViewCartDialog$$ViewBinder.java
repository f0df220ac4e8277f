/*
 * Binds ViewCartDialog's three view fields and four click handlers from its layout in one pass.
 * unbind later clears the fields. Each lookup is required, so a missing id stops binding with an
 * error that names the field or method.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomPriceViewCart;

public class ViewCartDialog$$ViewBinder<T extends ViewCartDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used in the error raised when the id is not found in the layout.
    view = finder.findRequiredView(source, R.id.layoutPrice, "field 'layoutPrice'");
    target.layoutPrice = (LinearLayout) finder.castView(view, R.id.layoutPrice, "field 'layoutPrice'");
    view = finder.findRequiredView(source, R.id.rvItem, "field 'rvItem'");
    target.rvItem = (RecyclerView) finder.castView(view, R.id.rvItem, "field 'rvItem'");
    view = finder.findRequiredView(source, R.id.layoutPriceView, "field 'layoutPriceView'");
    target.layoutPriceView = (CustomPriceViewCart) finder.castView(view, R.id.layoutPriceView, "field 'layoutPriceView'");
    view = finder.findRequiredView(source, R.id.viewTop, "method 'onTopClick'");
    // The debouncing listener drops a click that comes too soon after another, so fast repeated
    // taps do not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTopClick();
      }
    });
    view = finder.findRequiredView(source, R.id.viewContent, "method 'onLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.imvClose, "method 'onCloseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvEdit, "method 'onEditClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.layoutPrice = null;
    target.rvItem = null;
    target.layoutPriceView = null;
  }
}
