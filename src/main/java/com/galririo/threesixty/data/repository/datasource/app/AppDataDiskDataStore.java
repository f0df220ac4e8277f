/*
 * Persists app-level state on the device through a FileDataSource and exposes it as RxJava 1
 * observables, implementing the disk side of AppDataStore. Three keyed file entries hold the
 * registered app entity, its metadata and the push-notification object, while a separate named
 * group holds JSON records for the shake guide and the tour guides. Registration responses come in
 * through parseAppDataJson and the updateAppEntity and saveAppMetaData overloads, which merge or
 * copy them into the entries that the getters read back. Operations that need a server throw
 * UnsupportedOperationException as soon as they are called.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.GCMEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.guide.ShakeGuideData;
import com.galririo.threesixty.data.entity.guide.TourGuideData;
import com.galririo.threesixty.data.entity.payment.BrainTreePaymentRequestData;
import com.galririo.threesixty.data.entity.payment.GetBrainTreeTokenRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersRequestData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.entity.server.AppDataServerData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class AppDataDiskDataStore implements AppDataStore {

    /**
     * Key inside the GUIDE_PREFERENCE_NAME group for the shake guide's JSON, written by
     * updateShowShakeGuide and read by getShowShakeGuide.
     */
    private static final String GUIDE_SHAKING_PHONE = "guide_shaking_phone";
    /**
     * Group name passed as the first argument to the two-argument get and three-argument put; both
     * guide keys live under it, apart from the app, metadata and GCM entries.
     */
    private static final String GUIDE_PREFERENCE_NAME = "guide_preference";
    /**
     * Key for one TourGuideData JSON record holding the product-tour, my-account-tour and wishlist
     * flags; five methods read or rewrite it, and clearGuideData blanks it.
     */
    private static final String TOUR_GUIDE = "tour_guide";

    private final FileDataSource mFileDataSource;
    private final Context mContext;
    /**
     * One Gson instance shared by the registration parsing and the guide serialization below.
     */
    private final Gson mGson;

    public AppDataDiskDataStore(Context context, FileDataSource fileDataSource) {
        this.mFileDataSource = fileDataSource;
        this.mContext = context;
        this.mGson = new Gson();
    }

    @Override
    public Observable<Boolean> saveAppEntity(final AppEntityData appEntityData) {
        // Same key that getAppEntity2, both updateAppEntity overloads and clearAppEntity use, so
        // all of them address one stored entity.
        final String CACHE_KEY = "local_app_key";

        // The eviction runs when this method is called, not when the returned observable is
        // subscribed, so the old entity is removed even if the caller never subscribes to the put.
        if (mFileDataSource.isFileExist(CACHE_KEY)) {
            mFileDataSource.evictFile(CACHE_KEY);
        }

        return mFileDataSource.put(CACHE_KEY, appEntityData);
    }

    @Override
    public Observable<AppEntityData> getAppEntity2() {
        final String CACHE_KEY = "local_app_key";

        // Reads back whatever saveAppEntity or an updateAppEntity overload last stored; both
        // update overloads subscribe to this to get the fields they carry over.
        return mFileDataSource.get(CACHE_KEY, AppEntityData.class);
    }

    @Override
    public Observable<RegisterAppResponseData> parseAppDataJson(String appDataJson) {
        // Observable.create defers parsing until subscription, and every subscriber parses the
        // string again; a Gson failure is caught and delivered through onError instead of being
        // thrown to the caller.
        return Observable.create(new Observable.OnSubscribe<RegisterAppResponseData>() {
            @Override
            public void call(Subscriber<? super RegisterAppResponseData> subscriber) {
                try {
                    final Type responseType = new TypeToken<RegisterAppResponseData>() {
                    }.getType();
                    RegisterAppResponseData responseEntity = mGson.fromJson(appDataJson, responseType);
                    subscriber.onNext(responseEntity);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<Boolean> updateAppEntity(RegisterAppResponseData responseEntity) {
        // Builds a fresh entity from the response: application type always, device key and app key
        // only when non-null and non-empty. The response and its getAppData() result are
        // dereferenced directly, so both must be non-null.
        AppEntityData appEntityDataUpdate = new AppEntityData();
        appEntityDataUpdate.setApplicationType(responseEntity.getAppData().getApplicationType());

        if (responseEntity.getDeviceKey() != null && !responseEntity.getDeviceKey().isEmpty()) {
            appEntityDataUpdate.setDeviceKey(responseEntity.getDeviceKey());
        }

        if (responseEntity.getAppData().getAppKey() != null && !responseEntity.getAppData().getAppKey().isEmpty()) {
            appEntityDataUpdate.setAppKey(responseEntity.getAppData().getAppKey());
        }

        // Observable.just wraps this one instance, so the zip lambda below changes it in place and
        // returns it.
        final Observable<AppEntityData> registeredAppEntityObservable = Observable.just(appEntityDataUpdate);

        final Observable<AppEntityData> existingAppEntityObservable = getAppEntity2();

        // zipWith pairs the stored entity with the new one, so the merge runs only if
        // getAppEntity2 emits an item; if it completes empty nothing is merged or written, and an
        // error from it propagates. Example: response device key "d1" and empty app key, stored
        // app key "a0" and device key "d0", gives app key "a0" and device key "d1", plus the
        // stored icon and name.
        final Observable<AppEntityData> updateEntityObservable = existingAppEntityObservable
                .zipWith(registeredAppEntityObservable, (existingEntity, updateAppEntity) -> {
                    // Icon and name never come from the response; they are always carried over
                    // from the stored entity.
                    updateAppEntity.setAppIcon(existingEntity.getAppIcon());
                    updateAppEntity.setAppName(existingEntity.getAppName());
                    if (updateAppEntity.getAppKey() == null || updateAppEntity.getAppKey().isEmpty()) {
                        updateAppEntity.setAppKey(existingEntity.getAppKey());
                    }
                    if (updateAppEntity.getDeviceKey() == null || updateAppEntity.getDeviceKey().isEmpty()) {
                        updateAppEntity.setDeviceKey(existingEntity.getDeviceKey());
                    }
                    return updateAppEntity;
                });

        // Unlike saveAppEntity, the eviction and write here happen only once the merged entity is
        // emitted, that is, during subscription.
        return updateEntityObservable.flatMap(updateAppEntity -> {
            final String CACHE_KEY = "local_app_key";

            if (mFileDataSource.isFileExist(CACHE_KEY)) {
                mFileDataSource.evictFile(CACHE_KEY);
            }

            return mFileDataSource.put(CACHE_KEY, updateAppEntity);
        });
    }

    @Override
    public Observable<Boolean> updateAppEntity(ResponseRegisterApp responseRegisterApp) {
        AppEntityData appEntityDataUpdate = new AppEntityData();
        appEntityDataUpdate.setApplicationType(responseRegisterApp.getAppData().getApplicationType());

        if (responseRegisterApp.getDeviceKey() != null && !responseRegisterApp.getDeviceKey().isEmpty()) {
            appEntityDataUpdate.setDeviceKey(responseRegisterApp.getDeviceKey());
        }

        if (responseRegisterApp.getAppData().getAppKey() != null
                && !responseRegisterApp.getAppData().getAppKey().isEmpty()) {
            appEntityDataUpdate.setAppKey(responseRegisterApp.getAppData().getAppKey());
        }

        final Observable<AppEntityData> registeredAppEntityObservable = Observable.just(appEntityDataUpdate);

        final Observable<AppEntityData> existingAppEntityObservable = getAppEntity2();

        // A write happens only when both streams emit; the zip rule and worked example of the
        // other overload apply unchanged.
        final Observable<AppEntityData> updateEntityObservable = existingAppEntityObservable
                .zipWith(registeredAppEntityObservable, (existingEntity, updateAppEntity) -> {
                    updateAppEntity.setAppIcon(existingEntity.getAppIcon());
                    updateAppEntity.setAppName(existingEntity.getAppName());
                    if (updateAppEntity.getAppKey() == null || updateAppEntity.getAppKey().isEmpty()) {
                        updateAppEntity.setAppKey(existingEntity.getAppKey());
                    }
                    if (updateAppEntity.getDeviceKey() == null || updateAppEntity.getDeviceKey().isEmpty()) {
                        updateAppEntity.setDeviceKey(existingEntity.getDeviceKey());
                    }
                    return updateAppEntity;
                });

        return updateEntityObservable.flatMap(updateAppEntity -> {
            final String CACHE_KEY = "local_app_key";

            if (mFileDataSource.isFileExist(CACHE_KEY)) {
                mFileDataSource.evictFile(CACHE_KEY);
            }

            return mFileDataSource.put(CACHE_KEY, updateAppEntity);
        });
    }

    @Override
    public Observable<ResponseRegisterApp> registerAppEntity(RequestRegisterApp requestRegisterApp) {
        // Throws from the method body rather than from a returned observable, so the exception
        // reaches the caller directly, never through onError; the same holds for each unsupported
        // operation in this class.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseRegisterApp> syncAppEntity2(AppEntityData appEntityData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<AppMetaDataData> getAppMetaData() {
        // Metadata key shared by getAppMetaDataSync, both saveAppMetaData overloads, getCurrency
        // and clearAppEntity.
        final String CACHE_KEY = "local_app__meta_data_key";
        return mFileDataSource.get(CACHE_KEY, AppMetaDataData.class);
    }

    @Override
    public AppMetaDataData getAppMetaDataSync() {
        // Blocking read: returns the stored value directly on the calling thread instead of
        // through an observable.
        final String CACHE_KEY = "local_app__meta_data_key";
        return mFileDataSource.getValue(CACHE_KEY, AppMetaDataData.class);
    }

    @Override
    public Observable<Boolean> saveAppMetaData(RegisterAppResponseData responseEntity) {
        // This overload dereferences the app data, its metadata item and the data string with no
        // null checks, so a response lacking any of them throws before anything is evicted.
        final AppDataServerData appDataServerData = responseEntity.getAppData();

        final DataItemServerData dataItemEntity = appDataServerData.getAppMetadata();

        final String appMetaDataString = dataItemEntity.getData();

        final String CACHE_KEY = "local_app__meta_data_key";
        if (mFileDataSource.isFileExist(CACHE_KEY)) {
            mFileDataSource.evictFile(CACHE_KEY);
        }

        // The entry is written as the raw data string, while getAppMetaData, getAppMetaDataSync
        // and getCurrency read the same key back as AppMetaDataData.
        return mFileDataSource.put(CACHE_KEY, appMetaDataString);
    }

    @Override
    public Observable<Boolean> saveAppMetaData(ResponseRegisterApp responseRegisterApp) {
        final AppDataServerData appDataServerData = responseRegisterApp.getAppData();

        // Missing app data or metadata counts as success: TRUE is emitted and any previously
        // stored metadata stays in place rather than being cleared.
        if (appDataServerData == null || appDataServerData.getAppMetadata() == null) {
            return Observable.just(Boolean.TRUE);
        }

        final DataItemServerData dataItemEntity = appDataServerData.getAppMetadata();

        final String appMetaDataString = dataItemEntity.getData();

        // A null data string is likewise treated as success without touching the stored entry; an
        // empty string is not caught here and replaces it.
        if (appMetaDataString == null) {
            return Observable.just(Boolean.TRUE);
        }

        final String CACHE_KEY = "local_app__meta_data_key";
        if (mFileDataSource.isFileExist(CACHE_KEY)) {
            mFileDataSource.evictFile(CACHE_KEY);
        }

        return mFileDataSource.put(CACHE_KEY, appMetaDataString);
    }

    @Override
    public Observable<List<AppEntityData>> getAppEntityList(UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public String getCurrency() {
        // Synchronous lookup: returns null when getValue yields no stored metadata, otherwise that
        // metadata's currency.
        final String CACHE_KEY = "local_app__meta_data_key";
        AppMetaDataData appMetaDataData = mFileDataSource.getValue(CACHE_KEY, AppMetaDataData.class);
        return appMetaDataData == null ? null : appMetaDataData.getCurrency();
    }

    @Override
    public Observable<Boolean> clearAppEntity() {
        // Removes the app entity, metadata and GCM entries at call time and emits TRUE whether or
        // not any existed; the guide entries under GUIDE_PREFERENCE_NAME are left alone.
        final String appCacheKey = "local_app_key";
        if (mFileDataSource.isFileExist(appCacheKey)) {
            mFileDataSource.evictFile(appCacheKey);
        }

        final String appMetaDataKey = "local_app__meta_data_key";
        if (mFileDataSource.isFileExist(appMetaDataKey)) {
            mFileDataSource.evictFile(appMetaDataKey);
        }

        final String gcmObjectKey = "GCM_OBJECT";
        if (mFileDataSource.isFileExist(gcmObjectKey)) {
            mFileDataSource.evictFile(gcmObjectKey);
        }

        return Observable.just(Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> clearGuideData() {
        // Writes an empty string instead of evicting; the tour readers treat a blank value as
        // unset, so afterwards isShowTourGuide and isShowMyAccountTourGuide emit TRUE and the
        // stored wishlist flag is gone. The shake guide entry is not touched.
        return mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, "");
    }

    @Override
    public Observable<MerchantSignatureResponseData> retrievePaymentSignature(int what, MerchantSignatureRequestData request) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> retrieveBrainTreeToken(GetBrainTreeTokenRequestData brainTreeTokenRequest) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> brainTreePayment(BrainTreePaymentRequestData treePaymentRequestEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<NabTransactParametersResponseData> getNabTransactParameters(NabTransactParametersRequestData transactParametersRequestEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> registerPushNotification(AppEntityData appEntityData, UserData userData, DeviceFingerprintData deviceFingerprintData, String registration) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GCMEntity> getGCM() {
        // Same key that saveGCMKey writes and clearAppEntity evicts.
        final String CACHE_KEY = "GCM_OBJECT";
        Observable<String> stringObservable = mFileDataSource.get(CACHE_KEY);
        return stringObservable.map(s -> {
            GCMEntity entity;
            try {
                // A null string and a LoganSquare parse failure both yield a null item, so
                // subscribers get null rather than an error when the stored object is missing or
                // unreadable.
                entity = s == null ? null : LoganSquare.parse(s, GCMEntity.class);
            } catch (IOException e) {
                e.printStackTrace();
                entity = null;
            }
            return entity;
        });
    }

    @Override
    public Observable<Boolean> saveGCMKey(GCMEntity entity) {
        final String CACHE_KEY = "GCM_OBJECT";
        Observable<Boolean> observable;
        try {
            // A serialization failure is reported as a FALSE item, not an error; on success the
            // result is whatever the file source's put emits.
            String data = LoganSquare.serialize(entity);
            observable = mFileDataSource.put(CACHE_KEY, data);
        } catch (IOException e) {
            e.printStackTrace();
            observable = Observable.just(Boolean.FALSE);
        }
        return observable;
    }

    @Override
    public Observable<ShakeGuideData> getShowShakeGuide() {
        Observable<String> stringObservable = mFileDataSource.get(GUIDE_PREFERENCE_NAME, GUIDE_SHAKING_PHONE);
        return stringObservable.flatMap(s -> {
            Observable<ShakeGuideData> observable;
            // A missing or whitespace-only value emits a single null item, which RxJava 1 allows,
            // so subscribers must check for null before using the guide data.
            if (s == null || s.trim().isEmpty()) {
                observable = Observable.just(null);
            } else {
                ShakeGuideData entity = mGson.fromJson(s, ShakeGuideData.class);
                observable = Observable.just(entity);
            }
            return observable;
        });
    }

    @Override
    public Observable<Boolean> updateShowShakeGuide(int count, boolean done) {
        // Overwrites the whole shake-guide entry with the given count and done flag; no previous
        // value is read or merged.
        ShakeGuideData entity = new ShakeGuideData();
        entity.setCount(count);
        entity.setDone(done);
        String s = mGson.toJson(entity);
        return mFileDataSource.put(GUIDE_PREFERENCE_NAME, GUIDE_SHAKING_PHONE, s);
    }

    @Override
    public Observable<String> getAutoLoginUrl(String appKey, String deviceKey, String url, String token) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> isShowTourGuide() {
        // Reads the shared tour record without changing it and emits only its product-tour flag.
        Observable<String> stringObservable = mFileDataSource.get(GUIDE_PREFERENCE_NAME, TOUR_GUIDE);
        return stringObservable.flatMap(s -> {
            Observable<Boolean> observable;
            if (s == null || s.trim().isEmpty()) {
                // With no stored tour data the product tour should show, so TRUE is the default.
                observable = Observable.just(Boolean.TRUE);
            } else {
                TourGuideData entity = mGson.fromJson(s, TourGuideData.class);
                observable = Observable.just(entity.isShowTourProduct());
            }
            return observable;
        });
    }

    @Override
    public Observable<Boolean> setShowTourGuide(boolean isShow) {
        // Read-modify-write on the shared tour record: when data exists, only the product-tour
        // flag changes and the other flags are kept.
        Observable<String> stringObservable = mFileDataSource.get(GUIDE_PREFERENCE_NAME, TOUR_GUIDE);
        return stringObservable.flatMap(s -> {
            Observable<Boolean> observable;
            if (s == null || s.trim().isEmpty()) {
                TourGuideData entity = new TourGuideData();
                entity.setShowTourProduct(isShow);
                // A new record also turns the my-account tour on, so creating the entry here does
                // not hide that tour.
                entity.setShowTourMyAccount(true);

                String json = mGson.toJson(entity);
                observable = mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
            } else {
                TourGuideData entity = mGson.fromJson(s, TourGuideData.class);
                entity.setShowTourProduct(isShow);

                String json = mGson.toJson(entity);
                observable = mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
            }
            return observable;
        });
    }

    @Override
    public Observable<Boolean> isShowMyAccountTourGuide() {
        Observable<String> stringObservable = mFileDataSource.get(GUIDE_PREFERENCE_NAME, TOUR_GUIDE);
        return stringObservable.flatMap(s -> {
            Observable<Boolean> observable;
            if (s == null || s.trim().isEmpty()) {
                // Same default as isShowTourGuide: a blank entry means the tour shows.
                observable = Observable.just(Boolean.TRUE);
            } else {
                TourGuideData entity = mGson.fromJson(s, TourGuideData.class);
                observable = Observable.just(entity.isShowTourMyAccount());
            }
            return observable;
        });
    }

    @Override
    public Observable<Boolean> setShowMyAccountTourGuide(boolean isShow) {
        Observable<String> stringObservable = mFileDataSource.get(GUIDE_PREFERENCE_NAME, TOUR_GUIDE);
        return stringObservable.flatMap(s -> {
            Observable<Boolean> observable;
            if (s == null || s.trim().isEmpty()) {
                TourGuideData entity = new TourGuideData();
                entity.setShowTourMyAccount(isShow);
                // Mirror of setShowTourGuide: a newly created record turns the product tour on.
                entity.setShowTourProduct(true);

                String json = mGson.toJson(entity);
                observable = mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
            } else {
                TourGuideData entity = mGson.fromJson(s, TourGuideData.class);
                entity.setShowTourMyAccount(isShow);

                String json = mGson.toJson(entity);
                observable = mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
            }
            return observable;
        });
    }

    @Override
    public Observable<Boolean> setEnableWishListFeature(boolean enable) {
        // Example of the existing-record path: stored wishlist false and product tour false,
        // called with true, ends with both true; a second call with true leaves the record
        // unchanged.
        Observable<String> stringObservable = mFileDataSource.get(GUIDE_PREFERENCE_NAME, TOUR_GUIDE);
        return stringObservable.flatMap(s -> {
            Observable<Boolean> observable;
            if (s == null || s.trim().isEmpty()) {
                TourGuideData entity = new TourGuideData();
                // First write: both tours on and the wishlist flag set to the given value.
                entity.setShowTourMyAccount(true);
                entity.setShowTourProduct(true);
                entity.setEnableWishlistFeature(enable);

                String json = mGson.toJson(entity);
                observable = mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
            } else {
                TourGuideData entity = mGson.fromJson(s, TourGuideData.class);
                // Toggling the wishlist feature brings the product tour back
                if (entity.isEnableWishlistFeature() != enable) {
                    entity.setShowTourProduct(true);
                    entity.setEnableWishlistFeature(enable);
                }

                // The record is written back even when the flag did not change.
                String json = mGson.toJson(entity);
                observable = mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
            }
            return observable;
        });
    }

    @Override
    public Observable<String> retrieveBrainTreeTokenV2(GetBrainTreeTokenRequestData brainTreeTokenRequest, String paymentCode) {
        // Unsupported like the other server operations; throws at call time.
        throw new UnsupportedOperationException("Operation is not available");
    }
}
