/*
 * Converts app, meta data, device and payment objects between the data layer and the domain layer
 * by copying each field into a new object. Most single-object conversions return null for null
 * input, and the list conversion returns an empty list for a null list. The meta data conversion
 * fans out to private overloads, one per settings type, which Java picks by the argument's static
 * type. The injected cart mapper is the only state, and only the signature request uses it.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppGeneralSettingData;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.app.BarberBookingSettingData;
import com.galririo.threesixty.data.entity.app.EcommSettingsData;
import com.galririo.threesixty.data.entity.app.MagentoSettingData;
import com.galririo.threesixty.data.entity.app.ProductOrderingSettingData;
import com.galririo.threesixty.data.entity.app.ThemeData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.payment.AdyenSettingsData;
import com.galririo.threesixty.data.entity.payment.BrainTreePaymentRequestData;
import com.galririo.threesixty.data.entity.payment.BrainTreeSettingData;
import com.galririo.threesixty.data.entity.payment.GetBrainTreeTokenRequestData;
import com.galririo.threesixty.data.entity.payment.IcepaySettingData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureRequestData;
import com.galririo.threesixty.data.entity.payment.NabSettingData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersRequestData;
import com.galririo.threesixty.data.entity.payment.PayPalSettingData;
import com.galririo.threesixty.data.entity.payment.PaymentSettingData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.barber.JmUserAuth;
import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureRequestBiz;
import com.galririo.threesixty.domain.model.payment.PaymentMethodSettingBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the app, its meta data (theme and settings), the device and the payment requests between
 * the data types and the domain types. The order of a payment signature request goes through the
 * cart mapper.
 */
public class AppEntityDataMapper {

    /**
     * Used only by transform(MerchantSignatureRequestBiz), to map the order.
     */
    private final CartEntityDataMapper mCartEntityDataMapper;

    @Inject
    public AppEntityDataMapper(CartEntityDataMapper cartEntityDataMapper) {
        mCartEntityDataMapper = cartEntityDataMapper;
    }

    /**
     * Null gives null.
     */
    public AppBiz transform(AppEntityData appEntityData) {
        AppBiz appBiz = null;
        if (appEntityData != null) {
            appBiz = new AppBiz();
            appBiz.setAppKey(appEntityData.getAppKey());
            appBiz.setAppName(appEntityData.getAppName());
            appBiz.setDeviceKey(appEntityData.getDeviceKey());
            appBiz.setApplicationType(appEntityData.getApplicationType());
        }
        return appBiz;
    }

    /**
     * A null list gives an empty list; order is kept.
     */
    public List<AppBiz> transform(List<AppEntityData> appEntityDataList) {
        // Null entries map to null through transform(AppEntityData), so the result always has the
        // input's size; [a, null] gives [AppBiz, null].
        List<AppBiz> appBizList = new ArrayList<>();
        if (appEntityDataList != null) {
            for (AppEntityData appEntityData : appEntityDataList) {
                appBizList.add(transform(appEntityData));
            }
        }
        return appBizList;
    }

    /**
     * Null gives null.
     */
    public AppEntityData transform(AppBiz appBiz) {
        AppEntityData appEntityData = null;
        if (appBiz != null) {
            appEntityData = new AppEntityData();
            appEntityData.setAppKey(appBiz.getAppKey());
            appEntityData.setAppName(appBiz.getAppName());
            appEntityData.setDeviceKey(appBiz.getDeviceKey());
            appEntityData.setApplicationType(appBiz.getApplicationType());
        }
        return appEntityData;
    }

    /**
     * Null gives null.
     */
    public DeviceFingerprintData transform(DeviceInfoBiz deviceInfoBiz) {
        DeviceFingerprintData deviceFingerprintData = null;
        if (deviceInfoBiz != null) {
            deviceFingerprintData = new DeviceFingerprintData();
            deviceFingerprintData.setManufacturer(deviceInfoBiz.getManufacturer());
            deviceFingerprintData.setModel(deviceInfoBiz.getModel());
            deviceFingerprintData.setOs(deviceInfoBiz.getOs());
            deviceFingerprintData.setVersion(deviceInfoBiz.getVersion());
        }
        return deviceFingerprintData;
    }

