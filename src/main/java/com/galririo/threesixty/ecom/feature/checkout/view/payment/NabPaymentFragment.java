/*
 * Fills in the PaymentPageFragment hooks for card payment. The caller hands in the accepted card
 * types and the order's post parameters through the two setters before the buyer pays; initUI
 * lists the accepted types, onClickPay validates the form and posts it in the web view, and the
 * base class then asks isResultUrl about each address the page goes to and readPaymentRecord about
 * the one that matches. mResultUrl and mMaskedCardNumber are set by onClickPay and read by those
 * two hooks.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.checkout.NabParameterModel;
import com.galririo.threesixty.ecom.model.checkout.NabTransactParametersModel;

import io.card.payment.CardType;
import io.card.payment.CreditCard;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Card payment through NAB Transact's direct post: the card form's fields go, with the
 * parameters the platform prepared for the placed order, to NAB's post address. NAB returns to
 * the result address with summarycode 1 when the card was approved; the masked card number is
 * kept as the payment's record.
 */
public class NabPaymentFragment extends PaymentPageFragment {

    /**
     * Parameter key under which the post names the address the provider returns to; onClickPay
     * fills it in when the platform's parameters leave it empty.
     */
    static final String KEY_RESULT_URL = "EPS_RESULTURL";

    @Bind(R.id.boxCardForm)
    View boxCardForm;

    @Bind(R.id.tvAcceptedCards)
    TextView tvAcceptedCards;

    @Bind(R.id.edtCardNumber)
    EditText edtCardNumber;

    @Bind(R.id.edtCardExpiryMonth)
    EditText edtCardExpiryMonth;

    @Bind(R.id.edtCardExpiryYear)
    EditText edtCardExpiryYear;

    @Bind(R.id.edtCardCvv)
    EditText edtCardCvv;

    /**
     * Card type names shown to the buyer and matched loosely against card.io's types; null or
     * empty accepts any type and hides the accepted-cards line.
     */
    private List<String> mSupportCardType;
    private NabTransactParametersModel mNabTransactParametersModel;
    /**
     * Starts as the base class's result address; onClickPay replaces it with the one actually
     * posted, so isResultUrl watches for the address the page will return to.
     */
    private String mResultUrl = RESULT_URL;
    /**
     * Only the last four digits are kept; null until a pay attempt passes validation.
     */
    private String mMaskedCardNumber;

    public void setSupportCardType(List<String> supportCardType) {
        mSupportCardType = supportCardType;
    }

