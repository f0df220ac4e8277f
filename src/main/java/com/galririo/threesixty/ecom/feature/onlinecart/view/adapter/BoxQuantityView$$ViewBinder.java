/*
 * Looks up each required child view of a BoxQuantityView by id, stores it in the matching target
 * field, and connects the quantity text, the increase box and the decrease box to the target's
 * click, long-click and touch handlers. bind has to run before the target touches any of these
 * fields, and unbind nulls the same nine fields that bind fills, so the target stops holding the
 * views.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxQuantityView$$ViewBinder<T extends BoxQuantityView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // The description string names the field and the handler, and it goes into the error
      // ButterKnife raises when no view with this id exists in the source.
      view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity' and method 'onClickText'");
      target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
      // The debouncing listener drops repeat clicks that arrive before the previous one has been
      // handled, so rapid taps do not toggle onClickText several times.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickText();
        }
      });
      view = finder.findRequiredView(source, R.id.imvIncrease, "field 'imvIncrease'");
      target.imvIncrease = view;
      view = finder.findRequiredView(source, R.id.imvDecrease, "field 'imvDecrease'");
      target.imvDecrease = view;
      view = finder.findRequiredView(source, R.id.boxFocus, "field 'boxFocus'");
      target.boxFocus = view;
      // The increase box gets both a long-click and a touch listener, because the target's
      // handlers split a press into a tap step and a repeating step.
      view = finder.findRequiredView(source, R.id.boxIncrease, "field 'viewIncrease', method 'onLongClickAddition', and method 'onTouchAddition'");
      target.viewIncrease = view;
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View p0) {
          return target.onLongClickAddition();
        }
      });
      // The target's touch handler returns false, so the view still processes the event itself and
      // can detect the long press that fires the listener above.
      view.setOnTouchListener(new View.OnTouchListener() {
        @Override public boolean onTouch(View p0, MotionEvent p1) {
          return target.onTouchAddition(p0, p1);
        }
      });
      view = finder.findRequiredView(source, R.id.boxDecrease, "field 'viewDecrease', method 'onLongClickSubtraction', and method 'onTouchSubtraction'");
      target.viewDecrease = view;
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
      view = finder.findRequiredView(source, R.id.decrease_divider, "field 'viewDecreaseDivider'");
      target.viewDecreaseDivider = view;
      view = finder.findRequiredView(source, R.id.increase_divider, "field 'viewIncreaseDivider'");
      target.viewIncreaseDivider = view;
      view = finder.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
      target.viewWrapper = view;
    }

    /**
     * Clears every field set in bind, so the target no longer keeps references to views from a
     * layout it has let go of.
     */
    @Override public void unbind(T target) {
      target.tvQuantity = null;
      target.imvIncrease = null;
      target.imvDecrease = null;
      target.boxFocus = null;
      target.viewIncrease = null;
      target.viewDecrease = null;
      target.viewDecreaseDivider = null;
      target.viewIncreaseDivider = null;
      target.viewWrapper = null;
    }
  }
