/*
 * Shows the cart's coupon row and moves it between states: a default row inviting a coupon, an
 * entry form with apply and cancel buttons, an in-progress state with a spinner, and an applied
 * row with the code, the discount and a swipe-out delete panel. User taps and editor actions
 * arrive through ButterKnife-bound handlers. Applying and removing are reported to the
 * CouponView.CallBack, and the result comes back through the public display methods. initDefault
 * must run before any apply or remove, because those paths dereference the callback without a
 * check.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.Locale;

public class OfflineCartCouponView extends CustomView implements ICoupon {

    /**
     * Set by applyCoupon and read by the one-argument displayCancelCoupon. It starts empty, so
     * that method shows a blank code until a coupon has been applied.
     */
    private String mCurrentCode = "";

    CouponView.CallBack mCallBack;

    @Bind(R.id.couponLayout)
    LinearLayout couponLayout;

    @Bind(R.id.layoutApplyCoupon)
    RelativeLayout layoutApplyCoupon;

    @Bind(R.id.layoutCancelCoupon)
    RelativeLayout layoutCancelCoupon;

    @Bind(R.id.layoutAction)
    LinearLayout layoutAction;

    @Bind(R.id.edtCouponCode)
    TextView edtCouponCode;

    @Bind(R.id.imageClearCoupon)
    ImageView imageClearCoupon;

    @Bind(R.id.prbProcessingApply)
    CircularProgressBar prbProcessingApply;

    @Bind(R.id.tvCouponCode)
    TextView tvCouponCode;

    @Bind(R.id.prbProcessingCancel)
    CircularProgressBar prbProcessingCancel;

    @Bind(R.id.tvCouponPrice)
    TextView tvCouponPrice;

    @Bind(R.id.imageCancelCoupon)
    ImageView imageCancelCoupon;

    @Bind(R.id.layoutDefaultCoupon)
    RelativeLayout layoutDefaultCoupon;

    @Bind(R.id.btnCancelApply)
    Button btnCancelApply;

    @Bind(R.id.btnApply)
    Button btnApply;

    @Bind(R.id.swipe)
    SwipeLayout swipeLayout;

    @Bind(R.id.tvApplyingCoupon)
    TextView tvApplyingCoupon;

    @Bind(R.id.layout_delete)
    LinearLayout layoutDelete;

    public OfflineCartCouponView(Context context) {
        super(context);
    }

    public OfflineCartCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OfflineCartCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_cart_coupon_view;
    }

    @Override
    public void initDefault(CouponView.CallBack callBack) {
        mCallBack = callBack;

        displayDefault();
    }

    /**
     * Resets the visible section to the default row and rebuilds the swipe setup. The progress
     * bars and the entry text are left untouched. In right-to-left locales the delete panel sits
     * on the left edge and only left swipes are enabled. Otherwise it sits on the right edge and
     * swiping as a whole is switched off.
     */
    public void displayDefault() {
        layoutDefaultCoupon.setVisibility(View.VISIBLE);
        layoutApplyCoupon.setVisibility(View.GONE);
        layoutCancelCoupon.setVisibility(View.GONE);
        tvApplyingCoupon.setVisibility(View.GONE);

        if (ScreenUtils.isRtl(getContext(), Locale.getDefault())) {
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, layoutDelete);
            swipeLayout.setSwipeEnabled(true);
            swipeLayout.setRightSwipeEnabled(false);
            swipeLayout.setLeftSwipeEnabled(true);
        } else {
            swipeLayout.setSwipeEnabled(false);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, layoutDelete);
            swipeLayout.setRightSwipeEnabled(true);
            swipeLayout.setLeftSwipeEnabled(false);
        }
    }

    /**
     * Shows the applied state with mCurrentCode, the code last passed to applyCoupon. It hides
     * both spinners so no in-progress state remains.
     */
    public void displayCancelCoupon(String discount) {
        layoutDefaultCoupon.setVisibility(View.GONE);
        layoutApplyCoupon.setVisibility(View.GONE);
        layoutCancelCoupon.setVisibility(View.VISIBLE);
        prbProcessingApply.setVisibility(View.GONE);
        prbProcessingCancel.setVisibility(View.GONE);
        imageCancelCoupon.setVisibility(View.VISIBLE);

        tvCouponCode.setText(mCurrentCode);
        tvCouponPrice.setText(discount);
    }

    /**
     * Calls displayDefault first, which hides the applying label and rebuilds the swipe setup, and
     * then swaps the default row for the entry form. Clearing the field fires onCouponCodeChanged,
     * which shows cancel and hides apply.
     */
    public void displayApplyLayout() {
        displayDefault();

        layoutDefaultCoupon.setVisibility(View.GONE);
        layoutApplyCoupon.setVisibility(View.VISIBLE);
        layoutCancelCoupon.setVisibility(View.GONE);
        prbProcessingApply.setVisibility(View.GONE);
        layoutAction.setVisibility(View.VISIBLE);
        edtCouponCode.setText("");
    }

    public void displayCancelCoupon(String couponCode, String discount) {
        layoutDefaultCoupon.setVisibility(View.GONE);
        layoutApplyCoupon.setVisibility(View.GONE);
        layoutCancelCoupon.setVisibility(View.VISIBLE);
        prbProcessingApply.setVisibility(View.GONE);
        prbProcessingCancel.setVisibility(View.GONE);
        imageCancelCoupon.setVisibility(View.VISIBLE);

        tvCouponCode.setText(couponCode);
        tvCouponPrice.setText(discount);
    }

    /**
     * Reports the removal first, then closes the panel and puts a spinner where the cancel icon
     * was. INVISIBLE keeps the icon's space, so the row does not shift. The spinner stays until a
     * display method replaces the state.
     */
    private void removeCoupon() {
        mCallBack.onCancelCoupon();

        swipeLayout.close();
        imageCancelCoupon.setVisibility(View.INVISIBLE);
        prbProcessingCancel.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the code to the callback before anything is cleared. It then records the code for
     * displayCancelCoupon and shows it in the applying label, with a spinner in place of the
     * buttons. No check is made here, so callers decide what text may be sent.
     */
    private void applyCoupon(String couponCode) {
        mCallBack.onApplyCoupon(couponCode);

        mCurrentCode = couponCode;
        edtCouponCode.setText("");
        tvApplyingCoupon.setText(couponCode);
        tvApplyingCoupon.setVisibility(View.VISIBLE);
        layoutAction.setVisibility(View.GONE);
        prbProcessingApply.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnCancelApply)
    public void onCancelApplyClick() {
        displayDefault();
        KeyboardUtils.hideKeyboard(edtCouponCode, getContext());
    }

    @OnClick(R.id.btnApply)
    public void onApplyClick() {
        applyCoupon(edtCouponCode.getText().toString());
        KeyboardUtils.hideKeyboard(edtCouponCode, getContext());
    }

    /**
     * Opens the entry form from the default row and asks for the soft keyboard. SHOW_IMPLICIT
     * marks the request as not coming from an explicit user action, so the system may decline it.
     */
    @OnClick(R.id.layoutDefaultCoupon)
    public void onDefaultCouponClick() {
        layoutDefaultCoupon.setVisibility(View.GONE);
        layoutApplyCoupon.setVisibility(View.VISIBLE);
        layoutAction.setVisibility(View.VISIBLE);

        edtCouponCode.setText("");
        edtCouponCode.requestFocus();
        edtCouponCode.setText("");

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtCouponCode, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * toString never returns null here, so only the length decides. Typing "A" shows the clear
     * icon and the apply button, while empty text shows the cancel button instead.
     */
    @OnTextChanged(value = R.id.edtCouponCode, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onCouponCodeChanged(CharSequence text) {
        if (text.toString() != null && text.toString().length() > 0) {
            imageClearCoupon.setVisibility(View.VISIBLE);
            btnApply.setVisibility(View.VISIBLE);
            btnCancelApply.setVisibility(View.GONE);
        } else {
            imageClearCoupon.setVisibility(View.GONE);
            btnApply.setVisibility(View.GONE);
            btnCancelApply.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty text is ignored, so an empty code never reaches the callback. Returning false leaves
     * the action unconsumed, so the field's default editor handling still runs.
     */
    @OnEditorAction(R.id.edtCouponCode)
    public boolean onEditorAction() {
        String couponCode = edtCouponCode.getText().toString();
        if (couponCode != null && !couponCode.isEmpty()) {
            applyCoupon(couponCode);
        }

        return false;
    }

    @OnClick(R.id.imageClearCoupon)
    public void onClearCouponClick() {
        edtCouponCode.setText("");
        edtCouponCode.requestFocus();
        imageClearCoupon.setVisibility(View.GONE);
    }

    /**
     * Opens the swipe panel in code to reveal the delete button and hides the cancel icon while
     * the panel is open. onCouponLayoutClick shows the icon again.
     */
    @OnClick(R.id.imageCancelCoupon)
    public void onCancelCouponClick() {
        imageCancelCoupon.setVisibility(View.GONE);
        swipeLayout.open();
    }

    @OnClick(R.id.btnDelete)
    public void onRemoveButtonClick() {
        removeCoupon();
    }

    /**
     * A tap on the row closes an open panel and restores the cancel icon. When the panel is not
     * open, the tap does nothing.
     */
    @OnClick(R.id.couponLayout)
    public void onCouponLayoutClick() {
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
            imageCancelCoupon.setVisibility(View.VISIBLE);
            swipeLayout.close();
        }
    }

}
