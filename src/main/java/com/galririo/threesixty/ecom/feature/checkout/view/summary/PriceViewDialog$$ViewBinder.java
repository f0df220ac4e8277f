/*
 * Wires PriceViewDialog to its layout: layoutPrice is kept as a field, while viewTop and
 * viewContent are looked up only to attach click listeners calling onTopClick and onLayoutClick.
 * unbind clears the one field and leaves both listeners on their views.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the views of PriceViewDialog.
 */
public class PriceViewDialog$$ViewBinder<T extends PriceViewDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutPrice, "field 'layoutPrice'");
    target.layoutPrice = finder.castView(view, R.id.layoutPrice, "field 'layoutPrice'");
    // These views go through the same required lookup, so the layout must contain them even though
    // the dialog keeps no reference to either one.
    view = finder.findRequiredView(source, R.id.viewTop, "method 'onTopClick'");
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
  }

  /**
   * layoutPrice is the only field bind sets, so it is the only one cleared here.
   */
  @Override public void unbind(T target) {
    target.layoutPrice = null;
  }
}
