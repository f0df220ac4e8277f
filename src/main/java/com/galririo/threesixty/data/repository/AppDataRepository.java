/*
 * Coordinates app-level data for the domain layer: each method converts domain objects into data
 * entities through the injected mappers, obtains a local or cloud store from the two factories,
 * and maps the store's results back into domain objects. Registration, sync and JSON import follow
 * one sequence: obtain a response entity, clear stored module data, then update the app entity,
 * its metadata and its modules from that response, and report success only if all three writes
 * succeed. Payment, push-notification and auto-login calls go to the cloud store. Guide and tour
 * flags, the currency and the stored app are read and written through the local store.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.GCMEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.guide.ShakeGuideData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper;
import com.galririo.threesixty.data.entity.payment.BrainTreePaymentRequestData;
import com.galririo.threesixty.data.entity.payment.GetBrainTreeTokenRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureRequestData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersRequestData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStore;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataStore;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;
import com.galririo.threesixty.domain.model.module.GCMBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureRequestBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Holds no mutable state of its own: all fields are final and set once in the constructor, so the
 * instance carries only the factories and mappers.
 */
@Singleton
public class AppDataRepository implements AppRepository {

    /**
     * Supplies the local and cloud app stores; each method asks for the store it needs on every
     * call instead of keeping one in a field.
     */
    private final AppDataStoreFactory mAppDataStoreFactory;
    /**
     * Only its local module store is used, to clear and rewrite module data during register, sync
     * and JSON import.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;
    /**
     * Converts app, device, metadata and request objects in both directions between the domain and
     * data layers, and also builds the token, payment and transact requests.
     */
    private final AppEntityDataMapper mAppEntityDataMapper;
    private final UserEntityDataMapper mUserEntityDataMapper;
    private final PaymentEntityDataMapper mPaymentEntityDataMapper;
    private final ShakeGuideMapper mShakeGuideMapper;
    private final GCMEntityMapper mGcmEntityMapper;

    /**
     * Receives every collaborator by injection and only stores the references; no store is
     * obtained until a method runs.
     */
    @Inject
    public AppDataRepository(AppDataStoreFactory appDataStoreFactory,
            ModuleDataSourceFactory moduleDataSourceFactory,
            AppEntityDataMapper appEntityDataMapper,
            UserEntityDataMapper userEntityDataMapper,
            PaymentEntityDataMapper paymentEntityDataMapper,
            ShakeGuideMapper shakeGuideMapper,
            GCMEntityMapper gcmEntityMapper) {
        mAppDataStoreFactory = appDataStoreFactory;
        mModuleDataSourceFactory = moduleDataSourceFactory;
        mAppEntityDataMapper = appEntityDataMapper;
        mUserEntityDataMapper = userEntityDataMapper;
        mPaymentEntityDataMapper = paymentEntityDataMapper;
        mShakeGuideMapper = shakeGuideMapper;
        mGcmEntityMapper = gcmEntityMapper;
    }

    /**
     * The domain user is turned into UserData before the cloud request, and each list the cloud
     * store emits is converted as a whole into a list of AppBiz.
     */
    @Override
    public Observable<List<AppBiz>> getAppsFor(UserBiz userBiz) {
        final AppDataStore appDataStore =
                this.mAppDataStoreFactory.createCloudDataStore();
        UserData loggedUser = this.mUserEntityDataMapper.transform(userBiz);

        Observable<List<AppEntityData>> appEntityList = appDataStore.getAppEntityList(loggedUser);
        return appEntityList.map((list) -> {
            return mAppEntityDataMapper.transform(list);
        });
    }

    /**
     * Reads the stored app entity from the local store and converts each emitted entity into an
     * AppBiz; getAppKey and getApplicationType depend on the same local read.
     */
    @Override
    public Observable<AppBiz> getApp() {
        final AppDataStore appDataStore =
                this.mAppDataStoreFactory.createLocalDataStore();

        final Observable<AppEntityData> appEntity = appDataStore.getAppEntity2();
        return appEntity.map((appEntityData -> {
            return mAppEntityDataMapper.transform(appEntityData);
        }));
    }

