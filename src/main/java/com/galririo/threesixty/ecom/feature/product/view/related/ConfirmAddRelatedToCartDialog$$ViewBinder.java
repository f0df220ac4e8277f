/*
 * Connects ConfirmAddRelatedToCartDialog to its layout. bind looks up the message text and wires
 * the yes and no buttons to the dialog's handlers, and unbind drops the text reference again.
 */
package com.galririo.threesixty.ecom.feature.product.view.related;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ConfirmAddRelatedToCartDialog$$ViewBinder<T extends ConfirmAddRelatedToCartDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, so the layout and the dialog must keep
    // these ids in step.
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.btnYes, "method 'onClickYes'");
    // The debouncing listener filters rapid repeat taps, so a quick double tap on yes calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickYes();
      }
    });
    view = finder.findRequiredView(source, R.id.btnNo, "method 'onClickNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNo();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the click listeners stay on the buttons.
    target.tvMessage = null;
  }
}