    /**
     * The body of the register app call: the app's key, the device key it may already have and
     * the device.
     */
    public RequestRegisterApp transform2(AppBiz appBiz, DeviceInfoBiz deviceInfoBiz) {
        // Always returns a request, even when both arguments are null: a null appBiz leaves both
        // keys unset, and a null deviceInfoBiz gives a null fingerprint.
        RequestRegisterApp requestRegisterApp = new RequestRegisterApp();
        if (appBiz != null) {
            requestRegisterApp.setAppKey(appBiz.getAppKey());
            requestRegisterApp.setDeviceKey(appBiz.getDeviceKey());
        }
        // Goes through transform(DeviceInfoBiz), so a null device gives a null fingerprint rather
        // than an empty one.
        requestRegisterApp.setDeviceFingerPrint(transform(deviceInfoBiz));
        return requestRegisterApp;
    }

    /**
     * Null gives null.
     */
    public SuccessBiz transform(SuccessEntity successEntity) {
        SuccessBiz successBiz = null;
        if (successEntity != null) {
            successBiz = new SuccessBiz();
            successBiz.setCode(successEntity.getCode());
            successBiz.setType(successEntity.getType());
            successBiz.setMessage(successEntity.getMessage());
        }
        return successBiz;
    }

    /**
     * The app meta data with its theme and settings. Null gives null.
     */
    public AppMetaDataBiz transform(AppMetaDataData appMetaDataData) {
        AppMetaDataBiz appMetaDataBiz = null;
        if (appMetaDataData != null) {
            appMetaDataBiz = new AppMetaDataBiz();
            appMetaDataBiz.setCurrency(appMetaDataData.getCurrency());
            // The getter and setter names differ here, isEnablePayments onto setEnablePayment.
            appMetaDataBiz.setEnablePayment(appMetaDataData.isEnablePayments());
            appMetaDataBiz.setEnableProductOrdering(appMetaDataData.isEnableProductOrdering());
            appMetaDataBiz.setEnableLoginWithFacebook(appMetaDataData.isEnableLoginWithFacebook());
            // Each nested object goes to the private overload for its type, and any that is null
            // stays null in the result.
            appMetaDataBiz.setAppTheme(transform(appMetaDataData.getTheme()));
            appMetaDataBiz.setGeneralSettings(transform(appMetaDataData.getAppGeneralSettingData()));
            appMetaDataBiz.setBarberBookingSettings(transform(appMetaDataData.getBarberBookingSettings()));
            // The currency is read from the meta data itself and copied into the ordering
            // settings, so the two always match.
            appMetaDataBiz.setProductOrderingSettings(transform(
                    appMetaDataData.getProductOrderingSettings(), appMetaDataData.getCurrency()));
            appMetaDataBiz.setPaymentSettings(transform(appMetaDataData.getPaymentSettings()));
            appMetaDataBiz.setMagentoSettings(transform(appMetaDataData.getMagentoSettings()));
            appMetaDataBiz.setEcommSettings(transform(appMetaDataData.getEcommSettings()));
            // The wishlist flag is worked out here rather than copied: it is true only when the
            // settings object exists and enables the online wishlist, so settings of null give
            // false.
            MagentoSettingData magentoSettings = appMetaDataData.getMagentoSettings();
            appMetaDataBiz.setWishlistEnabled(magentoSettings != null
                    && magentoSettings.isEnableOnlineWishlist());
        }
        return appMetaDataBiz;
    }

