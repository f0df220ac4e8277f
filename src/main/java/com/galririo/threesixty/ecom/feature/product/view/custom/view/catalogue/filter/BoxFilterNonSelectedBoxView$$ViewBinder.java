/*
 * Connects a collapsible filter box to its layout. bind stores the toggle icon, title and content
 * box by id and sends debounced clicks on the title row to onClickBoxTitle. unbind nulls those
 * three fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxFilterNonSelectedBoxView$$ViewBinder<T extends BoxFilterNonSelectedBoxView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvToggle, "field 'imvToggle'");
    // The toggle is kept as a plain View, so no cast is made.
    target.imvToggle = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = finder.castView(view, R.id.boxContent, "field 'boxContent'");
    // The title row is found only to attach the listener. No field holds it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.boxTitle, "method 'onClickBoxTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBoxTitle();
      }
    });
  }

  @Override public void unbind(T target) {
    target.imvToggle = null;
    target.tvTitle = null;
    target.boxContent = null;
  }
}
