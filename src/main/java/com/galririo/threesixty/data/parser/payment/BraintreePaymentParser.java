package com.galririo.threesixty.data.parser.payment;

import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the id of the transaction a Braintree payment made; an answer without one (the server's
 * error) fails with JSONException carrying the server's message.
 */
public class BraintreePaymentParser extends AbstractParser<String> {

    @Override
    public String parse(JSONObject jsonObject) throws JSONException {
        String transactionId = jsonObject.optString("transactionId", null);
        if (transactionId == null) {
            JSONObject error = jsonObject.optJSONObject("error");
            throw new JSONException(error != null ? error.optString("message") : "no transaction");
        }
        return transactionId;
    }
}