    /**
     * The app's colours are those of its title bar; the main display stands in when the theme has
     * no title bar. Null gives null.
     */
    private AppThemeBiz transform(ThemeData themeData) {
        AppThemeBiz appThemeBiz = null;
        if (themeData != null) {
            // With a null title bar and a set main display, the main display's colours are used;
            // with both null the result is null, even though the theme exists.
            ThemeData.ColorGroup colorGroup = themeData.getTitleBar() != null
                    ? themeData.getTitleBar() : themeData.getMainDisplay();
            if (colorGroup != null) {
                appThemeBiz = new AppThemeBiz();
                appThemeBiz.setBgColor(colorGroup.getBgColor());
                appThemeBiz.setFgColor(colorGroup.getFgColor());
                appThemeBiz.setTransparent(colorGroup.isTransparent());
                appThemeBiz.setTransparentLevel(colorGroup.getTransparentLevel());
            }
        }
        return appThemeBiz;
    }

    /**
     * Fields are copied one to one. Null gives null.
     */
    private GeneralSettingBiz transform(AppGeneralSettingData generalSettingData) {
        GeneralSettingBiz generalSettingBiz = null;
        if (generalSettingData != null) {
            generalSettingBiz = new GeneralSettingBiz();
            generalSettingBiz.setShowStockInfo(generalSettingData.isShowStockInfo());
            generalSettingBiz.setDefaultCountry(generalSettingData.getDefaultCountry());
            generalSettingBiz.setAllowedCountries(generalSettingData.getAllowedCountries());
            generalSettingBiz.setRegionRequiredCountries(generalSettingData.getRegionRequiredCountries());
            generalSettingBiz.setPostcodeOptionalCountries(generalSettingData.getPostcodeOptionalCountries());
            generalSettingBiz.setShowNotRequiredRegion(generalSettingData.isShowNotRequiredRegion());
            generalSettingBiz.setTimezone(generalSettingData.getTimezone());
        }
        return generalSettingBiz;
    }

    /**
     * Only the salon id is carried over. Null gives null.
     */
    private BarberBookingSettingBiz transform(BarberBookingSettingData barberBookingSettingData) {
        BarberBookingSettingBiz barberBookingSettingBiz = null;
        if (barberBookingSettingData != null) {
            barberBookingSettingBiz = new BarberBookingSettingBiz();
            barberBookingSettingBiz.setSalonId(barberBookingSettingData.getSalonId());
        }
        return barberBookingSettingBiz;
    }

    /**
     * The ordering settings carry the app's currency, for their prices.
     */
    private ProductOrderingSettingBiz transform(ProductOrderingSettingData orderingSettingData,
                                                String currency) {
        ProductOrderingSettingBiz orderingSettingBiz = null;
        if (orderingSettingData != null) {
            orderingSettingBiz = new ProductOrderingSettingBiz();
            orderingSettingBiz.setAllowGuestCheckout(orderingSettingData.isAllowGuestCheckout());
            orderingSettingBiz.setShowPrices(orderingSettingData.isShowPrices());
            orderingSettingBiz.setDeliveryEnabled(orderingSettingData.isDeliveryEnabled());
            orderingSettingBiz.setPickupEnabled(orderingSettingData.isPickupEnabled());
            orderingSettingBiz.setDeliveryTimeRequired(orderingSettingData.getDeliveryTimeRequired());
            orderingSettingBiz.setPickupTimeRequired(orderingSettingData.getPickupTimeRequired());
            orderingSettingBiz.setShippingFee(orderingSettingData.getShippingFee());
            orderingSettingBiz.setOrderSuccessLogo(orderingSettingData.getOrderSuccessLogo());
            orderingSettingBiz.setOrderSuccessMessage(orderingSettingData.getOrderSuccessMessage());
            orderingSettingBiz.setCurrency(currency);
            // When the settings exist, the pickup list is never null: a null source list gives an
            // empty one.
            List<PickupAddressBiz> pickupAddresses = new ArrayList<>();
            if (orderingSettingData.getPickupAddresses() != null) {
                // Each entry must be non-null, because its getters are called directly.
                for (PickupAddressData pickupAddressData : orderingSettingData.getPickupAddresses()) {
                    PickupAddressBiz pickupAddressBiz = new PickupAddressBiz();
                    pickupAddressBiz.setStoreName(pickupAddressData.getStoreName());
                    pickupAddressBiz.setAddress(pickupAddressData.getAddress());
                    pickupAddressBiz.setPhoneNumber(pickupAddressData.getPhoneNumber());
                    pickupAddressBiz.setInstruction(pickupAddressData.getInstruction());
                    pickupAddresses.add(pickupAddressBiz);
                }
            }
            orderingSettingBiz.setPickupAddresses(pickupAddresses);
        }
        return orderingSettingBiz;
    }

