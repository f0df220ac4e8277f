/*
 * Maps the payment option string picked in the list to one CheckoutEvent through a fixed chain of
 * equality tests, then closes the attached view and posts the event on the default EventBus, where
 * a subscriber outside this class acts on it. setView stores the view and destroy clears it, so a
 * selection made with no view attached still posts but closes nothing.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoPaymentView;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns the provider picked in the payment list into the checkout event the checkout screen
 * starts that provider on, and closes the list.
 */
public class GalririoPaymentPresenterImp implements GalririoPaymentPresenter {

    /**
     * The keys are matched with equals, so the match is case-sensitive and "PayPal" maps to no
     * event.
     */
    public static final String PAYMENT_OPTION_PAYPAL = "paypal";
    public static final String PAYMENT_OPTION_BRAINTREE = "braintree";
    public static final String PAYMENT_OPTION_ADYEN = "adyen";
    public static final String PAYMENT_OPTION_ICE_PAY = "icepay";
    public static final String PAYMENT_OPTION_NAB = "nab";

    private GalririoPaymentView mView;

    @Override
    public void onPaymentOptionSelected(String option) {
        // The list is dismissed even for an unknown option; only the post is skipped when the
        // mapping returns null.
        CheckoutEvent event = toCheckoutEvent(option);
        if (mView != null) {
            mView.dismissView();
        }
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Returns null for a null or unmatched option, because equals is called on the constant. Adyen
     * and IcePay map to events that fetch a signature, while the other three map to events that
     * open the provider.
     */
    static CheckoutEvent toCheckoutEvent(String option) {
        if (PAYMENT_OPTION_PAYPAL.equals(option)) {
            return CheckoutEvent.OPEN_PAY_PAL_OPTION;
        } else if (PAYMENT_OPTION_BRAINTREE.equals(option)) {
            return CheckoutEvent.OPEN_BRAIN_TREE_OPTION;
        } else if (PAYMENT_OPTION_ADYEN.equals(option)) {
            return CheckoutEvent.GET_ADYEN_SIGNATURE;
        } else if (PAYMENT_OPTION_ICE_PAY.equals(option)) {
            return CheckoutEvent.GET_ICE_PAY_SIGNATURE;
        } else if (PAYMENT_OPTION_NAB.equals(option)) {
            return CheckoutEvent.OPEN_NAB_OPTION;
        }
        return null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    public void setView(@NonNull GalririoPaymentView view) {
        mView = view;
    }
}
