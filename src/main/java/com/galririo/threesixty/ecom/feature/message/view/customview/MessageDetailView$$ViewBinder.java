/*
 * Binds MessageDetailView's title, time, product box, image, name, link button and error text from
 * its layout. It also wires the link button's clicks to onClickLink, and nulls the seven fields on
 * unbind.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MessageDetailView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.message.view.customview.MessageDetailView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMessageDetailTitle, "field 'tvMessageDetailTitle'");
    target.tvMessageDetailTitle = finder.castView(view, R.id.tvMessageDetailTitle, "field 'tvMessageDetailTitle'");
    view = finder.findRequiredView(source, R.id.tvMessageDetailTime, "field 'tvMessageDetailTime'");
    target.tvMessageDetailTime = finder.castView(view, R.id.tvMessageDetailTime, "field 'tvMessageDetailTime'");
    view = finder.findRequiredView(source, R.id.boxMessageProduct, "field 'boxMessageProduct'");
    target.boxMessageProduct = view;
    view = finder.findRequiredView(source, R.id.imvMessageProduct, "field 'imvMessageProduct'");
    target.imvMessageProduct = finder.castView(view, R.id.imvMessageProduct, "field 'imvMessageProduct'");
    view = finder.findRequiredView(source, R.id.tvMessageProductName, "field 'tvMessageProductName'");
    target.tvMessageProductName = finder.castView(view, R.id.tvMessageProductName, "field 'tvMessageProductName'");
    // The description names both the field and the click method, because a missing button breaks
    // both the field and the click binding.
    view = finder.findRequiredView(source, R.id.btnMessageLink, "field 'btnMessageLink' and method 'onClickLink'");
    target.btnMessageLink = finder.castView(view, R.id.btnMessageLink, "field 'btnMessageLink'");
    // The debouncing listener drops repeat clicks until a callback posted to the main thread has
    // run, so a quick double tap calls onClickLink once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is captured here, so the listener calls the view that was bound at this point.
        target.onClickLink();
      }
    });
    // The error text is bound last but, like the rest, is required.
    view = finder.findRequiredView(source, R.id.tvMessageError, "field 'tvMessageError'");
    target.tvMessageError = finder.castView(view, R.id.tvMessageError, "field 'tvMessageError'");
  }

  /**
   * Unbind only clears the fields; the click listener set on the button in bind is not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.tvMessageDetailTitle = null;
    target.tvMessageDetailTime = null;
    target.boxMessageProduct = null;
    target.imvMessageProduct = null;
    target.tvMessageProductName = null;
    target.btnMessageLink = null;
    target.tvMessageError = null;
  }
}
