/*
 * Connects FilterDialog to its layout. bind stores the clear-all label, the filter body and two
 * loading views. It sends debounced clicks on clear-all, close and done to onClickClearAll,
 * onClickClose and onClickDone. unbind nulls the four stored fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class FilterDialog$$ViewBinder<T extends FilterDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvClearAll, "field 'tvClearAll' and method 'onClickClearAll'");
    // Clear-all is kept as a plain View, since the dialog needs it both as a field and as a click
    // target.
    target.tvClearAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClearAll();
      }
    });
    view = finder.findRequiredView(source, R.id.boxFilterView, "field 'boxFilterView'");
    target.boxFilterView = finder.castView(view, R.id.boxFilterView, "field 'boxFilterView'");
    // Both loading views are required lookups, so a layout that lacks either one fails when bind
    // runs.
    view = finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewLoading = view;
    view = finder.findRequiredView(source, R.id.viewLoading2, "field 'viewLoading2'");
    target.viewLoading2 = view;
    // Close and done are found only to attach listeners; no field keeps them, so unbind does not
    // touch them.
    view = finder.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDone, "method 'onClickDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvClearAll = null;
    target.boxFilterView = null;
    target.viewLoading = null;
    target.viewLoading2 = null;
  }
}
