/*
 * Connects a BoxQuantityView2's layout children to its fields and routes their input events to its
 * handler methods. bind looks up each required child by id in source, casts it when the field has
 * a narrower type, and attaches listeners that forward to the target. unbind clears the same nine
 * fields. The target's fields stay null until bind runs, and are null again after unbind.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxQuantityView2$$ViewBinder<T extends BoxQuantityView2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description text names the field and handler that need this id, so a layout without
        // it fails in findRequiredView with that message instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity' and method 'onClickText'");
        target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
        // The debouncing listener drops clicks that arrive before it re-enables after the previous
        // one, so a quick double tap calls onClickText once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickText();
            }
        });
        view = finder.findRequiredView(source, R.id.imvDecrease, "field 'imvDecrease'");
        target.imvDecrease = finder.castView(view, R.id.imvDecrease, "field 'imvDecrease'");
        view = finder.findRequiredView(source, R.id.imvIncrease, "field 'imvIncrease'");
        target.imvIncrease = finder.castView(view, R.id.imvIncrease, "field 'imvIncrease'");
        // The dividers are kept as plain View, so no cast is needed.
        view = finder.findRequiredView(source, R.id.decrease_divider, "field 'viewDecreaseDivider'");
        target.viewDecreaseDivider = view;
        view = finder.findRequiredView(source, R.id.increase_divider, "field 'viewIncreaseDivider'");
        target.viewIncreaseDivider = view;
        view = finder.findRequiredView(source, R.id.boxIncrease, "field 'viewIncrease', method 'onLongClickAddition', and method 'onTouchAddition'");
        target.viewIncrease = view;
        // Each box gets both a long-click and a touch listener. The target's touch handlers return
        // false, which leaves the gesture unconsumed so the long click can still fire during the
        // same press.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClickAddition();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouchAddition(p0, p1);
            }
        });
        view = finder.findRequiredView(source, R.id.boxDecrease, "field 'viewDecrease', method 'onLongClickSubtraction', and method 'onTouchSubtraction'");
        target.viewDecrease = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClickSubtraction();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouchSubtraction(p0, p1);
            }
        });
        view = finder.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
        target.viewWrapper = view;
        view = finder.findRequiredView(source, R.id.focusLayout, "field 'focusLayout'");
        target.focusLayout = finder.castView(view, R.id.focusLayout, "field 'focusLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners set in bind stay attached to the
        // views and still hold the target.
        target.tvQuantity = null;
        target.imvDecrease = null;
        target.imvIncrease = null;
        target.viewDecreaseDivider = null;
        target.viewIncreaseDivider = null;
        target.viewIncrease = null;
        target.viewDecrease = null;
        target.viewWrapper = null;
        target.focusLayout = null;
    }
}
