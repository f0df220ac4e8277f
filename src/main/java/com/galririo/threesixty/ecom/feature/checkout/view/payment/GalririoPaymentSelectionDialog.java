/*
 * Lists payment providers as rows in boxPaymentOptions, each added by one of the add methods with
 * a caller-given label and tagged with the presenter's option constant. A tap hands that constant
 * to the presenter, which was given this dialog as its view and answers through dismissView,
 * showError and the loading calls. Cancel closes the dialog without passing any option.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.GalririoPaymentPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoPaymentView;

/**
 * The payment providers of the pickup and delivery checkout, one row per enabled provider in the
 * order they are added. A tapped row goes to the checkout screen as its checkout event.
 */
public class GalririoPaymentSelectionDialog extends Dialog implements GalririoPaymentView {

    @Bind(R.id.boxPaymentOptions)
    LinearLayout boxPaymentOptions;

    private final GalririoPaymentPresenter mPresenter = new GalririoPaymentPresenterImp();

    public GalririoPaymentSelectionDialog(Context context) {
        super(context);
        // requestWindowFeature must come before setContentView, as it fails once content is set;
        // ButterKnife.bind then needs the content in place to find the box.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_galririo_payment_selection);
        ButterKnife.bind(this);
        mPresenter.setView(this);
    }

    public void addPaypalOption(String methodName) {
        addOption(methodName, GalririoPaymentPresenterImp.PAYMENT_OPTION_PAYPAL);
    }

    public void addBrainTreeOption(String methodName) {
        addOption(methodName, GalririoPaymentPresenterImp.PAYMENT_OPTION_BRAINTREE);
    }

    public void addAdyenOption(String methodName) {
        addOption(methodName, GalririoPaymentPresenterImp.PAYMENT_OPTION_ADYEN);
    }

    public void addIcePayOption(String methodName) {
        addOption(methodName, GalririoPaymentPresenterImp.PAYMENT_OPTION_ICE_PAY);
    }

    public void addNabOption(String methodName) {
        addOption(methodName, GalririoPaymentPresenterImp.PAYMENT_OPTION_NAB);
    }

    @OnClick(R.id.btnCancelPayment)
    public void onClickCancel() {
        dismiss();
    }

    @Override
    public void dismissView() {
        dismiss();
    }

    /**
     * Nothing loads in the list itself.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void addOption(String methodName, final String option) {
        // The settings may be loaded again; a provider is listed once.
        if (boxPaymentOptions.findViewWithTag(option) != null) {
            return;
        }
        // Inflated with the box as parent but not attached, so the row gets the box's layout
        // params and is added only after its tag and listener are set.
        TextView row = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.item_payment_option, boxPaymentOptions, false);
        row.setText(methodName);
        row.setTag(option);
        row.setOnClickListener(v -> mPresenter.onPaymentOptionSelected(option));
        boxPaymentOptions.addView(row);
    }
}
