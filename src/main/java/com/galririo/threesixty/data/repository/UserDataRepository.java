/*
 * Implements the domain UserRepository by turning each call into a request on a UserDataStore and
 * turning the answer back into domain models. Each method first converts its domain arguments to
 * data entities with UserEntityDataMapper or AppEntityDataMapper. It then gets a store from
 * UserDataSourceFactory, using createCloudDataStore or createLocalDataStore, and maps the store's
 * Observable result back through the same mappers. The class holds no mutable state beyond its
 * four injected collaborators. A few flows chain the two kinds of store: logoutCasUser and
 * logoutAppUser read the saved user from the local store, then pass it to a cloud store call.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.AddressData2;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.profile.AdditionalOptionData;
import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.data.net.entity.NetSuccess;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.user.UserDataStore;
import com.galririo.threesixty.data.utils.HashUtils;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.ChangePasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.ForgotPasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.LsSettingBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.UserPropertiesBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderDetailV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderListV2Biz;
import com.galririo.threesixty.domain.model.user.profile.AdditionalOptionBiz;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

@Singleton
public class UserDataRepository implements UserRepository {

    /**
     * Read by only one method, devLoginWithGooglePlusGetUserToken, which forwards it to the
     * store's sign-in call.
     */
    private final Context mContext;
    /**
     * Supplies a store on every call; methods never cache the returned UserDataStore in a field,
     * so each request asks the factory again.
     */
    private final UserDataSourceFactory mUserDataSourceFactory;
    /**
     * Maps user, address, option, order and response types in both directions, domain to data for
     * requests and data to domain for results.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;
    /**
     * Maps AppBiz to AppEntityData and DeviceInfoBiz to DeviceFingerprintData for requests, and
     * maps NetSuccess results back to SuccessBiz.
     */
    private final AppEntityDataMapper mAppEntityDataMapper;

    @Inject
    public UserDataRepository(Context context, UserDataSourceFactory userDataStoreFactory,
                              UserEntityDataMapper userEntityDataMapper,
                              AppEntityDataMapper appEntityDataMapper) {
        this.mUserDataSourceFactory = userDataStoreFactory;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mAppEntityDataMapper = appEntityDataMapper;
        this.mContext = context;
    }

    @Override
    public Observable<UserBiz> loginUserEntity(UserBiz userBiz) {
        // Default result when the user cannot log in this way. Observable.error does not throw
        // here; the UserNotFoundException reaches the subscriber through onError.
        Observable<UserBiz> userBizObservable = Observable.error(new UserNotFoundException());
        // Only users whose type equals "CAS", ignoring case, are sent to the cloud login. A null
        // userBiz or a user with type "cas " (note the trailing space) keeps the error Observable
        // above.
        if (userBiz != null && "CAS".equalsIgnoreCase(userBiz.getType())) {
            UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
            UserData dataRequest = this.mUserEntityDataMapper.transform(userBiz);

            userBizObservable = userDataStore.loginCasUserEntity(dataRequest)
                    .map(this.mUserEntityDataMapper::transform);
        }

        return userBizObservable;
    }

    /**
     * Overload carrying a reedStTicket. Unlike the single-argument version, it does no null or
     * type check, so a null userBiz goes straight to the mapper.
     */
    @Override
    public Observable<UserBiz> loginUserEntity(UserBiz userBiz, String reedStTicket) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData dataRequest = this.mUserEntityDataMapper.transform(userBiz);

        return userDataStore.loginCasUserEntity(dataRequest, reedStTicket)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> logoutCasUser() {
        // Chains local and cloud stores. The saved CAS user comes from getCasUser, and only when
        // it emits is a cloud logout sent. If the local store completes without an item, flatMap
        // completes empty and no Boolean is emitted.
        return getCasUser().flatMap(jmUser -> {
            UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
            UserData dataRequest = this.mUserEntityDataMapper.transform(jmUser);
            return userDataStore.logoutCasUser(dataRequest);
        });
    }

    @Override
    public Observable<UserBiz> getCasUser() {
        // Reads from the local store only; no network store is involved in fetching the CAS user.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();
        return userDataStore.getCasUser().map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> saveLoggedInUser(UserBiz userBiz) {
        // Persists the session locally. The result Boolean comes straight from the store, without
        // mapping.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();
        UserData userDataRequest = this.mUserEntityDataMapper.transform(userBiz);

        return userDataStore.saveUserEntity(userDataRequest);
    }

    @Override
    public Observable<UserAndAddressResponseBiz> registerUserEntity(
            AppBiz appBiz, UserBiz userBiz, List<AddressBiz> addressListBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        UserData dataRequest = this.mUserEntityDataMapper.transform(userBiz);
        List<AddressData2> addressList = this.mUserEntityDataMapper.transformJmAddress2(addressListBiz);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        // Only application type 0 has its password run through HashUtils.hashWithAlgorithm with
        // "MD5" before sending. For any other type the password in the mapped request goes out as
        // it was. The check reads the mapped AppEntityData, not appBiz.
        if(appEntityData.getApplicationType() == 0){
            String encryptedPassword = HashUtils.hashWithAlgorithm(dataRequest.getPassword(),"MD5");
            dataRequest.setPassword(encryptedPassword);
        }

        // Addresses go as AddressData2 via transformJmAddress2, which differs from
        // magentoRegisterUserEntity, which sends AddressData built by transformJmAddress.
        return userDataStore.registerUserEntity2(appEntityData, dataRequest, addressList)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<UserAndAddressResponseBiz> lsFacebookLoginUser(AppBiz appBiz, UserBiz userBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        UserData dataRequest = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        // Sends the mapped user together with the app entity; the combined user-and-address
        // response is mapped back by the same transform overload used by login.
        return userDataStore.lsFacebookLoginUser(appEntityData, dataRequest)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<LsSettingBiz> lsGetSocialSetting(String storeCode) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // Uses the mapper method transforms, not transform, to build LsSettingBiz from the store's
        // answer for the given storeCode.
        return userDataStore.lsGetSocialSetting(storeCode)
                .map(this.mUserEntityDataMapper::transforms);
    }

    @Override
    public Observable<Boolean> registerNormalUser(AppBiz appBiz, UserBiz userBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        UserData dataRequest = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        // Unlike registerUserEntity, this path hashes the password for every application type,
        // with no check on getApplicationType.
        String encryptedPassword = HashUtils.hashWithAlgorithm(dataRequest.getPassword(),"MD5");
        dataRequest.setPassword(encryptedPassword);

        return userDataStore.registerNormalUser(appEntityData,dataRequest);
    }

    @Override
    public Observable<Boolean> editUser(AppBiz appBiz, UserBiz requestUser) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData userData = this.mUserEntityDataMapper.transform(requestUser);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);
        // Returns the store's Boolean unchanged; no profile data comes back from this call.
        return userDataStore.editUserProfile(appEntityData,userData);
    }

    @Override
    public Observable<UserAndAddressResponseBiz> editCustomUser(
            AppBiz appBiz, UserBiz userBiz, List<AdditionalOptionBiz> additionalOptions) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);
        UserData userData = this.mUserEntityDataMapper.transform(userBiz);
        // Extra profile fields travel as a separate AdditionalOptionData list beside the user, and
        // the reply is mapped to UserAndAddressResponseBiz.
        List<AdditionalOptionData> additionalOptionEntity
                = this.mUserEntityDataMapper.transformAdditional(additionalOptions);
        return userDataStore.editCustomUser(appEntityData,userData,additionalOptionEntity)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<UserBiz> getUserProfile(AppBiz appBiz, UserBiz userBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData dataRequest = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        // Returns only the mapped user. Compare getUserProfileV2, which calls a different store
        // method and unwraps the user entity from a wider response.
        return userDataStore.getUserProfile(appEntityData, dataRequest)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> saveUserAddresses(List<AddressBiz> addressList) {
        // Addresses are stored through the local store, not sent to a server; getUserAddresses and
        // getUserAddress2 read them back.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();

        List<AddressData> addressEntities = this.mUserEntityDataMapper.transformJmAddress(addressList);

        return userDataStore.saveUserAddresses(addressEntities);
    }

    @Override
    public Observable<List<AddressBiz>> getUserAddresses() {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();

        // transformAddressEntity maps the whole stored list, as opposed to getUserAddress2 below.
        return userDataStore.getUserAddresses()
                .map(this.mUserEntityDataMapper::transformAddressEntity);
    }

    @Override
    public Observable<List<Address2Biz>> getUserAddress2() {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();

        // Reads the same stored list as getUserAddresses but maps it with getDefaultAddress,
        // producing a List of Address2Biz rather than every AddressBiz.
        return userDataStore.getUserAddresses()
                .map(this.mUserEntityDataMapper::getDefaultAddress);
    }

    @Override
    public Observable<Boolean> isUserLoggedIn() {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();

        // The logged-in flag comes directly from the local store; nothing is mapped.
        return userDataStore.isUserLoggedIn();
    }

    /**
     * Login overload for app-based accounts. Both entities are mapped before the store is fetched,
     * so a mapper exception is thrown to the caller at call time, not through onError.
     */
    @Override
    public Observable<UserAndAddressResponseBiz> loginUserEntity(AppBiz appBiz, UserBiz userBiz) {
        UserData userData = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        return userDataStore.loginUserEntity(appEntityData, userData)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<UserAndAddressResponseBiz> loginUserV2Entity(AppBiz appBiz, UserBiz userBiz) {
        UserData userData = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // Same shape as loginUserEntity(AppBiz, UserBiz) but calls loginUserV2Entity on the store;
        // both replies map to UserAndAddressResponseBiz.
        return userDataStore.loginUserV2Entity(appEntityData, userData)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<List<AddressBiz>> loadUserAddress(AppBiz appBiz, UserBiz userBiz) {
        UserData userData = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // Fetches addresses from the cloud store, unlike getUserAddresses, which reads them
        // locally; the reply is mapped to a List of AddressBiz.
        return userDataStore.getAddressListEntity(appEntityData, userData)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<UserBiz> getLoggedInUser() {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();

        // Response mapping runs inside map, so it happens per emitted item once the Observable is
        // subscribed.
        return userDataStore.getLoggedInUser()
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> logoutAppUser(AppBiz appBiz) {
        // The local store is read first; the cloud logout and the mapping of appBiz happen lazily
        // inside flatMap, once a user has been emitted.
        return getLoggedInUser().flatMap(jmUser -> {
            // A null user means nobody is stored as logged in, so no request is made and the
            // result is simply true. RxJava 1 allows a null item here.
            if (jmUser != null) {
                UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
                UserData userData = this.mUserEntityDataMapper.transform(jmUser);
                AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

                return userDataStore.logoutAppUser(userData, appEntityData);
            } else {
                return Observable.just(true);
            }
        });
    }

    @Override
    public Observable<Boolean> clearUserData() {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();

        // Clears only what the local store keeps; it sends no logout request, which logoutAppUser
        // does separately.
        return userDataStore.clearUserData();
    }

    @Override
    public Observable<SuccessBiz> magentoRegisterUserEntity(
            AppBiz appBiz, UserBiz userBiz, List<AddressBiz> addressListBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        UserData dataRequest = this.mUserEntityDataMapper.transform(userBiz);
        List<AddressData> addressList = this.mUserEntityDataMapper.transformJmAddress(addressListBiz);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        // Same rule as registerUserEntity: only application type 0 has its password replaced by
        // the "MD5" result of HashUtils before the request.
        if(appEntityData.getApplicationType() == 0){
            String encryptedPassword = HashUtils.hashWithAlgorithm(dataRequest.getPassword(),"MD5");
            dataRequest.setPassword(encryptedPassword);
        }

        return userDataStore.magentoRegisterUserEntity(appEntityData, dataRequest, addressList)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<SuccessBiz> magentoCustomRegisterUserEntity(
            AppBiz appBiz, List<AdditionalOptionBiz> additionalOptionBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);
        // No user entity is sent; registration data travels only as the mapped additional options
        // alongside the app entity.
        List<AdditionalOptionData> additionalOption =
                this.mUserEntityDataMapper.transformAdditional(additionalOptionBiz);
        return userDataStore.magentoCustomRegisterUserEntity(appEntityData,additionalOption)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<SuccessBiz> magentoSubmitForgotPassword(AppBiz appBiz, String emailAddress) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        return userDataStore.magentoSubmitForgotPassword(appEntityData, emailAddress)
                .map(response -> {
                    NetSuccess netSuccess = response.getSuccess();
                    return this.mAppEntityDataMapper.transform(netSuccess == null ? null : netSuccess.transform());
                });
    }

    @Override
    public Observable<List<UserPropertiesBiz>> getUserProperties(AppBiz appBiz, UserBiz userBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);
        UserData requestUser = this.mUserEntityDataMapper.transform(userBiz);

        // Shares the store call getUserProfileV2 with the method below but keeps only the
        // properties list. A null response hands null to transformPropertyEntity instead of
        // failing here.
        return userDataStore.getUserProfileV2(appEntityData, requestUser)
                .flatMap(userDataResponse -> {
                    List<UserPropertiesData> properties = null;
                    if (userDataResponse != null) {
                        properties = userDataResponse.getProperties();
                    }

                    // flatMap with Observable.just emits exactly one list per response, so it
                    // behaves like map.
                    return Observable.just(this.mUserEntityDataMapper.transformPropertyEntity(properties));
                });
    }

    @Override
    public Observable<UserBiz> getUserProfileV2(AppBiz appBiz, UserBiz userBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);
        UserData requestUser = this.mUserEntityDataMapper.transform(userBiz);

        // Same store call as getUserProperties, but this method unwraps only the user entity. A
        // null response becomes a null UserData passed to transform.
        return userDataStore.getUserProfileV2(appEntityData, requestUser)
                .flatMap(userDataResponse -> {
                    UserData responseUser = null;
                    if (userDataResponse != null) {
                        responseUser = userDataResponse.getUserEntity();
                    }

                    return Observable.just(this.mUserEntityDataMapper.transform(responseUser));
                });
    }

    @Override
    public Observable<String> createAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        UserData dataRequest = this.mUserEntityDataMapper.transform(userBiz);

        // Application type 0 sends the username as the user id
        if (appBiz.getApplicationType() == 0) {
            // The id is set on the mapped request after transform, so it replaces whatever id the
            // mapper filled in. The check reads appBiz, not the mapped app entity.
            dataRequest.setId(userBiz.getUsername());
        }

        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);
        AddressData addressData = this.mUserEntityDataMapper.transform(addressBiz);

        // Emits whatever String the store returns for the created address; it is not mapped.
        return userDataStore.createAddress(appEntityData, dataRequest, addressData);
    }

    @Override
    public Observable<AddressBiz> editAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        UserData userData = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);
        AddressData addressData = this.mUserEntityDataMapper.transform(addressBiz);

        return userDataStore.editAddress(appEntityData, userData, addressData)
                .flatMap(response -> {
                    if (response != null && response.getAccountAddress() != null) {
                        AddressBiz responseAddress =
                                this.mUserEntityDataMapper.transform(response.getAccountAddress());
                        return Observable.just(responseAddress);
                    } else {
                        return Observable.just(null);
                    }
                });
    }

    @Override
    public Observable<Boolean> deleteAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        UserData userData = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);
        AddressData addressData = this.mUserEntityDataMapper.transform(addressBiz);

        // Sends all three mapped entities and returns the store's Boolean as is.
        return userDataStore.deleteAddress(appEntityData, userData, addressData);
    }

    @Override
    public Observable<ChangePasswordResponseBiz> changePassword(
            AppBiz appBiz, UserBiz userBiz, String currentPassword, String newPassword) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        UserData userData = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        // Both passwords are passed as given; no hashing is applied on this path, unlike the
        // registration methods.
        return userDataStore.changePassword(appEntityData, userData, currentPassword, newPassword)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<ForgotPasswordResponseBiz> forgotPassword(AppBiz appBiz, String username) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        // Takes a username, whereas magentoSubmitForgotPassword takes an email address and returns
        // SuccessBiz instead of ForgotPasswordResponseBiz.
        return userDataStore.forgotPassword(appEntityData, username)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<String> getTwitterAuthUrl(twitter4j.Twitter twitter) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // The twitter4j Twitter instance is passed through unchanged; the store builds the
        // authorization URL from it.
        return userDataStore.getTwitterAuthUrl(twitter);
    }

    @Override
    public Observable<AccessToken> getTwitterAccessToken(twitter4j.Twitter twitter, String oauthVerifier) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // The oauthVerifier is passed through with the same Twitter instance, and the store emits
        // the raw twitter4j AccessToken.
        return userDataStore.getTwitterAccessToken(twitter, oauthVerifier);
    }

    @Override
    public Observable<User> getTwitterUserInfo(Twitter twitter) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // Emits the raw twitter4j User. The overload below takes a verifier and maps the result to
        // UserBiz instead.
        return userDataStore.getTwitterUserInfo(twitter);
    }

    @Override
    public Observable<UserBiz> getTwitterUserInfo(twitter4j.Twitter twitter, String oauthVerifier) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        return userDataStore.getTwitterUserInfo(twitter, oauthVerifier)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<String> sendPayPalAuthorization(String mPayPalClientId, String mPayPalSecretId, String autorizationCode) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // The client id, secret and authorization code are forwarded unchanged; the store returns
        // a String.
        return userDataStore.sendPayPalAuthorization(mPayPalClientId,  mPayPalSecretId, autorizationCode);
    }

    @Override
    public Observable<String[]> getPayPalAccountInfo(String payPalAuth) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // Passes the authorization String through; the store emits a String array, returned
        // without mapping.
        return userDataStore.getPayPalAccountInfo(payPalAuth);
    }

    @Override
    public Observable<String> getGPlusAccessToken(String gplusAccount) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // The account String is forwarded as is; the token String is returned unmapped.
        return userDataStore.getGPlusAccessToken(gplusAccount);
    }

    @Override
    public Observable<UserBiz> devLoginWithGooglePlusGetUserToken(UserBiz mUser, Object client) {
        UserData dataRequest = this.mUserEntityDataMapper.transform(mUser);
        // The cast runs at call time, so a client of another type throws ClassCastException to the
        // caller rather than reaching onError. getGoogleApiClientObject emits its client typed as
        // Object, which matches this parameter.
        GoogleApiClient mGoogleApiClient = (GoogleApiClient) client;
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // The injected Context is passed to the store together with the Google API client for this
        // sign-in.
        return userDataStore.loginCasUserWithGooglePlusEntity(mContext, dataRequest,mGoogleApiClient)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Object> getGoogleApiClientObject(){
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // The identity map only widens the item type: Java infers Object as the result type,
        // turning the store's typed Observable into Observable of Object.
        return userDataStore.createGoogleApiClient()
                .map(client -> client);
    }

    @Override
    public Observable<UserBiz> devLoginWithThirdPartyAccount(UserBiz mUser, Integer thirdParty) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // thirdParty is forwarded as given to loginCasUserWithFacebookEntity, and the user is
        // mapped inline before the call.
        return userDataStore.loginCasUserWithFacebookEntity(thirdParty,this.mUserEntityDataMapper.transform(mUser))
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<List<MagentoHistoryOrderBiz>> getMagentoOrderList(
            AppBiz mApp, UserBiz mUser) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        // A null user fails fast with UserNotFoundException tagged with the application type. mApp
        // must be non-null here, or getApplicationType throws at call time.
        if (mUser == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(mApp.getApplicationType());
            return Observable.error(exception);
        } else {
            UserData dataRequest = this.mUserEntityDataMapper.transform(mUser);
            AppEntityData appEntityData = this.mAppEntityDataMapper.transform(mApp);

            return userDataStore.getOrderForMangentoUser(appEntityData, dataRequest).
                    flatMap(orderResponseEntity -> {
                        List<MagentoHistoryOrderBiz> historyObsOrder =
                                this.mUserEntityDataMapper.transformHistoryOrdersEntity(orderResponseEntity);
                        return Observable.just(historyObsOrder);
                    });
        }
    }

    @Override
    public Observable<List<GalririoOrderBiz>> getGalririoOrderList(
            AppBiz mApp, UserBiz mUser, DeviceInfoBiz deviceInfo) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        if (mUser == null) {
            // Like getMagentoOrderList, the exception carries mApp's application type;
            // getQuoteOrderList and the V2 methods raise it without a type.
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(mApp.getApplicationType());
            return Observable.error(exception);
        } else {
            UserData dataRequest = this.mUserEntityDataMapper.transform(mUser);
            AppEntityData appEntityData = this.mAppEntityDataMapper.transform(mApp);
            // Device information is mapped by the app mapper to DeviceFingerprintData and sent
            // with the order request.
            DeviceFingerprintData deviceFingerprintData = this.mAppEntityDataMapper.transform(deviceInfo);

            return userDataStore.getOrderForGalririoUser(appEntityData,dataRequest,deviceFingerprintData).
                    flatMap(orderResponseEntity -> {
                        List<GalririoOrderBiz> historyObsOrder =
                                this.mUserEntityDataMapper.transformHistoryOrdersEntity(orderResponseEntity);
                        return Observable.just(historyObsOrder);
                    });
        }
    }

    @Override
    public Observable<MagentoHistoryOrderBiz> getOrderDetails(
            AppBiz mApp, UserBiz mUser, String incrementId) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        // No null check on mUser here, so a null user goes to the mapper and then to the store as
        // it stands.
        UserData dataRequest = this.mUserEntityDataMapper.transform(mUser);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(mApp);

        // incrementId is passed through as given, and the detail reply becomes one
        // MagentoHistoryOrderBiz.
        return userDataStore.getOrderDetails(appEntityData,dataRequest,incrementId).
                flatMap(detailsEntityObservable -> {
                    MagentoHistoryOrderBiz orderBiz =
                            this.mUserEntityDataMapper.transformOrderDetailsEntity(detailsEntityObservable);
                    return Observable.just(orderBiz);
                });
    }

    @Override
    public Observable<List<GalririoOrderBiz>> getQuoteOrderList(
            AppBiz mApp, UserBiz mUser, DeviceInfoBiz deviceInfo) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        if (mUser == null) {
            // The error carries no application type, since setType is not called on this path.
            return Observable.error(new UserNotFoundException());
        } else {
            UserData dataRequest = this.mUserEntityDataMapper.transform(mUser);
            AppEntityData appEntityData = this.mAppEntityDataMapper.transform(mApp);
            DeviceFingerprintData deviceFingerprintData = this.mAppEntityDataMapper.transform(deviceInfo);

            // Uses the same arguments as getGalririoOrderList but calls getQuoteOrderList on the
            // store; both map to a List of GalririoOrderBiz.
            return userDataStore.getQuoteOrderList(appEntityData,dataRequest,deviceFingerprintData).
                    flatMap(orderResponseEntity -> {
                        List<GalririoOrderBiz> historyObsOrder =
                                this.mUserEntityDataMapper.transformHistoryOrdersEntity(orderResponseEntity);
                        return Observable.just(historyObsOrder);
                    });
        }
    }

    @Override
    public Observable<Boolean> saveServerType(int type) {
        // Goes to a cloud store rather than the local one used by the other save methods; the int
        // is forwarded and the store's Boolean returned.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        return userDataStore.saveServerType(type);
    }

    @Override
    public Observable<MagentoOrderListV2Biz> getMagentoOrderListV2(AppBiz mApp, UserBiz mUser, int pageSize, int pageNumber) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        if (mUser == null) {
            return Observable.error(new UserNotFoundException());
        } else {
            UserData dataRequest = this.mUserEntityDataMapper.transform(mUser);
            AppEntityData appEntityData = this.mAppEntityDataMapper.transform(mApp);

            // pageSize and pageNumber are forwarded without checks, so their range and whether
            // pages start at zero or one are decided by the store.
            return userDataStore.getMagentoOrderListV2(appEntityData,dataRequest,pageSize,pageNumber).
                    flatMap(responseOrder -> {
                        MagentoOrderListV2Biz magentoOrderListV2Biz = this.mUserEntityDataMapper.transform(responseOrder);
                        return Observable.just(magentoOrderListV2Biz);
                    });
        }
    }

    @Override
    public Observable<MagentoOrderDetailV2Biz> getMagentoOrderDetailV2(AppBiz mApp, UserBiz mUser, String incrementId) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        if (mUser == null) {
            return Observable.error(new UserNotFoundException());
        } else {
            UserData dataRequest = this.mUserEntityDataMapper.transform(mUser);
            AppEntityData appEntityData = this.mAppEntityDataMapper.transform(mApp);

            // Fetches one order by incrementId; a null user is rejected above before any request,
            // and the reply is mapped to MagentoOrderDetailV2Biz.
            return userDataStore.getMagentoOrderDetailV2(appEntityData,dataRequest,incrementId).
                    flatMap(orderResponseEntity -> {
                        MagentoOrderDetailV2Biz magentoOrderDetailV2Biz = this.mUserEntityDataMapper.transform(orderResponseEntity);
                        return Observable.just(magentoOrderDetailV2Biz);
                    });
        }
    }
}
