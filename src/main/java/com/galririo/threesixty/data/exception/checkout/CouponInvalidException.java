package com.galririo.threesixty.data.exception.checkout;

/**
 * The server refused a coupon code; the message is the server's.
 */
public class CouponInvalidException extends Exception {

    public CouponInvalidException(String message) {
        super(message);
    }
}
