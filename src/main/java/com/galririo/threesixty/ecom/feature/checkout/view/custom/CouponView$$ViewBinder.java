/*
 * Binds CouponView's nine view fields through ButterKnife and connects input events to the
 * target's handler methods. The coupon code field forwards editor actions to onEditorAction and
 * each text change to onCouponCodeChanged. The apply and cancel icons forward clicks to
 * onApplyCouponClick and onCancelCouponClick. Those handlers read other bound fields, so the whole
 * bind must finish before input arrives; unbind clears the fields only and leaves the listeners on
 * the views.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CouponView$$ViewBinder<T extends CouponView>
    implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw with the quoted description, which here also names
   * the methods tied to that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutApplyCoupon, "field 'layoutApplyCoupon'");
    target.layoutApplyCoupon = finder.castView(view, R.id.layoutApplyCoupon, "field 'layoutApplyCoupon'");
    view = finder.findRequiredView(source, R.id.layoutCancelCoupon, "field 'layoutCancelCoupon'");
    target.layoutCancelCoupon = finder.castView(view, R.id.layoutCancelCoupon, "field 'layoutCancelCoupon'");
    view = finder.findRequiredView(source, R.id.edtCouponCode, "field 'edtCouponCode', method 'onEditorAction', and method 'onCouponCodeChanged'");
    target.edtCouponCode = finder.castView(view, R.id.edtCouponCode, "field 'edtCouponCode'");
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The handler's boolean is returned unchanged; false tells the text view the action was
        // not consumed, so its default handling still runs.
        return target.onEditorAction();
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only onTextChanged forwards, passing the new text; the before and after callbacks do
      // nothing.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCouponCodeChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.imageApplyCoupon, "field 'imageApplyCoupon' and method 'onApplyCouponClick'");
    target.imageApplyCoupon = finder.castView(view, R.id.imageApplyCoupon, "field 'imageApplyCoupon'");
    // The debouncing listener ignores further clicks, on any view that uses it, until the main
    // thread runs a re-enable posted by the first click. A quick double tap therefore reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onApplyCouponClick();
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
  }

  @Override public void unbind(T target) {
    target.layoutApplyCoupon = null;
    target.layoutCancelCoupon = null;
    target.edtCouponCode = null;
    target.imageApplyCoupon = null;
    target.prbProcessingApply = null;
    target.tvCouponCode = null;
    target.prbProcessingCancel = null;
    target.imageCancelCoupon = null;
    target.tvCouponPrice = null;
  }
}
