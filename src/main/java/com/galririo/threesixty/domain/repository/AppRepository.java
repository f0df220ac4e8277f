/*
 * Declares app-level data access: saving, clearing and syncing the app record, device and push
 * registration, tour and shake guide flags, metadata, and payment signatures and tokens. Most
 * methods return rx Observables, while getAppMetaDataSync and getAppCurrency return plain values
 * to callers that cannot subscribe.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;
import com.galririo.threesixty.domain.model.module.GCMBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureRequestBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;

import java.util.List;

import rx.Observable;

public interface AppRepository {

    /**
     * Each Boolean-returning method reports success through its Observable instead of a return
     * value.
     */
    Observable<Boolean> saveApp(AppBiz app);

    Observable<Boolean> clearAppData();

    Observable<Boolean> clearGuideData();

    Observable<Boolean> registerApp2(AppBiz app, DeviceInfoBiz deviceInfo);

    Observable<String> getAppKey();

    Observable<AppBiz> getApp();

    Observable<List<AppBiz>> getAppsFor(UserBiz user);

    Observable<Boolean> syncApp2(AppBiz app);

    /**
     * Get GCM data
     *
     * @return GCM data
     */
    Observable<GCMBiz> getGCM();

    Observable<AppMetaDataBiz> getAppMetaData();

    /**
     * Blocking twin of getAppMetaData, for code that needs the metadata at once rather than
     * through a subscription.
     */
    AppMetaDataBiz getAppMetaDataSync();

    Observable<Integer> getApplicationType();

    /**
     * Returns the currency string directly, not wrapped in an Observable.
     */
    String getAppCurrency();

    /**
     * Takes the app data as one raw string rather than a parsed AppBiz.
     */
    Observable<Boolean> saveAppDataV2(final String appData);

    Observable<NabTransactParameterResponseBiz> getNabTransactParameters(UserBiz user, AppBiz app,
            String orderID);

    Observable<String> getAutoLoginUrl(AppBiz app, String emailAddress, String password);

    Observable<Boolean> setShowTourGuide(boolean showTourGuide);

    Observable<Boolean> isShowTourGuide();

    Observable<Boolean> setShowMyAccountTourGuide(boolean showMyAccountTourGuide);

    Observable<Boolean> isShowMyAccountTourGuide();

    Observable<ShakeGuideBiz> getShowShakeGuide();

    /**
     * This overload takes no app id; the one below names the app explicitly through appId.
     */
    Observable<Boolean> updateShowShakeGuide(final boolean showShakeGuide);

    Observable<Boolean> updateShowShakeGuide(final int appId, final boolean showShakeGuide);

    Observable<Boolean> setEnableWishListFeature(boolean enabled);

    /**
     * Needs both the app and the user along with the device and its registration id.
     */
    Observable<Boolean> registerPushNotification(AppBiz appBiz, UserBiz user,
            DeviceInfoBiz deviceInfo, String registrationId);

    Observable<MerchantSignatureResponseBiz> retrieveMerchantPaymentSignature(int appId,
            MerchantSignatureRequestBiz merchantSignatureRequestBiz);

    /**
     * The V2 variant below takes the same three keys plus a merchantAccountId.
     */
    Observable<String> retrieveBrainTreeToken(String merchantId, String publicKey,
            String privateKey);

    Observable<String> retrieveBrainTreeTokenV2(String merchantId, String publicKey,
            String privateKey, String merchantAccountId);

    /**
     * The amount is passed as a String, not a number, together with an ISO currency code.
     */
    Observable<String> brainTreePayment(String paymentMethodNonce, String amount, String currencyIsoCode, String deviceData);
}
