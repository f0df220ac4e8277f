/*
 * Lets the user enter a coupon code at checkout and shows the applied coupon with its discount.
 * initDefault stores the CallBack and resets to the entry state, and editing the code enables or
 * disables the apply icon. The apply icon or the keyboard's editor action hands a non-empty code
 * to CallBack.onApplyCoupon. The caller then drives the result through showLoading and either
 * displayCancelCoupon overload, which switch to the applied state. The cancel icon reports back
 * through CallBack.onCancelCoupon.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class CouponView extends CustomView implements ICoupon {

    @Bind(R.id.layoutApplyCoupon) RelativeLayout layoutApplyCoupon;
    @Bind(R.id.layoutCancelCoupon) RelativeLayout layoutCancelCoupon;
    @Bind(R.id.edtCouponCode) TextView edtCouponCode;
    @Bind(R.id.imageApplyCoupon) ImageView imageApplyCoupon;
    @Bind(R.id.prbProcessingApply) CircularProgressBar prbProcessingApply;
    @Bind(R.id.tvCouponCode) TextView tvCouponCode;
    @Bind(R.id.prbProcessingCancel) CircularProgressBar prbProcessingCancel;
    @Bind(R.id.imageCancelCoupon) ImageView imageCancelCoupon;
    @Bind(R.id.tvCouponPrice) TextView tvCouponPrice;

    /**
     * Null until initDefault runs, and the handlers call it without a check, so initDefault must
     * come before any user input.
     */
    CallBack mCallBack;

    public CouponView(Context context) {
        super(context);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_coupon_view;
    }

    @Override
    public void initDefault(CallBack callBack) {
        mCallBack = callBack;
        layoutApplyCoupon.setVisibility(VISIBLE);
        layoutCancelCoupon.setVisibility(GONE);
        edtCouponCode.setText("");
        // The apply icon starts disabled because the cleared field holds no code.
        imageApplyCoupon.setEnabled(false);
    }

    public void displayCancelCoupon(String discount) {
        layoutApplyCoupon.setVisibility(GONE);
        layoutCancelCoupon.setVisibility(VISIBLE);
        // Copies the code still typed in the entry field, while the other overload takes the code
        // explicitly.
        tvCouponCode.setText(edtCouponCode.getText());

        tvCouponPrice.setText(discount);
    }

    public void displayCancelCoupon(String couponCode, String discount) {
        layoutApplyCoupon.setVisibility(GONE);
        layoutCancelCoupon.setVisibility(VISIBLE);
        tvCouponCode.setText(couponCode);
        tvCouponPrice.setText(discount);
    }

    public void showLoading(boolean isShow) {
        // Both spinners and both icons switch together, whichever layout is visible; INVISIBLE
        // keeps each icon's space so the row does not shift.
        if (isShow) {
            prbProcessingApply.setVisibility(VISIBLE);
            prbProcessingCancel.setVisibility(VISIBLE);
            imageApplyCoupon.setVisibility(INVISIBLE);
            imageCancelCoupon.setVisibility(INVISIBLE);
        } else {
            prbProcessingApply.setVisibility(INVISIBLE);
            prbProcessingCancel.setVisibility(INVISIBLE);
            imageApplyCoupon.setVisibility(VISIBLE);
            imageCancelCoupon.setVisibility(VISIBLE);
        }

    }

    @OnTextChanged(R.id.edtCouponCode)
    public void onCouponCodeChanged(CharSequence text) {
        // Any non-empty text enables apply, a lone space included; the null test always passes
        // because toString returns a string.
        if (text.toString() != null && text.toString().length() > 0) {
            imageApplyCoupon.setEnabled(true);
        } else {
            imageApplyCoupon.setEnabled(false);
        }
    }

    @OnEditorAction(R.id.edtCouponCode)
    public boolean onEditorAction() {
        String couponCode = edtCouponCode.getText().toString();
        if (!couponCode.isEmpty()) {
            mCallBack.onApplyCoupon(couponCode);
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs after the code is sent.
        return false;
    }

    @OnClick(R.id.imageApplyCoupon)
    public void onApplyCouponClick() {
        // The keyboard is hidden even when the field is empty and nothing is sent.
        KeyboardUtils.hideKeyboard(edtCouponCode, getContext());
        String couponCode = edtCouponCode.getText().toString();
        if (!couponCode.isEmpty()) {
            mCallBack.onApplyCoupon(couponCode);
        }
    }

    @OnClick(R.id.imageCancelCoupon)
    public void onCancelCouponClick() {
        // Only the cancel icon is hidden here; showLoading(false) makes it visible again.
        imageCancelCoupon.setVisibility(INVISIBLE);
        mCallBack.onCancelCoupon();
    }

    public interface CallBack {

        void onApplyCoupon(String couponCode);

        void onCancelCoupon();
    }
}