    public void setNabTransactParametersModel(NabTransactParametersModel nabTransactParametersModel) {
        mNabTransactParametersModel = nabTransactParametersModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nab_payment;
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
    protected void initUI() {
        super.initUI();
        // A null or empty list hides the label instead of showing an empty list.
        if (mSupportCardType != null && !mSupportCardType.isEmpty()) {
            tvAcceptedCards.setText(getString(R.string.checkout_label_accepted_cards,
                    TextUtils.join(", ", mSupportCardType)));
            tvAcceptedCards.setVisibility(View.VISIBLE);
        } else {
            tvAcceptedCards.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btnPayByCard)
    public void onClickPay() {
        // Spaces are removed from the number only, so a grouped entry such as "4111 1111 1111
        // 1111" becomes 16 digits.
        String number = edtCardNumber.getText().toString().replace(" ", "");
        String month = edtCardExpiryMonth.getText().toString().trim();
        String year = edtCardExpiryYear.getText().toString().trim();
        String cvv = edtCardCvv.getText().toString().trim();

        // Today's date drives the expiry check; the first failing rule's message is shown and
        // nothing is posted.
        int error = validateCard(number, month, year, cvv, mSupportCardType,
                Calendar.getInstance());
        if (error != 0) {
            showToastMessage(getString(error));
            return;
        }
        // Without parameters or a post address there is nowhere to send the card, so the buyer is
        // told the payment did not complete.
        if (mNabTransactParametersModel == null
                || TextUtils.isEmpty(mNabTransactParametersModel.getPostUrl())) {
            showToastMessage(getString(R.string.checkout_message_payment_not_completed));
            return;
        }

        // LinkedHashMap keeps the platform's parameters in their given order; a card field below
        // with a key the platform also sent overwrites its value.
        Map<String, String> fields = new LinkedHashMap<>();
        if (mNabTransactParametersModel.getParameters() != null) {
            for (NabParameterModel parameter : mNabTransactParametersModel.getParameters()) {
                fields.put(parameter.getKey(), parameter.getValue());
            }
        }
        // A missing or empty result address falls back to RESULT_URL, so there is an address for
        // isResultUrl to catch.
        if (TextUtils.isEmpty(fields.get(KEY_RESULT_URL))) {
            fields.put(KEY_RESULT_URL, RESULT_URL);
        }
        mResultUrl = fields.get(KEY_RESULT_URL);
        fields.put("EPS_CARDNUMBER", number);
        // The month is posted with two digits and the year with four: a typed "3" and "27" go as
        // "03" and "2027".
        fields.put("EPS_EXPIRYMONTH", String.format(Locale.US, "%02d", Integer.parseInt(month)));
        fields.put("EPS_EXPIRYYEAR", fullYear(year));
        fields.put("EPS_CCV", cvv);
        // validateCard has ensured at least 13 digits, so the last four can always be taken;
        // 4111111111111111 gives "**** 1111".
        mMaskedCardNumber = "**** " + number.substring(number.length() - 4);

        // The form is hidden and the web view shown before the post, since the provider's page
        // loads in that view.
        boxCardForm.setVisibility(View.GONE);
        wvPayment.setVisibility(View.VISIBLE);
        postPaymentPage(mNabTransactParametersModel.getPostUrl(), fields);
    }

    /**
     * The message of the first thing wrong with the card, or 0 when it can be sent: a number of
     * 13 to 19 digits that passes the Luhn check and is of an accepted type, a month and year not
     * yet past, and a 3 or 4 digit security code.
     */
    static int validateCard(String number, String month, String year, String cvv,
                            List<String> acceptedTypes, Calendar today) {
        // The number is checked first, so a bad number is reported before any expiry or code
        // problem.
        if (!number.matches("\\d{13,19}") || !passesLuhn(number)) {
            return R.string.checkout_message_invalid_card_number;
        }
        // The type check is skipped when no accepted types were given.
        if (acceptedTypes != null && !acceptedTypes.isEmpty()
                && !isAcceptedType(CardType.fromCardNumber(number), acceptedTypes)) {
            return R.string.checkout_message_card_type_not_accepted;
        }
        // The format is checked before parsing, so parseInt only sees 1–2 digit months and 2 or 4
        // digit years; a 3-digit year such as "202" is rejected here.
        if (!month.matches("\\d{1,2}") || !year.matches("\\d{2}|\\d{4}")) {
            return R.string.checkout_message_invalid_card_expiry;
        }
        int expiryMonth = Integer.parseInt(month);
        int expiryYear = Integer.parseInt(fullYear(year));
        int thisYear = today.get(Calendar.YEAR);
        // Calendar months count from 0, hence the +1 to compare with the typed 1–12 month.
        int thisMonth = today.get(Calendar.MONTH) + 1;
        // A card stays valid through its whole expiry month: with today in month 3 of year Y, 3/Y
        // passes and 2/Y fails; month 0 or 13 fails too.
        if (expiryMonth < 1 || expiryMonth > 12 || expiryYear < thisYear
                || (expiryYear == thisYear && expiryMonth < thisMonth)) {
            return R.string.checkout_message_invalid_card_expiry;
        }
        if (!cvv.matches("\\d{3,4}")) {
            return R.string.checkout_message_invalid_card_cvv;
        }
        return 0;
    }

    /**
     * Luhn check from the rightmost digit: every second digit is doubled and 9 taken off when it
     * passes 9, and the number passes when the sum ends in 0; "79927398713" sums to 70 and passes.
     * Expects digits only, as validateCard ensures.
     */
    static boolean passesLuhn(String number) {
        int sum = 0;
        // Starts false, so the rightmost digit is not doubled.
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * Compares card.io's type name with each accepted name, spaces removed and case ignored,
     * passing when either contains the other; so "Master Card" in the list matches a type named
     * "MasterCard". Blank accepted names are skipped.
     */
    private static boolean isAcceptedType(CardType cardType, List<String> acceptedTypes) {
        String name = cardType.name.replace(" ", "").toLowerCase(Locale.US);
        for (String accepted : acceptedTypes) {
            String acceptedName = accepted.replace(" ", "").toLowerCase(Locale.US);
            if (!acceptedName.isEmpty() && (name.contains(acceptedName)
                    || acceptedName.contains(name))) {
                return true;
            }
        }
        return false;
    }

    private static String fullYear(String year) {
        // Two-digit years are taken as 20xx, so "27" gives "2027"; four-digit years pass through
        // unchanged.
        return year.length() == 2 ? "20" + year : year;
    }

    @Override
    protected boolean isResultUrl(String url) {
        // A prefix match, so the result address with the provider's query string appended still
        // counts.
        return url != null && mResultUrl != null && url.startsWith(mResultUrl);
    }

    @Override
    protected String readPaymentRecord(Uri result) {
        // Any summarycode other than "1", or none at all, gives null, which the base class treats
        // as unpaid.
        return "1".equals(result.getQueryParameter("summarycode")) ? mMaskedCardNumber : null;
    }

    @Override
    protected void onCardScanned(CreditCard card) {
        // Spaces are stripped as in onClickPay, so the form holds digits only.
        edtCardNumber.setText(card.cardNumber.replace(" ", ""));
        // The expiry fields are filled only when the scan gave a month above 0.
        if (card.expiryMonth > 0) {
            edtCardExpiryMonth.setText(String.format(Locale.US, "%02d", card.expiryMonth));
            edtCardExpiryYear.setText(String.valueOf(card.expiryYear));
        }
        if (card.cvv != null) {
            edtCardCvv.setText(card.cvv);
        }
    }
}
