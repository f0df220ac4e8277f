// Stand-in for Braintree drop-in 3.x (com.braintreepayments.api.dropin.DropInRequest): what is to
// be paid; its intent opens the stand-in DropInActivity, which takes no payment.
package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

public class DropInRequest {

    static final String EXTRA_AMOUNT = "com.braintreepayments.api.dropin.EXTRA_AMOUNT";
    static final String EXTRA_CLIENT_TOKEN = "com.braintreepayments.api.dropin.EXTRA_CLIENT_TOKEN";

    private String amount;
    private String clientToken;

    public DropInRequest amount(String amount) {
        this.amount = amount;
        return this;
    }

    public DropInRequest clientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, DropInActivity.class)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_CLIENT_TOKEN, clientToken);
    }
}
