/*
 * Keeps the signed-in user's record, a separate record for a user whose type is CAS, and the
 * address list in local files through FileDataSource. The methods share fixed string keys to do
 * this. saveUserEntity and saveUserAddresses write those keys, and getLoggedInUser, getCasUser and
 * getUserAddresses read them back. isUserLoggedIn tests whether the user key exists, and
 * clearUserData removes that key together with the address, cart and wish-list keys. The other
 * interface methods have no disk form here and throw UnsupportedOperationException as soon as they
 * are called.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.AddressData2;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.LsSettingResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.profile.AdditionalOptionData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseEditAddress;
import com.galririo.threesixty.data.net.response.ResponseGetOrderDetailV2;
import com.galririo.threesixty.data.net.response.ResponseGetOrderListV2;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;

import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * {@link UserDataStore} implementation which provide user data operations
 * from store on disk
 */
public class DiskUserDataStore implements UserDataStore {

    /**
     * File store that holds every key this class reads, writes or evicts; all persistent state
     * lives there, and none is kept in fields of this class.
     */
    private final FileDataSource mFileDataSource;
    /**
     * Turns the address list into a JSON string and back. It also turns the string read under the
     * user key back into UserData.
     */
    private final Gson mGson;

    /**
     * Both collaborators are supplied from outside and stored as given; nothing here checks them
     * for null.
     */
    public DiskUserDataStore(FileDataSource fileDataSource, Gson gson) {
        mFileDataSource = fileDataSource;
        mGson = gson;
    }

