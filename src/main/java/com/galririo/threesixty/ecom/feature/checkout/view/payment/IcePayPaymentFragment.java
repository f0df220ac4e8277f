package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.net.Uri;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

import io.card.payment.CreditCard;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Payment through ICEPAY's payment page (basic mode), for the order the platform signed; the
 * total and currency travel on the signature. ICEPAY returns with Status OK and its PaymentID
 * when the order is paid.
 */
public class IcePayPaymentFragment extends PaymentPageFragment {

    /**
     * ICEPAY's basic mode payment page.
     */
    static final String ICE_PAY_URL = "https://pay.icepay.eu/basic/";

    private MerchantSignatureResponseModel mSignatureResponse;

    public void setSignatureResponse(MerchantSignatureResponseModel signatureResponse) {
        mSignatureResponse = signatureResponse;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_page;
    }

    @Override
    protected int getTitleId() {
        return R.string.checkout_label_online_payment;
    }

    /**
     * The buyer picks the payment method on ICEPAY's page; there is no card form to fill.
     */
    @Override
    protected boolean isCardScanSupported() {
        return false;
    }

    @Override
    protected void initDefaultData() {
        if (mSignatureResponse == null) {
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("MerchantID", mSignatureResponse.getMerchantId());
        fields.put("Amount", toMinorUnits(mSignatureResponse.getTotalPrice()));
        fields.put("Currency", mSignatureResponse.getCurrency());
        fields.put("Checksum", mSignatureResponse.getSignature());
        fields.put("URLCompleted", RESULT_URL);
        fields.put("URLError", RESULT_URL);
        postPaymentPage(ICE_PAY_URL, fields);
    }

    @Override
    protected String readPaymentRecord(Uri result) {
        return "OK".equalsIgnoreCase(result.getQueryParameter("Status"))
                ? result.getQueryParameter("PaymentID") : null;
    }

    @Override
    protected void onCardScanned(CreditCard card) {
        // Not offered: isCardScanSupported is false.
    }
}
