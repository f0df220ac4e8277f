/*
 * Converts payment domain objects into view models. The settings overload copies each provider's
 * enabled flag and passes that provider's settings through the private overload. The signature
 * response overload copies two fields. Both public overloads return null for null input.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.PaymentMethodSettingBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.PaymentSettingsModel;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Maps the payment settings of the app's own checkout and the signed requests of hosted payment
 * pages.
 */
public class PaymentModelDataMapper {

    /**
     * Stateless, so Dagger can build it with this no-argument constructor and no other
     * dependencies.
     */
    @Inject
    public PaymentModelDataMapper() {
    }

    /**
     * Null gives null. A provider without settings gets empty settings, so its method name reads
     * as null rather than failing.
     */
    public PaymentSettingsModel transform(PaymentSettingBiz settingBiz) {
        PaymentSettingsModel model = null;
        if (settingBiz != null) {
            model = new PaymentSettingsModel();
            model.setMultiplePaymentSupported(settingBiz.isMultiplePaymentSupported());
            model.setCreditCardEnabled(settingBiz.isCreditcardEnabled());
            model.setPayPalEnabled(settingBiz.isPaypalEnabled());
            // This call resolves to the private overload by the argument's static type. That
            // overload never returns null, so each of the five settings fields is non-null even
            // when its provider is disabled.
            model.setPayPalSettings(transform(settingBiz.getPaypalSettings()));
            model.setBraintreeEnabled(settingBiz.isBraintreeEnabled());
            model.setBrainTreeSettings(transform(settingBiz.getBrainTreeSettings()));
            model.setAdyenEnabled(settingBiz.isAdyenEnabled());
            model.setAdyenSettings(transform(settingBiz.getAdyenSettings()));
            model.setIcePayEnabled(settingBiz.isIcePayEnabled());
            model.setIcepaySettings(transform(settingBiz.getIcepaySettings()));
            model.setNabEnabled(settingBiz.isNabEnabled());
            model.setNabSettings(transform(settingBiz.getNabSettings()));
        }
        return model;
    }

    /**
     * Null gives null.
     */
    public MerchantSignatureResponseModel transform(MerchantSignatureResponseBiz responseBiz) {
        MerchantSignatureResponseModel model = null;
        if (responseBiz != null) {
            model = new MerchantSignatureResponseModel();
            model.setSignature(responseBiz.getSignature());
            model.setMerchantId(responseBiz.getMerchantId());
        }
        return model;
    }

    /**
     * Always returns a new model; for null input its fields keep their defaults.
     */
    private PaymentSettingsModel.PaymentSettingModel transform(PaymentMethodSettingBiz methodSettingBiz) {
        PaymentSettingsModel.PaymentSettingModel model = new PaymentSettingsModel.PaymentSettingModel();
        if (methodSettingBiz != null) {
            model.setMethodName(methodSettingBiz.getMethodName());
            // A new list is built, so later changes to the domain list don't reach the model. A
            // null card-type list becomes empty, so callers can iterate it without a null check.
            model.setSupportCardTypes(methodSettingBiz.getSupportCardTypes() != null
                    ? new ArrayList<>(methodSettingBiz.getSupportCardTypes())
                    : new ArrayList<String>());
        }
        return model;
    }
}
