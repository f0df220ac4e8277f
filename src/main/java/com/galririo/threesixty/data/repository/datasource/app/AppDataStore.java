/*
 * Contract shared by app data sources, covering app registration and sync, app metadata, payment
 * token and signature requests, push registration, and UI guide flags. Implementations may support
 * only some operations, and AppDataCloudDataStore throws UnsupportedOperationException for the
 * ones stored locally. Apart from two synchronous getters, every member returns an rx Observable,
 * so work and errors are delivered when a subscriber subscribes.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import com.galririo.threesixty.data.entity.GCMEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.guide.ShakeGuideData;
import com.galririo.threesixty.data.entity.payment.BrainTreePaymentRequestData;
import com.galririo.threesixty.data.entity.payment.GetBrainTreeTokenRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersRequestData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;

import java.util.List;

import rx.Observable;

public interface AppDataStore {

    Observable<Boolean> saveAppEntity(final AppEntityData appEntityData);

    Observable<AppEntityData> getAppEntity2();

    Observable<RegisterAppResponseData> parseAppDataJson(String appData);

    /**
     * Two overloads update the stored app from different response types, RegisterAppResponseData
     * or the network-layer ResponseRegisterApp.
     */
    Observable<Boolean> updateAppEntity(final RegisterAppResponseData responseEntity);

    Observable<Boolean> updateAppEntity(final ResponseRegisterApp responseRegisterApp);

    Observable<ResponseRegisterApp> registerAppEntity(final RequestRegisterApp requestRegisterApp);

    Observable<ResponseRegisterApp> syncAppEntity2(final AppEntityData appEntityData);

    Observable<AppMetaDataData> getAppMetaData();

    /**
     * One of only two synchronous members, returning the value directly instead of through an
     * Observable, so it runs on the caller's thread.
     */
    AppMetaDataData getAppMetaDataSync();

    Observable<Boolean> saveAppMetaData(final RegisterAppResponseData responseEntity);

    Observable<Boolean> saveAppMetaData(final ResponseRegisterApp responseRegisterApp);

    Observable<List<AppEntityData>> getAppEntityList(UserData userData);

    /**
     * The other synchronous member, returning the currency string directly.
     */
    String getCurrency();

    Observable<Boolean> clearAppEntity();

    Observable<Boolean> clearGuideData();

    /**
     * The int is passed through to the network layer unchanged by the cloud implementation.
     */
    Observable<MerchantSignatureResponseData> retrievePaymentSignature(
            int what, MerchantSignatureRequestData request);

    Observable<String> retrieveBrainTreeToken(GetBrainTreeTokenRequestData brainTreeTokenRequest);

    Observable<String> brainTreePayment(BrainTreePaymentRequestData treePaymentRequestEntity);

    Observable<NabTransactParametersResponseData> getNabTransactParameters(
            NabTransactParametersRequestData transactParametersRequestEntity);

    /**
     * In the cloud implementation, gcmAppId is used to fetch a push token before registering, and
     * a failure yields an Observable emitting null rather than an error.
     */
    Observable<String> registerPushNotification(AppEntityData appEntityData,
                                                UserData userData,
                                                DeviceFingerprintData deviceFingerprintData,
                                                String gcmAppId);

    Observable<GCMEntity> getGCM();

    Observable<Boolean> saveGCMKey(GCMEntity entity);

    Observable<ShakeGuideData> getShowShakeGuide();

    Observable<Boolean> updateShowShakeGuide(int appOpenNumber, boolean neverShow);

    Observable<String> getAutoLoginUrl(String appKey, String deviceKey, String url, String token);

    Observable<Boolean> isShowTourGuide();

    Observable<Boolean> setShowTourGuide(boolean isShow);

    Observable<Boolean> isShowMyAccountTourGuide();

    Observable<Boolean> setShowMyAccountTourGuide(boolean isShow);

    Observable<Boolean> setEnableWishListFeature(boolean enabled);

    /**
     * paymentCode is forwarded separately from the request data, which supplies the order id, app
     * key and device key.
     */
    Observable<String> retrieveBrainTreeTokenV2(GetBrainTreeTokenRequestData brainTreeTokenRequest, String paymentCode);

}