    /**
     * Throws at the moment it is called, before any Observable exists, so a subscriber's onError
     * never sees the exception. Each stub below behaves the same way, so callers must send these
     * operations to another UserDataStore.
     */
    @Override
    public Observable<UserData> loginCasUserEntity(UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> loginCasUserEntity(UserData userEntity, String userType) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> loginCasUserWithFacebookEntity(int serverType, UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> loginCasUserWithGooglePlusEntity(Context context,
                                                                  UserData userEntity,
                                                                  GoogleApiClient googleApiClient) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Reads the slot that saveUserEntity fills when the user's type is CAS. clearUserData never
     * evicts this key, so the CAS record is still there after the normal user data is cleared.
     */
    @Override
    public Observable<UserData> getCasUser() {
        return mFileDataSource.get("admin_cas", UserData.class);
    }

    @Override
    public Observable<Boolean> logoutCasUser(UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Emits false without touching any file when the entity is null.
     */
    @Override
    public Observable<Boolean> saveUserEntity(final UserData userEntity) {
        if (userEntity == null) {
            return Observable.just(false);
        }
        // Chooses the slot by type, ignoring case. "cas" or "CAS" goes to admin_cas. A null type
        // or any other value, such as "normal", goes to user_name_key, the key that isUserLoggedIn
        // and getLoggedInUser read.
        String key = "user_name_key";
        if (userEntity.getType() != null && userEntity.getType().equalsIgnoreCase("CAS")) {
            key = "admin_cas";
        }

        // The old file is evicted right away, when this method is called, not when the returned
        // Observable is subscribed. The new entity is then put under the same key.
        if (mFileDataSource.isFileExist(key)) {
            mFileDataSource.evictFile(key);
        }

        // The put's Observable is returned as is, so its Boolean is the caller's save result.
        return mFileDataSource.put(key, userEntity);
    }


    @Override
    public Observable<Boolean> logoutAppUser(UserData userEntity,AppEntityData appEntityData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity(AppEntityData appEntityData,UserData requestEntity,
                                                                     List<AddressData> addressEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity2(AppEntityData appEntityData,UserData requestEntity,
                                                                     List<AddressData2> addressEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> lsFacebookLoginUser(AppEntityData appEntityData,final UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<LsSettingResponseData> lsGetSocialSetting(String getSocialSetting) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<SuccessEntity> magentoRegisterUserEntity(AppEntityData appEntityData,UserData requestEntity,
                                                                     List<AddressData> addressEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<SuccessEntity> magentoCustomRegisterUserEntity(AppEntityData appEntityData,
                                                               List<AdditionalOptionData> additionalOptionDatas) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(AppEntityData appEntityData,
                                                                                 String email) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseLogin2> getUserProfileV2(AppEntityData appEntityData,UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> registerNormalUser(AppEntityData appEntityData,UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Replaces any stored list: the old file is evicted at call time, then the whole new list is
     * stored as one JSON string.
     */
    @Override
    public Observable<Boolean> saveUserAddresses(List<AddressData> addressEntities) {
        if (mFileDataSource.isFileExist("user_address_key")) {
            mFileDataSource.evictFile("user_address_key");
        }

        // An anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop. Gson therefore handles the elements as AddressData rather than as
        // generic maps, and getUserAddresses uses the same token to read them back.
        Type listType = new TypeToken<List<AddressData>>() {}.getType();
        String addresses = mGson.toJson(addressEntities, listType);

        // Unlike saveUserEntity, which hands the object itself to the store, this stores the
        // already serialized string.
        return mFileDataSource.put("user_address_key", addresses);
    }

    @Override
    public Observable<List<AddressData>> getUserAddresses() {
        // Reads the JSON string written by saveUserAddresses and decodes it with the same list
        // type, emitting the whole list as a single item.
        return mFileDataSource.get("user_address_key")
                .flatMap(new Func1<String, Observable<List<AddressData>>>() {
                    @Override
                    public Observable<List<AddressData>> call(String userAddress) {
                        Type listType = new TypeToken<List<AddressData>>() {}.getType();
                        List<AddressData> addresses = mGson.fromJson(userAddress, listType);

                        return Observable.just(addresses);
                    }
                });
    }

    /**
     * Only the normal user key counts, so a user saved with type CAS alone leaves this false. The
     * file check runs when this method is called, because Observable.just takes an already
     * computed value; a later subscription does not recheck it.
     */
    @Override
    public Observable<Boolean> isUserLoggedIn() {
        return Observable.just(mFileDataSource.isFileExist("user_name_key"));
    }

    @Override
    public Observable<UserAndAddressResponseData> loginUserEntity(AppEntityData appEntityData,UserData requestEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> loginUserV2Entity(AppEntityData appEntityData,UserData requestEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<AddressListResponseData> getAddressListEntity(AppEntityData appEntityData,UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Reads the record that saveUserEntity writes for any type other than CAS.
     */
    @Override
    public Observable<UserData> getLoggedInUser() {
        return mFileDataSource.get("user_name_key")
                .flatMap(new Func1<String, Observable<UserData>>() {
                    @Override
                    public Observable<UserData> call(String profileResponse) {
                        UserData profileEntity = null;

                        // A null or empty stored string skips parsing, and the Observable emits
                        // null rather than an error, so callers must handle a null UserData.
                        if (profileResponse != null && !profileResponse.isEmpty()) {
                            Type type = new TypeToken<UserData>() {}.getType();

                            profileEntity = mGson.fromJson(profileResponse, type);
                        }

                        return Observable.just(profileEntity);
                    }
                });
    }

    @Override
    public Observable<String> createAddress(AppEntityData appEntityData,UserData requestEntity,
                                            AddressData addressEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseEditAddress> editAddress(AppEntityData appEntityData,UserData requestEntity,
                                                       AddressData addressEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteAddress(AppEntityData appEntityData,UserData requestEntity,
                                                       AddressData addressEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Observable.create defers the evictions until subscription. Each new subscription runs them
     * again, and nothing is removed if nobody subscribes.
     */
    @Override
    public Observable<Boolean> clearUserData() {
        return Observable.create(
                new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {
                        try {
                            // Evicts addresses, cart, wish list and then the user record, in that
                            // order, and leaves admin_cas in place. Once this succeeds,
                            // isUserLoggedIn reports false.
                            if (mFileDataSource.isFileExist("user_address_key")) {
                                mFileDataSource.evictFile("user_address_key");
                            }
                            if (mFileDataSource.isFileExist("shopping_cart")) {
                                mFileDataSource.evictFile("shopping_cart");
                            }
                            if (mFileDataSource.isFileExist("wish_list")) {
                                mFileDataSource.evictFile("wish_list");
                            }
                            if (mFileDataSource.isFileExist("user_name_key")) {
                                mFileDataSource.evictFile("user_name_key");
                            }

                            // true is emitted once all four checks have run, whether or not any
                            // file existed.
                            subscriber.onNext(true);
                            subscriber.onCompleted();
                        } catch (Exception e){
                            e.printStackTrace();
                            subscriber.onError(e);
                        }
                    }
                }
        );
    }

    @Override
    public Observable<Boolean> editUserProfile(AppEntityData appEntityData,UserData requestEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> editCustomUser(
            AppEntityData appEntityData,
            UserData userEntity,
            List<AdditionalOptionData> additionalOptions) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> getUserProfile(AppEntityData appEntityData,UserData requestEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ChangePasswordResponseData> changePassword(AppEntityData appEntityData,UserData userEntity,
                                                                        String currentPassword,
                                                                        String newPassword) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData appEntityData,String email) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * None of the Twitter, PayPal or Google calls below reads or writes a file here; each throws
     * when called.
     */
    @Override
    public Observable<String> getTwitterAuthUrl(Twitter twitter) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String oathVerifier) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<User> getTwitterUserInfo(Twitter twitter) {
        throw new UnsupportedOperationException("Operation is not available ");
    }

    @Override
    public Observable<UserData> getTwitterUserInfo(Twitter twitter, String oathVerifier) {
        throw new UnsupportedOperationException("Operation is not available ");
    }

    @Override
    public Observable<String> sendPayPalAuthorization(String paypalClientId, String paypalSecret,
                                                      String authCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String[]> getPayPalAccountInfo(String payPalAuth) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GoogleApiClient> createGoogleApiClient() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> getGPlusAccessToken(String userEmail) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<MangentoOrderHistoryResponseData> getOrderForMangentoUser(AppEntityData appEntityData,
                                                                                UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getOrderForGalririoUser(AppEntityData appEntityData,
                                                                            UserData userEntity,
                                                                            DeviceFingerprintData deviceEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<OrderDetailsResponseData> getOrderDetails(AppEntityData appEntityData,
                                                                UserData userEntity,
                                                                String orderId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getQuoteOrderList(AppEntityData appEntityData,
            UserData userEntity, DeviceFingerprintData deviceEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * No server type is stored on disk here; like the other stubs, this throws when called.
     */
    @Override
    public Observable<Boolean> saveServerType(int severType) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * No order data is kept by this store, so both the paged list and the detail lookup below
     * throw on call.
     */
    @Override
    public Observable<ResponseGetOrderListV2> getMagentoOrderListV2(AppEntityData appEntityData,
                                                                      UserData userEntity,
                                                                      int pageSize,
                                                                      int pageNumber) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetOrderDetailV2> getMagentoOrderDetailV2(AppEntityData appEntityData,
                                                                          UserData userEntity,
                                                                          String orderId) {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
