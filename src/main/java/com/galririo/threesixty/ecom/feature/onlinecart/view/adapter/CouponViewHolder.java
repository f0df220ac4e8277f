/*
 * Drives the coupon row of an online cart through three panels: a default prompt, a code-entry
 * panel, and an applied-coupon panel with a cancel icon. Apply and cancel requests go out through
 * CallBack. While a request is pending, the row shows a spinner until the next bind delivers the
 * outcome as a mode. bind reads that mode from the item and picks the panel, while taps move
 * between panels locally. Removing a coupon takes two taps: the cancel icon opens the swipe layout
 * to reveal the delete button, and that button sends onCancelCoupon. Swipe gestures are switched
 * off, so the layout opens from code.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.activeandroid.Cache;
import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CouponCartItemModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class CouponViewHolder extends OnlineCartViewHolder {

    @Bind(R.id.couponLayout)
    LinearLayout couponLayout;

    @Bind(R.id.layoutDefaultCoupon)
    RelativeLayout layoutDefaultCoupon;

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

    @Bind(R.id.imageCancelCoupon)
    ImageView imageCancelCoupon;

    @Bind(R.id.tvCouponPrice)
    TextView tvCouponPrice;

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

    /**
     * Selects which edge the delete panel drags from and which edge onCancelCouponClick opens.
     */
    boolean supportRtl;

    CallBack mCallBack;

    public interface CallBack {
        void onApplyCoupon(String couponCode);
        void onCancelCoupon(String couponCode);
    }

    /**
     * The views must be bound before displayDefault and the swipe setup touch them. The holder is
     * also stored as the item view's tag.
     */
    public CouponViewHolder(View itemView, CallBack callBack, boolean isRtl) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mCallBack = callBack;
        this.supportRtl = isRtl;
        itemView.setTag(this);

        displayDefault();

        swipeLayout.setSwipeEnabled(false);
        // The delete panel sits on the edge that matches the reading direction: the left edge for
        // right-to-left layouts and the right edge otherwise.
        if(isRtl){
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, layoutDelete);
            swipeLayout.setRightSwipeEnabled(false);
            swipeLayout.setLeftSwipeEnabled(true);
        }else{
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, layoutDelete);
            swipeLayout.setRightSwipeEnabled(true);
            swipeLayout.setLeftSwipeEnabled(false);
        }

    }

    /**
     * Only the panel visibility is reset here; layoutAction, the spinners and the entry text keep
     * whatever state they had.
     */
    public void displayDefault() {
        layoutDefaultCoupon.setVisibility(View.VISIBLE);
        layoutApplyCoupon.setVisibility(View.GONE);
        layoutCancelCoupon.setVisibility(View.GONE);
        tvApplyingCoupon.setVisibility(View.GONE);
    }

    public void displayCouponNotApplyLayout() {
        // Clearing the text fires onCouponCodeChanged with empty input, which hides Apply and
        // shows Cancel for the next time the entry panel opens.
        edtCouponCode.setText("");
        prbProcessingApply.setVisibility(View.GONE);
        displayDefault();
    }

    /**
     * Both spinners are hidden and the cancel icon is restored, so a pending apply or cancel state
     * from an earlier request does not carry over.
     */
    public void displayCancelLayout(String couponCode, String discountPrice) {
        layoutDefaultCoupon.setVisibility(View.GONE);
        layoutApplyCoupon.setVisibility(View.GONE);
        layoutCancelCoupon.setVisibility(View.VISIBLE);

        prbProcessingApply.setVisibility(View.GONE);
        prbProcessingCancel.setVisibility(View.GONE);
        imageCancelCoupon.setVisibility(View.VISIBLE);

        tvCouponCode.setText(couponCode);
        tvCouponPrice.setText(discountPrice);

    }

    @OnClick(R.id.btnCancelApply)
    public void onCancelApplyClick() {
        displayDefault();

        KeyboardUtils.hideKeyboard(edtCouponCode, Cache.getContext());
    }

    @OnClick(R.id.btnApply)
    public void onApplyClick() {
        // The text is read before applyCoupon clears the field.
        applyCoupon(edtCouponCode.getText().toString());
        KeyboardUtils.hideKeyboard(edtCouponCode, Cache.getContext());
    }

    @OnClick(R.id.layoutDefaultCoupon)
    public void onDefaultCouponClick() {
        layoutDefaultCoupon.setVisibility(View.GONE);
        layoutApplyCoupon.setVisibility(View.VISIBLE);
        // layoutAction is shown again because a previous applyCoupon hid it.
        layoutAction.setVisibility(View.VISIBLE);

        edtCouponCode.requestFocus();
        // Emptying the field fires onCouponCodeChanged, so the panel opens with Cancel visible and
        // Apply hidden.
        edtCouponCode.setText("");
        InputMethodManager imm = (InputMethodManager) Cache.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtCouponCode, InputMethodManager.SHOW_IMPLICIT);
    }

    @OnTextChanged(R.id.edtCouponCode)
    public void onCouponCodeChanged(CharSequence s) {
        // With "A" typed, the clear icon and Apply show and Cancel hides; with an empty field, the
        // reverse.
        if (s.toString() != null && s.toString().length() > 0) {
            imageClearCoupon.setVisibility(View.VISIBLE);
            btnApply.setVisibility(View.VISIBLE);
            btnCancelApply.setVisibility(View.GONE);
        } else {
            imageClearCoupon.setVisibility(View.GONE);
            btnApply.setVisibility(View.GONE);
            btnCancelApply.setVisibility(View.VISIBLE);
        }
    }

    @OnEditorAction(R.id.edtCouponCode)
    public boolean onEditorAction() {
        // Empty input is ignored. The method returns false either way, so the editor's default
        // action is never consumed.
        String couponCode = edtCouponCode.getText().toString();
        if (couponCode != null && !couponCode.isEmpty()) {
            applyCoupon(couponCode);
        }

        return false;
    }

    /**
     * Clearing the field first triggers the empty-text branch of onCouponCodeChanged. The entered
     * code then stays visible in tvApplyingCoupon, with the spinner shown and the action buttons
     * hidden, until a later bind switches the panel.
     */
    private void applyCoupon(String couponCode) {
        edtCouponCode.setText("");
        tvApplyingCoupon.setText(couponCode);
        tvApplyingCoupon.setVisibility(View.VISIBLE);
        mCallBack.onApplyCoupon(couponCode);
        layoutAction.setVisibility(View.GONE);
        prbProcessingApply.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.imageClearCoupon)
    public void onClearCouponClick() {
        edtCouponCode.setText("");
        edtCouponCode.requestFocus();
        imageClearCoupon.setVisibility(View.GONE);
    }

    @OnClick(R.id.imageCancelCoupon)
    public void onCancelCouponClick() {
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not reflow while the
        // delete panel is open.
        imageCancelCoupon.setVisibility(View.INVISIBLE);
        if (supportRtl){
            swipeLayout.open(SwipeLayout.DragEdge.Left);
        }else{
            swipeLayout.open();
        }

    }
    private void removeCoupon(){
        swipeLayout.close();
        // The code sent is the one displayCancelLayout wrote into tvCouponCode.
        mCallBack.onCancelCoupon(tvCouponCode.getText().toString());
        imageCancelCoupon.setVisibility(View.INVISIBLE);
        prbProcessingCancel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnDelete)
    public void onRemoveButtonClick(){
        removeCoupon();
    }

    @OnClick(R.id.couponLayout)
    public void onCouponLayoutClick(){
        // Tapping the row while the delete panel is revealed closes it and restores the cancel
        // icon, which backs out of the removal.
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open){
            imageCancelCoupon.setVisibility(View.VISIBLE);
            swipeLayout.close();
        }
    }

    @Override
    public void bind(Context context, Object item) {
        // The item must be an OnlineCartAdapter.MyItem whose data is a CouponCartItemModel; any
        // other item fails the casts.
        CouponCartItemModel data = (CouponCartItemModel) ((OnlineCartAdapter.MyItem) item).getData();

        applyMode(data);
    }

    private void applyMode(CouponCartItemModel model) {
        // A mode not listed here leaves the row's current panel unchanged. APPLIED and NOT_REMOVED
        // both show the applied panel, so a failed removal returns the row to its applied state.
        switch (model.getMode()) {
            case OnlineCartAdapter.TYPE_COUPON_REMOVED:
                displayDefault();
                break;

            case OnlineCartAdapter.TYPE_COUPON_APPLIED:
            case OnlineCartAdapter.TYPE_COUPON_NOT_REMOVED:
                displayCancelLayout(model.getCouponText(), model.getDiscountPrice());
                break;
            case OnlineCartAdapter.TYPE_COUPON_NOT_APPLIED:
                displayCouponNotApplyLayout();
                break;
        }
    }
}
