/*
 * Wraps a PayPalConfiguration from the PayPal Android SDK so that it travels with the start
 * request.
 */
package com.galririo.threesixty.ecom.events.myaccount.paypal;

import com.paypal.android.sdk.payments.PayPalConfiguration;

public class StartPaypalServiceEvent {

    private PayPalConfiguration mPayPalConfiguration;

    /**
     * The configuration object is stored by reference, not rebuilt or copied.
     */
    public StartPaypalServiceEvent(PayPalConfiguration mPayPalConfiguration) {
        this.mPayPalConfiguration = mPayPalConfiguration;
    }

    public PayPalConfiguration getmPayPalConfiguration() {
        return mPayPalConfiguration;
    }

    public void setMPayPalConfiguration(PayPalConfiguration mPayPalConfiguration) {
        this.mPayPalConfiguration = mPayPalConfiguration;
    }

}