    /**
     * Each enabled flag is copied whatever its settings hold, and each method's settings are set
     * only when its settings object exists. A disabled method can therefore still carry settings,
     * and an enabled one can have none. Null gives null.
     */
    private PaymentSettingBiz transform(PaymentSettingData paymentSettingData) {
        PaymentSettingBiz paymentSettingBiz = null;
        if (paymentSettingData != null) {
            paymentSettingBiz = new PaymentSettingBiz();
            paymentSettingBiz.setMultiplePaymentSupported(paymentSettingData.isMultiplePaymentSupported());
            paymentSettingBiz.setCreditcardEnabled(paymentSettingData.isCreditCardEnabled());
            paymentSettingBiz.setPaypalEnabled(paymentSettingData.isPayPalEnabled());
            PayPalSettingData payPalSettings = paymentSettingData.getPayPalSettings();
            if (payPalSettings != null) {
                paymentSettingBiz.setPaypalSettings(
                        transform(payPalSettings.getMethodName(), null));
            }
            paymentSettingBiz.setBraintreeEnabled(paymentSettingData.isBraintreeEnabled());
            BrainTreeSettingData brainTreeSettings = paymentSettingData.getBrainTreeSettings();
            if (brainTreeSettings != null) {
                paymentSettingBiz.setBrainTreeSettings(transform(
                        brainTreeSettings.getMethodName(), brainTreeSettings.getSupportedCardTypes()));
            }
            paymentSettingBiz.setAdyenEnabled(paymentSettingData.isAdyenEnabled());
            AdyenSettingsData adyenSettings = paymentSettingData.getAdyenSettings();
            if (adyenSettings != null) {
                paymentSettingBiz.setAdyenSettings(transform(
                        adyenSettings.getMethodName(), adyenSettings.getSupportedCardTypes()));
            }
            paymentSettingBiz.setIcePayEnabled(paymentSettingData.isIcePayEnabled());
            IcepaySettingData icepaySettings = paymentSettingData.getIcepaySettings();
            if (icepaySettings != null) {
                paymentSettingBiz.setIcepaySettings(transform(
                        icepaySettings.getMethodName(), icepaySettings.getSupportedCardTypes()));
            }
            paymentSettingBiz.setNabEnabled(paymentSettingData.isNabEnabled());
            NabSettingData nabSettings = paymentSettingData.getNabSettings();
            if (nabSettings != null) {
                paymentSettingBiz.setNabSettings(transform(
                        nabSettings.getMethodName(), nabSettings.getSupportedCardTypes()));
            }
        }
        return paymentSettingBiz;
    }

    /**
     * Never returns null; both arguments are stored as given, even when they are null.
     */
    private PaymentMethodSettingBiz transform(String methodName, List<String> supportedCardTypes) {
        PaymentMethodSettingBiz methodSettingBiz = new PaymentMethodSettingBiz();
        methodSettingBiz.setMethodName(methodName);
        methodSettingBiz.setSupportCardTypes(supportedCardTypes);
        return methodSettingBiz;
    }

    /**
     * The credentials, base URL and feature flags are copied as they are. Null gives null.
     */
    private MagentoSettingBiz transform(MagentoSettingData magentoSettingData) {
        MagentoSettingBiz magentoSettingBiz = null;
        if (magentoSettingData != null) {
            magentoSettingBiz = new MagentoSettingBiz();
            magentoSettingBiz.setApiKey(magentoSettingData.getApiKey());
            magentoSettingBiz.setBaseUrl(magentoSettingData.getBaseUrl());
            magentoSettingBiz.setUsername(magentoSettingData.getUsername());
            magentoSettingBiz.setCheckoutType(magentoSettingData.getCheckoutType());
            magentoSettingBiz.setEnableOnlineWishlist(magentoSettingData.isEnableOnlineWishlist());
            magentoSettingBiz.setEnableProductApiV2(magentoSettingData.isEnableProductApiV2());
            magentoSettingBiz.setSupportAutoLogin(magentoSettingData.isSupportAutoLogin());
            magentoSettingBiz.setUsingBuitInPaymentMethods(magentoSettingData.isUsingBuitInPaymentMethods());
            magentoSettingBiz.setUsingMagentoPaymentMethods(magentoSettingData.isUsingMagentoPaymentMethods());
        }
        return magentoSettingBiz;
    }

