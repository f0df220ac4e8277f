package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.payments.PaymentSuccessEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the card payments of the pickup and delivery checkout: the payment is handed to the
 * provider's page in a web view, and the page's return to RESULT_URL tells how it ended. A paid
 * order is posted as a PaymentSuccessEvent carrying the payment's record; anything else takes
 * the buyer back to the checkout, unpaid. The card can be scanned with card.io from the toolbar.
 */
abstract class PaymentPageFragment extends BaseFragment {

    /**
     * Where the provider's page returns to; it is caught here and never loaded.
     */
    static final String RESULT_URL = "galririo-payment://result";

    static final int SCAN_CARD_REQUEST_CODE = 10;

    @Bind(R.id.wvPayment)
    WebView wvPayment;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Override
    protected void setUpDagger() {
        // Nothing to inject: the payment is handed over by the checkout screen.
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initUI() {
        wvPayment.getSettings().setJavaScriptEnabled(true);
        wvPayment.setWebViewClient(new PaymentWebClient());
        if (getActivity() instanceof ShoppingCartActivity) {
            ShoppingCartActivity activity = (ShoppingCartActivity) getActivity();
            activity.setToolbarForAdyenFragment(getString(getTitleId()));
            activity.showAdyenScanAction(isCardScanSupported());
        }
        if (getActivity() instanceof BaseActivity) {
            // The checkout screen takes back its title when the buyer leaves the payment.
            ((BaseActivity) getActivity()).setBackFromView(BackedViews.ADYEN_PROCESSING_PAYMENT);
        }
    }

    protected abstract int getTitleId();

    protected abstract boolean isCardScanSupported();

    /**
     * The record of a successful payment read from the URL the page returned to, or null when it
     * was not paid.
     */
    protected abstract String readPaymentRecord(Uri result);

    /**
     * A scanned card, for the form or the page to fill in.
     */
    protected abstract void onCardScanned(CreditCard card);

    /**
     * Opens the provider's page with the given form fields, sent as a POST.
     */
    protected void postPaymentPage(String url, Map<String, String> fields) {
        viewProcessing.show2();
        wvPayment.postUrl(url, formBody(fields).getBytes());
    }

    static String formBody(Map<String, String> fields) {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(),
                                "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return body.toString();
    }

    /**
     * An amount in minor units, as card providers take it: "12.50" gives "1250".
     */
    static String toMinorUnits(String amount) {
        double value = amount == null || amount.isEmpty() ? 0 : Double.parseDouble(amount);
        return String.format(Locale.US, "%d", Math.round(value * 100));
    }

    /**
     * The toolbar's scan icon asks for the camera, then posts this.
     */
    @Subscribe
    public void onEvent(String event) {
        if ("show_scan_card".equalsIgnoreCase(event) && isCardScanSupported() && isVisible()) {
            Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
            startActivityForResult(scanIntent, SCAN_CARD_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_CARD_REQUEST_CODE && data != null
                && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard card = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            onCardScanned(card);
        }
    }

    /**
     * The page returned to RESULT_URL (or the provider's result address).
     */
    protected void onPaymentResult(Uri result) {
        viewProcessing.hide();
        String record = readPaymentRecord(result);
        if (record != null) {
            EventBus.getDefault().post(new PaymentSuccessEvent(record));
        } else {
            Toast.makeText(getActivity(), R.string.checkout_message_payment_not_completed,
                    Toast.LENGTH_SHORT).show();
        }
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    protected boolean isResultUrl(String url) {
        return url != null && url.startsWith(RESULT_URL);
    }

    private class PaymentWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isResultUrl(url)) {
                onPaymentResult(Uri.parse(url));
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            viewProcessing.hide();
        }
    }
}
