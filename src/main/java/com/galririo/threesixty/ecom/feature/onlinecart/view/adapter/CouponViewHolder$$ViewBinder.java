/*
 * Binds the coupon row's views to the fields of a CouponViewHolder and routes their click,
 * editor-action and text-change events to its handler methods; unbind clears the same fields
 * again. bind reuses one local view variable: for each id it looks up the required view, casts it
 * to the field's type, and then, for views that have handlers, attaches listeners that call back
 * into the target. The delete button is the one view that gets only a listener and no field, so
 * unbind has nothing to clear for it.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CouponViewHolder$$ViewBinder<T extends CouponViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The third argument of each findRequiredView call names the field and methods that need the
   * view, so that a missing id in the row layout produces an error saying what was expected.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.couponLayout, "field 'couponLayout' and method 'onCouponLayoutClick'");
    target.couponLayout = finder.castView(view, R.id.couponLayout, "field 'couponLayout'");
    // ButterKnife's debouncing listener drops a second click that arrives in quick succession, so
    // one tap cannot run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCouponLayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutDefaultCoupon, "field 'layoutDefaultCoupon' and method 'onDefaultCouponClick'");
    target.layoutDefaultCoupon = finder.castView(view, R.id.layoutDefaultCoupon, "field 'layoutDefaultCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDefaultCouponClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutApplyCoupon, "field 'layoutApplyCoupon'");
    target.layoutApplyCoupon = finder.castView(view, R.id.layoutApplyCoupon, "field 'layoutApplyCoupon'");
    view = finder.findRequiredView(source, R.id.layoutCancelCoupon, "field 'layoutCancelCoupon'");
    target.layoutCancelCoupon = finder.castView(view, R.id.layoutCancelCoupon, "field 'layoutCancelCoupon'");
    view = finder.findRequiredView(source, R.id.layoutAction, "field 'layoutAction'");
    target.layoutAction = finder.castView(view, R.id.layoutAction, "field 'layoutAction'");
    // This one view carries three bindings: the field, an editor-action listener and a text
    // watcher.
    view = finder.findRequiredView(source, R.id.edtCouponCode, "field 'edtCouponCode', method 'onEditorAction', and method 'onCouponCodeChanged'");
    target.edtCouponCode = finder.castView(view, R.id.edtCouponCode, "field 'edtCouponCode'");
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The handler's boolean is passed straight back as the "consumed" result, so returning
        // false lets the keyboard's default action still run.
        return target.onEditorAction();
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only onTextChanged is forwarded to the holder; it receives the full current text after
      // each edit, while the before and after callbacks stay empty.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCouponCodeChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.imageClearCoupon, "field 'imageClearCoupon' and method 'onClearCouponClick'");
    target.imageClearCoupon = finder.castView(view, R.id.imageClearCoupon, "field 'imageClearCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClearCouponClick();
      }
    });
    view = finder.findRequiredView(source, R.id.prbProcessingApply, "field 'prbProcessingApply'");
    target.prbProcessingApply = finder.castView(view, R.id.prbProcessingApply, "field 'prbProcessingApply'");
    view = finder.findRequiredView(source, R.id.tvCouponCode, "field 'tvCouponCode'");
    target.tvCouponCode = finder.castView(view, R.id.tvCouponCode, "field 'tvCouponCode'");
    view = finder.findRequiredView(source, R.id.prbProcessingCancel, "field 'prbProcessingCancel'");
    target.prbProcessingCancel = finder.castView(view, R.id.prbProcessingCancel, "field 'prbProcessingCancel'");
    view = finder.findRequiredView(source, R.id.imageCancelCoupon, "field 'imageCancelCoupon' and method 'onCancelCouponClick'");
    target.imageCancelCoupon = finder.castView(view, R.id.imageCancelCoupon, "field 'imageCancelCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelCouponClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvCouponPrice, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, R.id.tvCouponPrice, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.btnCancelApply, "field 'btnCancelApply' and method 'onCancelApplyClick'");
    target.btnCancelApply = finder.castView(view, R.id.btnCancelApply, "field 'btnCancelApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelApplyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onApplyClick'");
    target.btnApply = finder.castView(view, R.id.btnApply, "field 'btnApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onApplyClick();
      }
    });
    // The layout id is swipe, but the field it fills is called swipeLayout.
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.tvApplyingCoupon, "field 'tvApplyingCoupon'");
    target.tvApplyingCoupon = finder.castView(view, R.id.tvApplyingCoupon, "field 'tvApplyingCoupon'");
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    target.layoutDelete = finder.castView(view, R.id.layout_delete, "field 'layoutDelete'");
    // The delete button is looked up only to attach the remove handler and is never stored on the
    // target.
    view = finder.findRequiredView(source, R.id.btnDelete, "method 'onRemoveButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRemoveButtonClick();
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay attached to the views, which
   * still reference the target.
   */
  @Override public void unbind(T target) {
    target.couponLayout = null;
    target.layoutDefaultCoupon = null;
    target.layoutApplyCoupon = null;
    target.layoutCancelCoupon = null;
    target.layoutAction = null;
    target.edtCouponCode = null;
    target.imageClearCoupon = null;
    target.prbProcessingApply = null;
    target.tvCouponCode = null;
    target.prbProcessingCancel = null;
    target.imageCancelCoupon = null;
    target.tvCouponPrice = null;
    target.btnCancelApply = null;
    target.btnApply = null;
    target.swipeLayout = null;
    target.tvApplyingCoupon = null;
    target.layoutDelete = null;
  }
}