    /**
     * Null gives null.
     */
    private EcommSettingsBiz transform(EcommSettingsData ecommSettingsData) {
        EcommSettingsBiz ecommSettingsBiz = null;
        if (ecommSettingsData != null) {
            ecommSettingsBiz = new EcommSettingsBiz();
            ecommSettingsBiz.setBaseUrl(ecommSettingsData.getBaseUrl());
            ecommSettingsBiz.setEnableCrossSell(ecommSettingsData.isEnableCrossSell());
            ecommSettingsBiz.setSupportApis(ecommSettingsData.getSupportApis());
        }
        return ecommSettingsBiz;
    }

    /**
     * The body of the payment signature call; the order goes through the cart mapper. Null gives
     * null.
     */
    public MerchantSignatureRequestData transform(MerchantSignatureRequestBiz requestBiz) {
        MerchantSignatureRequestData requestData = null;
        if (requestBiz != null) {
            requestData = new MerchantSignatureRequestData();
            requestData.setAppKey(requestBiz.getAppKey());
            requestData.setDeviceKey(requestBiz.getDeviceKey());
            // The domain user auth is turned into the data form inline; when it is absent, the
            // request's user auth stays unset.
            JmUserAuth userAuth = requestBiz.getUserAuth();
            if (userAuth != null) {
                UserAuthData userAuthData = new UserAuthData();
                userAuthData.setUsername(userAuth.getUsername());
                userAuthData.setAuthToken(userAuth.getAuthToken());
                requestData.setUserAuth(userAuthData);
            }
            // The order is mapped only when present, so the cart mapper is never called with null
            // and a missing order stays null.
            if (requestBiz.getOrder() != null) {
                requestData.setOrder(mCartEntityDataMapper.transform(requestBiz.getOrder()));
            }
        }
        return requestData;
    }

    /**
     * Sets each argument as given with no null checks, so a null argument gives a null field; the
     * same holds for createBrainTreePaymentRequest.
     */
    public GetBrainTreeTokenRequestData createBrainTreeTokenRequest(String orderId, String appKey,
                                                                    String deviceKey) {
        GetBrainTreeTokenRequestData request = new GetBrainTreeTokenRequestData();
        request.setOrderId(orderId);
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);
        return request;
    }

    public BrainTreePaymentRequestData createBrainTreePaymentRequest(String orderId,
                                                                     String paymentMethodNonce,
                                                                     String appKey,
                                                                     String deviceKey) {
        BrainTreePaymentRequestData request = new BrainTreePaymentRequestData();
        request.setOrderId(orderId);
        request.setPaymentMethodNonce(paymentMethodNonce);
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);
        return request;
    }

    /**
     * The body of the NAB transact call for an order; the user is sent when one is signed in.
     */
    public NabTransactParametersRequestData createNabTransactRequest(UserBiz userBiz, AppBiz appBiz,
                                                                     String orderId) {
        // The order id is always set; the app and device keys are set only when appBiz is given.
        NabTransactParametersRequestData request = new NabTransactParametersRequestData();
        request.setOrderId(orderId);
        if (appBiz != null) {
            request.setAppKey(appBiz.getAppKey());
            request.setDeviceKey(appBiz.getDeviceKey());
        }
        if (userBiz != null) {
            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setUsername(userBiz.getUsername());
            // The user's access token fills the request's auth token field.
            userAuthData.setAuthToken(userBiz.getAccessToken());
            request.setUserAuth(userAuthData);
        }
        return request;
    }
}
