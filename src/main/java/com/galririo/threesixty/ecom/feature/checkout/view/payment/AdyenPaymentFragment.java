package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.net.Uri;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

import io.card.payment.CreditCard;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Locale;

/**
 * Card payment through Adyen's hosted payment page, for the order the platform signed. A card
 * scanned from the toolbar is filled into the page's card form. Adyen returns with authResult
 * AUTHORISED and the payment's pspReference when the order is paid.
 */
public class AdyenPaymentFragment extends PaymentPageFragment {

    /**
     * Adyen's hosted payment page (the test platform, as the app's REST resources name it).
     */
    static final String ADYEN_POST_DATA_URL = "https://test.adyen.com/hpp/select.shtml";

    private MerchantSignatureResponseModel mSignatureResponse;
    private String mTotalPrice;
    private String mCurrency;

    public void setSignatureResponse(MerchantSignatureResponseModel signatureResponse) {
        mSignatureResponse = signatureResponse;
    }

    public void setTotalPrice(String totalPrice) {
        mTotalPrice = totalPrice;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_page;
    }

    @Override
    protected int getTitleId() {
        return R.string.checkout_label_card_payment;
    }

    @Override
    protected boolean isCardScanSupported() {
        return true;
    }

    @Override
    protected void initDefaultData() {
        if (mSignatureResponse == null) {
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("merchantAccount", mSignatureResponse.getMerchantId());
        fields.put("merchantSig", mSignatureResponse.getSignature());
        fields.put("paymentAmount", toMinorUnits(mTotalPrice));
        fields.put("currencyCode", mCurrency);
        fields.put("resURL", RESULT_URL);
        postPaymentPage(ADYEN_POST_DATA_URL, fields);
    }

    @Override
    protected String readPaymentRecord(Uri result) {
        return "AUTHORISED".equalsIgnoreCase(result.getQueryParameter("authResult"))
                ? result.getQueryParameter("pspReference") : null;
    }

    @Override
    protected void onCardScanned(CreditCard card) {
        // The field ids of Adyen's card form.
        String script = "javascript:document.getElementById('input-card-number').value = '"
                + card.cardNumber.replace(" ", "")
                + "';document.getElementById('input-expiry-month').value = '"
                + String.format(Locale.US, "%02d", card.expiryMonth)
                + "';document.getElementById('input-expiry-year').value = '"
                + card.expiryYear
                + "';document.getElementById('input-card-cvc').value = '"
                + (card.cvv == null ? "" : card.cvv) + "';";
        wvPayment.loadUrl(script);
    }
}