    /**
     * Converts the domain app into an entity and passes the local store's Boolean result through
     * unchanged.
     */
    @Override
    public Observable<Boolean> saveApp(AppBiz appBiz) {
        final AppDataStore userDataStore =
                this.mAppDataStoreFactory.createLocalDataStore();

        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        return userDataStore.saveAppEntity(appEntityData);
    }

    /**
     * The cloud request is built by transform2 from both the app and the device info. The flow is:
     * register in the cloud, clear local module data, then write the response locally three ways.
     * The result is the AND of the three write flags, so true, true and false emit false; a
     * failure in any step ends the stream with an error instead.
     */
    @Override
    public Observable<Boolean> registerApp2(AppBiz appBiz, DeviceInfoBiz deviceInfoBiz) {
        final AppDataStore localAppDataStore = mAppDataStoreFactory.createLocalDataStore();
        final AppDataStore cloudAppDataStore = mAppDataStoreFactory.createCloudDataStore();
        final ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();

        Observable<ResponseRegisterApp> entityObservable
                = cloudAppDataStore.registerAppEntity(
                mAppEntityDataMapper.transform2(appBiz, deviceInfoBiz));
        // The clear is subscribed only after the register request has emitted, so stored module
        // data stays in place when the request fails.
        Observable<Boolean> clearAppModuleDataObservable
                = moduleDataStore.clearAllModuleData();
        // The response and the clear result are combined; an error in either fails the whole
        // result. The map only carries the response into the next step, and its "entity" key must
        // match the one read back below.
        Observable<Map<String, Object>> combineObservable
                = entityObservable.flatMap(responseEntity -> clearAppModuleDataObservable.map(
                success -> {
                    Map<String, Object> result = new HashMap<>();
                    result.put("entity", responseEntity);
                    result.put("clear", success);
                    return result;
                }));
        // The cast depends on the earlier step having put a ResponseRegisterApp under "entity";
        // putting another type there would fail here at runtime with a ClassCastException.
        return combineObservable.flatMap(stringObjectMap -> {
            ResponseRegisterApp responseEntity
                    = (ResponseRegisterApp) stringObjectMap.get("entity");
            Observable<Boolean> updateAppObservable
                    = localAppDataStore.updateAppEntity(responseEntity);
            Observable<Boolean> saveAppMetaDataObservable
                    = localAppDataStore.saveAppMetaData(responseEntity);
            Observable<Boolean> saveAppModuleDataObservable
                    = moduleDataStore.saveModuleData(responseEntity);
            // zip pairs the first item from each write, so the combined flag is emitted only once
            // all three have emitted; if any write completes without emitting, no result is
            // emitted at all.
            return Observable.zip(updateAppObservable, saveAppMetaDataObservable,
                    saveAppModuleDataObservable, (updateAppEntitySuccess,
                            saveAppMetaDataSuccess,
                            saveAppModuleDataSuccess) -> updateAppEntitySuccess
                            && saveAppMetaDataSuccess
                            && saveAppModuleDataSuccess);
        });
    }

    /**
     * Uses the same sequence as registerApp2, but the response comes from parsing the given JSON
     * string in the local store instead of from a cloud request, so the whole method makes no
     * network call and the app entity and metadata are written through that same local store.
     */
    @Override
    public Observable<Boolean> saveAppDataV2(String appDataJson) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();
        final ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        Observable<RegisterAppResponseData> entityObservable = appDataStore.parseAppDataJson(appDataJson);
        Observable<Boolean> clearAppModuleDataObservable = moduleDataStore.clearAllModuleData();

