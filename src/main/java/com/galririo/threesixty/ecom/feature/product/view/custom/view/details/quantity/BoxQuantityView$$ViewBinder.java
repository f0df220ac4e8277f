/*
 * Connects a BoxQuantityView to its layout. bind finds the increase and decrease buttons, the
 * quantity text and the focus box by id in source and stores them in the target's fields. Each
 * button also gets a long-click and a touch listener that forward to the target's matching
 * handler. The handler's boolean return tells Android whether the event was consumed. unbind nulls
 * the four fields but leaves the listeners on the views.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxQuantityView$$ViewBinder<T extends BoxQuantityView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvIncrease, "field 'imvIncrease', method 'onLongClickAddition', and method 'onTouchAddition'");
    target.imvIncrease = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View p0) {
        return target.onLongClickAddition();
      }
    });
    // Touch and long-click are set on the same view. If the touch handler returns true, the view's
    // own touch handling is skipped, and long-press detection never sees that event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchAddition(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.imvDecrease, "field 'imvDecrease', method 'onLongClickSubtraction', and method 'onTouchSubtraction'");
    target.imvDecrease = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View p0) {
        return target.onLongClickSubtraction();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchSubtraction(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
    target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.boxFocus, "field 'boxFocus'");
    target.boxFocus = view;
  }

  @Override public void unbind(T target) {
    target.imvIncrease = null;
    target.imvDecrease = null;
    target.tvQuantity = null;
    target.boxFocus = null;
  }
}
