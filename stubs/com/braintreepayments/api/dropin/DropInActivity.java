// Stand-in for Braintree drop-in 3.x (com.braintreepayments.api.dropin.DropInActivity): the
// payment screen the app hands off to. Braintree can't be had here, so it answers at once as a
// payment the user cancelled: no nonce, nothing paid.
package com.braintreepayments.api.dropin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class DropInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("DropIn", "Braintree is not available; payment of "
                + getIntent().getStringExtra(DropInRequest.EXTRA_AMOUNT) + " cancelled");
        setResult(RESULT_CANCELED);
        finish();
    }
}