        // Parsing and clearing are combined in one zip: a parse error still fails the result,
        // and the clear may already have run.
        Observable<Map<String, Object>> combineObservable = Observable.zip(
                entityObservable,
                clearAppModuleDataObservable,
                (responseEntity, success) -> {
                    Map<String, Object> result = new HashMap<>();
                    result.put("entity", responseEntity);
                    result.put("clear", success);
                    return result;
                });
        // The parsed RegisterAppResponseData is read back under the same "entity" key used in the
        // zip above.
        return combineObservable.flatMap(stringObjectMap -> {
            RegisterAppResponseData responseEntity
                    = (RegisterAppResponseData) stringObjectMap.get("entity");
            Observable<Boolean> updateAppObservable
                    = appDataStore.updateAppEntity(responseEntity);
            Observable<Boolean> saveAppMetaDataObservable
                    = appDataStore.saveAppMetaData(responseEntity);
            Observable<Boolean> saveAppModuleDataObservable
                    = moduleDataStore.saveModuleData(responseEntity);
            return Observable.zip(updateAppObservable, saveAppMetaDataObservable,
                    saveAppModuleDataObservable, (updateAppEntitySuccess,
                            saveAppMetaDataSuccess,
                            saveAppModuleDataSuccess) -> updateAppEntitySuccess
                            && saveAppMetaDataSuccess
                            && saveAppModuleDataSuccess);
        });
    }

    /**
     * Reads stored metadata locally and maps each emission into AppMetaDataBiz.
     */
    @Override
    public Observable<AppMetaDataBiz> getAppMetaData() {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();
        Observable<AppMetaDataData> appMetaData = appDataStore.getAppMetaData();
        return appMetaData.map(appMetaDataData
                -> mAppEntityDataMapper.transform(appMetaDataData));
    }

    /**
     * Returns the currency directly from the local store rather than through an Observable, so the
     * caller gets the value on its own thread.
     */
    @Override
    public String getAppCurrency() {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();
        return appDataStore.getCurrency();
    }

    /**
     * Converts the whole stored entity into an AppBiz only to read its application type; one type
     * is emitted per stored entity the local store emits.
     */
    @Override
    public Observable<Integer> getApplicationType() {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();
        return appDataStore.getAppEntity2().map(galriRioType -> {
            AppBiz appBiz = mAppEntityDataMapper.transform(galriRioType);
            return appBiz.getApplicationType();
        });
    }

    /**
     * Synchronous counterpart of getAppMetaData: the store's result is mapped and returned
     * directly.
     */
    @Override
    public AppMetaDataBiz getAppMetaDataSync() {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();
        return mAppEntityDataMapper.transform(appDataStore.getAppMetaDataSync());
    }

    /**
     * Same response handling as registerApp2, but the cloud call is syncAppEntity2 and its request
     * is built from the app alone, without device info.
     */
    @Override
    public Observable<Boolean> syncApp2(AppBiz appBiz) {
        final AppDataStore localAppDataStore = mAppDataStoreFactory.createLocalDataStore();
        final AppDataStore cloudAppDataStore = mAppDataStoreFactory.createCloudDataStore();
        final ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();

        Observable<ResponseRegisterApp> entityObservable
                = cloudAppDataStore.syncAppEntity2(mAppEntityDataMapper.transform(appBiz));
        Observable<Boolean> clearAppModuleDataObservable
                = moduleDataStore.clearAllModuleData();
        // Module data is cleared only after the sync request has emitted, so it stays in place
        // when the sync fails.
        Observable<Map<String, Object>> combineObservable
                = entityObservable.flatMap(responseEntity -> clearAppModuleDataObservable.map(
                success -> {
                    Map<String, Object> result = new HashMap<>();
                    result.put("entity", responseEntity);
                    result.put("clear", success);
                    return result;
                }));
        return combineObservable.flatMap(stringObjectMap -> {
            ResponseRegisterApp responseEntity
                    = (ResponseRegisterApp) stringObjectMap.get("entity");
            Observable<Boolean> updateAppObservable
                    = localAppDataStore.updateAppEntity(responseEntity);
            Observable<Boolean> saveAppMetaDataObservable
                    = localAppDataStore.saveAppMetaData(responseEntity);
            Observable<Boolean> saveAppModuleDataObservable
                    = moduleDataStore.saveModuleData(responseEntity);
            return Observable.zip(updateAppObservable, saveAppMetaDataObservable,
                    saveAppModuleDataObservable, (updateAppEntitySuccess,
                            saveAppMetaDataSuccess,
                            saveAppModuleDataSuccess) -> updateAppEntitySuccess
                            && saveAppMetaDataSuccess
                            && saveAppModuleDataSuccess);
        });
    }

    /**
     * Built on getApp, so the key comes from the locally stored app, not the cloud, and nothing is
     * emitted if getApp emits nothing.
     */
    @Override
    public Observable<String> getAppKey() {
        return getApp().map(appBiz -> appBiz.getAppKey());
    }

    /**
     * Delegates to the local store and passes its Boolean result through.
     */
    @Override
    public Observable<Boolean> clearAppData() {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();
        return appDataStore.clearAppEntity();
    }

    /**
     * Clears guide data in the local store; the shake guide read by getShowShakeGuide is one of
     * the values that depend on this store.
     */
    @Override
    public Observable<Boolean> clearGuideData() {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();
        return appDataStore.clearGuideData();
    }

    /**
     * The same what value goes both to the cloud request and to the payment mapper that builds the
     * response, so a caller must pass the same value for both.
     */
    @Override
    public Observable<MerchantSignatureResponseBiz> retrieveMerchantPaymentSignature(int what,
            MerchantSignatureRequestBiz request) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createCloudDataStore();
        MerchantSignatureRequestData requestEnt = mAppEntityDataMapper.transform(request);
        return appDataStore.retrievePaymentSignature(what, requestEnt)
                .map(entity -> mPaymentEntityDataMapper.transform(entity, what));
    }

    /**
     * The mapper builds the token request from the order, app key and device key; the token string
     * from the cloud store is passed through unchanged.
     */
    @Override
    public Observable<String> retrieveBrainTreeToken(String orderId,
            String appKey,
            String deviceKey) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createCloudDataStore();
        GetBrainTreeTokenRequestData brainTreeTokenRequest = mAppEntityDataMapper.createBrainTreeTokenRequest(orderId, appKey, deviceKey);
        return appDataStore.retrieveBrainTreeToken(brainTreeTokenRequest);
    }

    /**
     * Builds the same request as retrieveBrainTreeToken; paymentCode is not part of that request
     * and is handed to the store as a separate argument.
     */
    @Override
    public Observable<String> retrieveBrainTreeTokenV2(String orderId, String appKey, String deviceKey, String paymentCode) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createCloudDataStore();
        GetBrainTreeTokenRequestData brainTreeTokenRequest = mAppEntityDataMapper.createBrainTreeTokenRequest(orderId, appKey, deviceKey);
        return appDataStore.retrieveBrainTreeTokenV2(brainTreeTokenRequest, paymentCode);
    }

    /**
     * The payment nonce is packed into the request together with the order, app key and device
     * key, and the cloud store's string result is returned unmapped.
     */
    @Override
    public Observable<String> brainTreePayment(String orderId,
            String paymentMethodNonce,
            String appKey,
            String deviceKey) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createCloudDataStore();
        BrainTreePaymentRequestData brainTreePaymentRequest = mAppEntityDataMapper.createBrainTreePaymentRequest(orderId, paymentMethodNonce, appKey, deviceKey);
        return appDataStore.brainTreePayment(brainTreePaymentRequest);
    }

    /**
     * User, app and order id are combined into one request by the app mapper, while the response
     * is converted by the payment mapper.
     */
    @Override
    public Observable<NabTransactParameterResponseBiz> getNabTransactParameters(UserBiz userBiz,
            AppBiz appBiz,
            String orderId) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createCloudDataStore();
        NabTransactParametersRequestData nabTransactParametersRequest = mAppEntityDataMapper.createNabTransactRequest(userBiz, appBiz, orderId);
        Observable<NabTransactParametersResponseData> nabTransactParameters =
                appDataStore.getNabTransactParameters(nabTransactParametersRequest);
        return nabTransactParameters.map(response -> mPaymentEntityDataMapper.transform(response));
    }

    /**
     * Registers the device with the cloud store and, on each emitted token, saves the token with
     * gcmAppId locally. The result is the local save's flag, or false when no token comes back.
     */
    @Override
    public Observable<Boolean> registerPushNotification(AppBiz appBiz,
            UserBiz userBiz,
            DeviceInfoBiz deviceInfoBiz,
            String gcmAppId) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createCloudDataStore();
        final AppDataStore localAppDataStore = mAppDataStoreFactory.createLocalDataStore();

        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final DeviceFingerprintData deviceFingerprintData
                = mAppEntityDataMapper.transform(deviceInfoBiz);

        Observable<String> registerObservable
                = appDataStore.registerPushNotification(
                appEntityData,
                userData,
                deviceFingerprintData,
                gcmAppId);
        return registerObservable.flatMap(gcmToken -> {
            Observable<Boolean> observable;
            // A null token emits false without touching local storage, so an earlier saved key
            // stays as it was.
            if (gcmToken == null) {
                observable = Observable.just(false);
            } else {
                GCMEntity gcmEntity = new GCMEntity();
                gcmEntity.setAppId(gcmAppId);
                gcmEntity.setGcmToken(gcmToken);
                observable = localAppDataStore.saveGCMKey(gcmEntity);
            }
            return observable;
        });
    }

    /**
     * Maps each locally stored GCMEntity into a GCMBiz.
     */
    @Override
    public Observable<GCMBiz> getGCM() {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();
        Observable<GCMEntity> gcmEntityObservable = appDataStore.getGCM();

        return gcmEntityObservable.map(gcmEntity -> mGcmEntityMapper.transform(gcmEntity));
    }

    /**
     * Reads the shake-guide state from the local store and maps it into ShakeGuideBiz.
     */
    @Override
    public Observable<ShakeGuideBiz> getShowShakeGuide() {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();

        Observable<ShakeGuideData> entityObservable = appDataStore.getShowShakeGuide();

        return entityObservable.flatMap(shakeGuideEntity -> {
            // A null entity is emitted as null rather than passed to the mapper, so subscribers
            // must handle a null ShakeGuideBiz.
            if (shakeGuideEntity == null) {
                return Observable.just(null);
            } else {
                return Observable.just(mShakeGuideMapper.transform2(shakeGuideEntity));
            }
        });
    }

    /**
     * Writes both the count and the completed flag as given to the local store.
     */
    @Override
    public Observable<Boolean> updateShowShakeGuide(int count,
            boolean completed) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();

        return appDataStore.updateShowShakeGuide(count, completed);
    }

    /**
     * Keeps the stored count and changes only the completed flag. For example, a stored count of 3
     * with completed true leads to updateShowShakeGuide(3, true); with nothing stored the count
     * falls back to 1.
     */
    @Override
    public Observable<Boolean> updateShowShakeGuide(boolean completed) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();
        Observable<ShakeGuideData> entityObservable = appDataStore.getShowShakeGuide();

        return entityObservable.flatMap(shakeGuideEntity -> {
            int count = 1;
            if (shakeGuideEntity != null) {
                count = shakeGuideEntity.getCount();
            }
            return updateShowShakeGuide(count, completed);
        });
    }

    /**
     * Only the app key and device key are read from appBiz; they are sent with the url and token
     * to the cloud store, which returns the resulting URL string.
     */
    @Override
    public Observable<String> getAutoLoginUrl(AppBiz appBiz, String url, String token) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createCloudDataStore();
        return appDataStore.getAutoLoginUrl(appBiz.getAppKey(), appBiz.getDeviceKey(), url, token);
    }

    /**
     * The tour-guide flag and its setter below go to the local store and return its Boolean
     * results as they are.
     */
    @Override
    public Observable<Boolean> isShowTourGuide() {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();

        return appDataStore.isShowTourGuide();
    }

    @Override
    public Observable<Boolean> setShowTourGuide(boolean show) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();

        return appDataStore.setShowTourGuide(show);
    }

    /**
     * Same local-store pattern as isShowTourGuide, but for the separate my-account tour flag.
     */
    @Override
    public Observable<Boolean> isShowMyAccountTourGuide() {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();

        return appDataStore.isShowMyAccountTourGuide();
    }

    @Override
    public Observable<Boolean> setShowMyAccountTourGuide(boolean show) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();

        return appDataStore.setShowMyAccountTourGuide(show);
    }

    /**
     * Stores the wish-list feature flag locally and returns the store's result flag.
     */
    @Override
    public Observable<Boolean> setEnableWishListFeature(boolean enable) {
        final AppDataStore appDataStore = mAppDataStoreFactory.createLocalDataStore();

        return appDataStore.setEnableWishListFeature(enable);
    }
}
