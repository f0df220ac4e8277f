/*
 * Network-backed implementation of AppDataStore, where each supported operation builds a request
 * from its arguments and hands it to RestApi, returning that call's Observable. Operations on
 * locally stored state (app entity, metadata, currency, guide flags, GCM key) throw
 * UnsupportedOperationException as soon as they are called, so callers must send those to another
 * store. Payment methods serialize their request to JSON with the shared Gson instance and pass
 * RestApi a matching parser that turns the response body into the result type. Several methods
 * wrap request building in try/catch, so bad arguments reach the subscriber instead of the caller.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import com.google.gson.Gson;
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
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.RequestGetAppList;
import com.galririo.threesixty.data.net.request.RequestGetPaymentToken;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.request.RequestRegisterPushNotification;
import com.galririo.threesixty.data.net.request.RequestSyncApp;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.parser.JmAppGroupParser;
import com.galririo.threesixty.data.parser.JmAppParser;
import com.galririo.threesixty.data.parser.MerchantSignatureParser;
import com.galririo.threesixty.data.parser.NabTransactParser;
import com.galririo.threesixty.data.parser.payment.BraintreePaymentParser;
import com.galririo.threesixty.data.parser.payment.BraintreeTokenParser;

import java.util.List;

import rx.Observable;

public class AppDataCloudDataStore implements AppDataStore {

    /**
     * Every network call goes through this instance; it comes from the constructor and is not
     * null-checked, so a null RestApi fails only when a method uses it.
     */
    private final RestApi mRestApi;
    /**
     * Created once per store and reused by all four Gson-based payment methods; each call passes
     * the declared request class, so serialization follows that type.
     */
    private final Gson mGson;

    public AppDataCloudDataStore(RestApi restApi) {
        mRestApi = restApi;
        mGson = new Gson();
    }

    /**
     * Throws on the call itself, not through the returned Observable, so a subscriber's onError
     * never sees it; every method here that throws UnsupportedOperationException behaves the same
     * way.
     */
    @Override
    public Observable<Boolean> saveAppEntity(AppEntityData appEntityData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<AppEntityData> getAppEntity2() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<RegisterAppResponseData> parseAppDataJson(String appDataJson) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateAppEntity(RegisterAppResponseData responseEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateAppEntity(ResponseRegisterApp responseRegisterApp) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Plain pass-through with no try/catch, so anything RestApi throws while building the call
     * escapes to the caller.
     */
    @Override
    public Observable<ResponseRegisterApp> registerAppEntity(RequestRegisterApp requestRegisterApp) {
        return mRestApi.registerApp(requestRegisterApp);
    }

    @Override
    public Observable<ResponseRegisterApp> syncAppEntity2(AppEntityData appEntityData) {
        Observable<ResponseRegisterApp> responseRegisterApp;

        // A null appEntityData makes the getters throw; the catch turns that into
        // Observable.error, so the failure reaches the subscriber's onError instead of the caller.
        try {
            RequestSyncApp requestSyncApp = new RequestSyncApp(
                    appEntityData.getAppKey(), appEntityData.getDeviceKey());
            responseRegisterApp = mRestApi.syncApp(requestSyncApp);
        } catch (Exception ex) {
            responseRegisterApp = Observable.error(ex);
        }

        return responseRegisterApp;
    }

    @Override
    public Observable<AppMetaDataData> getAppMetaData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public AppMetaDataData getAppMetaDataSync() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveAppMetaData(RegisterAppResponseData responseEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveAppMetaData(ResponseRegisterApp responseRegisterApp) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<AppEntityData>> getAppEntityList(UserData userData) {
        JmAppParser responseParser = new JmAppParser();
        JmAppGroupParser appEntityListParser = new JmAppGroupParser(responseParser);

        Observable<List<AppEntityData>> observableAppList;
        // Same pattern as syncAppEntity2: a null userData becomes an error Observable rather than
        // a thrown exception.
        try {
            // The request carries the user's access token and username from userData.
            RequestGetAppList requestGetAppList = new RequestGetAppList(
                    userData.getAccessToken(), userData.getUsername()
            );
            observableAppList = mRestApi.getAppEntityList(requestGetAppList);
        } catch (Exception e) {
            observableAppList = Observable.error(e);
        }

        return observableAppList;
    }

    @Override
    public String getCurrency() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAppEntity() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearGuideData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<MerchantSignatureResponseData> retrievePaymentSignature(
            int what, MerchantSignatureRequestData request) {
        // No try/catch here, so a failure while serializing the request escapes to the caller; the
        // int is forwarded unchanged to RestApi.
        String requestBody = mGson.toJson(request, MerchantSignatureRequestData.class);
        // The parser converts the raw response body into MerchantSignatureResponseData inside
        // RestApi.
        MerchantSignatureParser responseParser = new MerchantSignatureParser();

        return mRestApi.retrievePaymentSignature(what, requestBody, responseParser);
    }

    @Override
    public Observable<String> retrieveBrainTreeToken(GetBrainTreeTokenRequestData brainTreeTokenRequest) {
        // The token request is sent as a JSON string; BraintreeTokenParser reduces the response to
        // the token string the Observable emits.
        String jsonRequest = mGson.toJson(brainTreeTokenRequest, GetBrainTreeTokenRequestData.class);
        BraintreeTokenParser parser = new BraintreeTokenParser();
        return mRestApi.retrieveBrainTreeToken(jsonRequest, parser);
    }

    @Override
    public Observable<String> brainTreePayment(BrainTreePaymentRequestData treePaymentRequestEntity) {
        // Same shape as retrieveBrainTreeToken: JSON body in, parser-extracted string out.
        String jsonRequest = mGson.toJson(treePaymentRequestEntity, BrainTreePaymentRequestData.class);
        BraintreePaymentParser parser = new BraintreePaymentParser();
        return mRestApi.brainTreePayment(jsonRequest, parser);
    }

    @Override
    public Observable<NabTransactParametersResponseData> getNabTransactParameters(
            NabTransactParametersRequestData transactParametersRequestEntity) {
        // The parser maps the response into NabTransactParametersResponseData.
        String jsonRequest = mGson.toJson(transactParametersRequestEntity, NabTransactParametersRequestData.class);
        NabTransactParser parser = new NabTransactParser();
        return mRestApi.getNabTransactParameters(jsonRequest, parser);
    }

    @Override
    public Observable<String> registerPushNotification(AppEntityData appEntityData,
                                                       UserData userData,
                                                       DeviceFingerprintData deviceFingerprintData,
                                                       String gcmAppId) {
        Observable pushNotificationObservable;
        try {
            // getGCMToken returns a String directly, so it runs on the calling thread before any
            // Observable exists, and it must succeed before the request is built.
            String gcmKey = mRestApi.getGCMToken(gcmAppId);
            RequestRegisterPushNotification request = new RequestRegisterPushNotification();
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());
            request.setDeviceFingerPrint(deviceFingerprintData);
            // Registration always asks for push to be enabled with an empty error string, and the
            // fetched token becomes the notification id.
            request.setDisablePushNotification(false);
            request.setPushNotificationError("");
            request.setPushNotificationId(gcmKey);
            pushNotificationObservable = mRestApi.registerPushNotification(request);
        } catch (Exception e) {
            e.printStackTrace();
            pushNotificationObservable = Observable.just(null);
        }
        return pushNotificationObservable;
    }

    @Override
    public Observable<GCMEntity> getGCM() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveGCMKey(GCMEntity entity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ShakeGuideData> getShowShakeGuide() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateShowShakeGuide(int count, boolean neverShow) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Pass-through: all four strings go to RestApi unchanged and unvalidated.
     */
    @Override
    public Observable<String> getAutoLoginUrl(String appKey, String deviceKey, String url, String token) {
        return mRestApi.getAutoLoginUrl(appKey, deviceKey, url, token);
    }

    @Override
    public Observable<Boolean> isShowTourGuide() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> setShowTourGuide(boolean isShow) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> isShowMyAccountTourGuide() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> setShowMyAccountTourGuide(boolean isShow) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> setEnableWishListFeature(boolean enabled) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> retrieveBrainTreeTokenV2(GetBrainTreeTokenRequestData brainTreeTokenRequest, String paymentCode) {
        // Unlike retrieveBrainTreeToken, no JSON is built here: the order id is copied into the
        // cart id, the app and device keys are copied too, and the request object goes to RestApi
        // with paymentCode as a separate argument.
        RequestGetPaymentToken requestParams = new RequestGetPaymentToken();
        requestParams.setCartId(brainTreeTokenRequest.getOrderId());
        requestParams.setAppKey(brainTreeTokenRequest.getAppKey());
        requestParams.setDeviceKey(brainTreeTokenRequest.getDeviceKey());
        return mRestApi.retrieveBrainTreeTokenV2(requestParams, paymentCode);
    }
}
