package com.galririo.threesixty.ecom.feature.checkout.view.custom;

/**
 * A coupon box of the checkout; its apply and cancel actions go to the callback.
 */
public interface ICoupon {

    /**
     * Shows the box ready for a code.
     */
    void initDefault(CouponView.CallBack callBack);
}
