/*
 * Implements the user data store against remote services by building request objects from the
 * app's keys and the user's credentials and handing them to the shared RestApi. Some requests are
 * serialized to JSON here with a fresh Gson, and many calls are given a parser, so RestApi returns
 * the Observable the caller subscribes to. The application type read from AppEntityData picks the
 * branch in several methods: type 0 usually identifies the user by username and hashes the login
 * password, while other types use the user id. The only local state written is a server-type file
 * in FileDataSource, stored before the social login request and by saveServerType. Operations that
 * need local storage throw UnsupportedOperationException here, and methods wrapped in try turn
 * build-time exceptions into error Observables.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.TicketGrantingTicketMapper;
import com.galririo.threesixty.data.entity.server.AuthTokenRequestData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoGetQuoteOrderRequestData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderRequestData;
import com.galririo.threesixty.data.entity.server.user.MagentoOrderRequestData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsRequestData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.AddressData2;
import com.galririo.threesixty.data.entity.user.ChangePasswordRequestData;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.CreateAddressRequestData;
import com.galririo.threesixty.data.entity.user.EditAddressRequestData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordRequestData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.LsSettingResponseData;
import com.galririo.threesixty.data.entity.user.OAuthInfoData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.EditAddressData;
import com.galririo.threesixty.data.entity.user.profile.AdditionalOptionData;
import com.galririo.threesixty.data.exception.DataCorruptionException;
import com.galririo.threesixty.data.exception.user.LoginCasOrchardException;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.RequestDevLoginUsingThirdParty;
import com.galririo.threesixty.data.net.request.RequestEditUserProfile;
import com.galririo.threesixty.data.net.request.RequestGetUserProfile;
import com.galririo.threesixty.data.net.request.RequestLogin;
import com.galririo.threesixty.data.net.request.RequestMagentoForgotPassword;
import com.galririo.threesixty.data.net.request.RequestMagentoRegister;
import com.galririo.threesixty.data.net.request.RequestRegister;
import com.galririo.threesixty.data.net.request.RequestRegister2;
import com.galririo.threesixty.data.net.request.RequestSocialLoginV2User;
import com.galririo.threesixty.data.net.response.ResponseEditAddress;
import com.galririo.threesixty.data.net.response.ResponseGetOrderDetailV2;
import com.galririo.threesixty.data.net.response.ResponseGetOrderListV2;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;
import com.galririo.threesixty.data.net.response.ResponseThirdPartyDevLogin;
import com.galririo.threesixty.data.parser.AddressParser;
import com.galririo.threesixty.data.parser.ChangePasswordParser;
import com.galririo.threesixty.data.parser.EditUserParser;
import com.galririo.threesixty.data.parser.ForgotPasswordParser;
import com.galririo.threesixty.data.parser.GetGalririoOrderParser;
import com.galririo.threesixty.data.parser.GetMagentoOrderParser;
import com.galririo.threesixty.data.parser.GetOrderDetailsParser;
import com.galririo.threesixty.data.parser.LoginUserPaser;
import com.galririo.threesixty.data.parser.MagentoRegisterUserParser;
import com.galririo.threesixty.data.parser.RegisterUserParser;
import com.galririo.threesixty.data.utils.HashUtils;

import java.util.List;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * {@link UserDataStore} retrieves data from the Cloud.
 */
public class CloudUserDataStore implements UserDataStore {

    /**
     * Name of the file in FileDataSource that holds the selected server type as decimal text; both
     * the social login path and saveServerType write it with the same evict-then-put order.
     */
    private static final String SERVER_TYPE = "server_type";

    /**
     * Performs every network call; this class only assembles request data and forwards it, so
     * transport, parsing and error mapping happen in RestApi and in the parser objects passed to
     * it.
     */
    private final RestApi mRestApi;
    /**
     * Local file storage, used in this class only for the server-type file.
     */
    private final FileDataSource mFileDataSource;

    private final Context mContext;

    private GoogleApiClient mGoogleApiClient;

    /**
     * Stores the collaborators as given; nothing is checked or called here, so a null argument
     * shows up only when a method first uses it.
     */
    public CloudUserDataStore(Context context, RestApi restApi, FileDataSource fileDataSource) {
        this.mRestApi = restApi;
        this.mFileDataSource = fileDataSource;
        this.mContext = context;
    }

    /**
     * A new TicketGrantingTicketMapper is created on every call and passed with the user to
     * RestApi, so no mapper instance is shared between two logins.
     */
    @Override
    public Observable<UserData> loginCasUserEntity(UserData userData) {
        TicketGrantingTicketMapper mapper = new TicketGrantingTicketMapper();
        return mRestApi.loginCasUserEntity(userData, mapper);
    }

    /**
     * Same login as above, but the caller supplies a ticket string it already holds, which goes to
     * RestApi in place of a mapper.
     */
    @Override
    public Observable<UserData> loginCasUserEntity(UserData userData, String tgt) {
        return mRestApi.loginCasUserEntity(userData, tgt);
    }

    /**
     * Runs in two chained steps: the server type is saved first, and the login request is issued
     * inside flatMap on the save result, so it is only sent after the save emits; if the save
     * emits an error the chain ends without a login call. The login response then goes through
     * handleThirdPartyLogin, which writes tokens into this same userData object.
     */
    @Override
    public Observable<UserData> loginCasUserWithFacebookEntity(int loginType, UserData userData) {

        // The server type is stored as decimal text, so for example server type 2 becomes the
        // string "2".
        String serverTypeStr = String.valueOf(userData.getServerType());
        // An existing file is evicted before put, so the put does not start from a previously
        // stored value.
        if (mFileDataSource.isFileExist(SERVER_TYPE)) {
            mFileDataSource.evictFile(SERVER_TYPE);
        }
        Observable<Boolean> saveServerType = mFileDataSource.put(SERVER_TYPE, serverTypeStr);

        // The request carries a fixed client identity block with an anonymous inner value, the
        // caller's login type and a fixed version string, then the user name and access-token
        // secret taken from userData.
        RequestDevLoginUsingThirdParty request = new RequestDevLoginUsingThirdParty();
        RequestDevLoginUsingThirdParty.KR0 kr0 = new RequestDevLoginUsingThirdParty.KR0(
                "Jmango360Preview",
                new RequestDevLoginUsingThirdParty.K0("anonymous"));
        request.setKr0(kr0);
        request.setLoginType(loginType);
        request.setJmVersion("1.8.0");

        request.setUserName(userData.getUsername());
        request.setAccessTokenSecret(userData.getAccessTokenSecret());

        return saveServerType.flatMap(result -> mRestApi.loginCasUserWithSocialNetworkAccount(request)
                .flatMap(thirdPartyLoginResponseEntity ->
                        handleThirdPartyLogin(userData, thirdPartyLoginResponseEntity)));
    }

    /**
     * Copies the CAS tickets (TGT- / ST-) of a successful third party login into the user.
     */
    static Observable<UserData> handleThirdPartyLogin(final UserData userData,
                                                      final ResponseThirdPartyDevLogin thirdPartyLoginResponseEntity) {
        // A null response becomes DataCorruptionException, and an unsuccessful one becomes
        // LoginCasOrchardException carrying the server's error code and message, so callers see
        // both as onError rather than as an emitted user.
        if (thirdPartyLoginResponseEntity != null) {
            if (!thirdPartyLoginResponseEntity.isSuccess()) {
                int errorCode = thirdPartyLoginResponseEntity.getErrorCode();
                String errorMsg = thirdPartyLoginResponseEntity.getErrorMessage();

                return Observable.error(new LoginCasOrchardException(errorCode, errorMsg));
            } else {
                // On success each token value is checked against both prefixes. Example: values
                // "TGT-1" then "ST-9" set the access-token secret to "TGT-1" and the access token
                // to "ST-9". If a prefix appears twice the later value wins, and if no value
                // matches, the user keeps the tokens it already had.
                for (ResponseThirdPartyDevLogin.ThirdPartyTokenEntity item
                        : thirdPartyLoginResponseEntity.getTokenEntities()) {
                    // The two checks are separate ifs, but a value cannot start with both
                    // prefixes, so at most one field is set per item.
                    if (item.getValue().startsWith("TGT-")) {
                        userData.setAccessTokenSecret(item.getValue());
                    }

                    if (item.getValue().startsWith("ST-")) {
                        String accessToken = item.getValue();
                        userData.setAccessToken(accessToken);
                    }
                }
                // Emits the caller's own userData object after mutation, not a copy; the method is
                // static and package-visible so it can run without a store instance.
                return Observable.just(userData);
            }
        } else {
            return Observable.error(new DataCorruptionException());
        }
    }

    /**
     * Passes the context, user and Google API client to RestApi unchanged.
     */
    @Override
    public Observable<UserData> loginCasUserWithGooglePlusEntity(Context context,
                                                                 UserData userData, GoogleApiClient apiClient) {
        return mRestApi.loginCasUSerWithGooglePlusEntity(context, userData, apiClient);
    }

    /**
     * Reading the stored user is a local operation; this store throws when the method is called
     * instead of returning an error Observable, so callers must send such calls to another store.
     * saveUserEntity, saveUserAddresses, getUserAddresses, isUserLoggedIn, getLoggedInUser and
     * clearUserData behave the same way.
     */
    @Override
    public Observable<UserData> getCasUser() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Logout hands the whole user to RestApi's dev-user logout; no request object is built here.
     */
    @Override
    public Observable<Boolean> logoutCasUser(UserData userData) {
        return mRestApi.logoutDevUser(userData);
    }

    @Override
    public Observable<Boolean> saveUserEntity(UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * App-level logout needs both the user and the app's keys, which RestApi receives as objects.
     */
    @Override
    public Observable<Boolean> logoutAppUser(UserData userData, AppEntityData appEntityData) {
        return mRestApi.logoutAppUser(userData, appEntityData);
    }

    /**
     * Any exception while building or serializing the request, for example from a null
     * appEntityData, is printed and returned as an error Observable instead of being thrown to the
     * caller.
     */
    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity(
            AppEntityData appEntityData,
            UserData userData,
            List<AddressData> addressEntities) {
        try {
            RequestRegister requestRegister = new RequestRegister();

            requestRegister.setAppKey(appEntityData.getAppKey());
            requestRegister.setDeviceKey(appEntityData.getDeviceKey());


            // The OAuth block copies the user's access token and secret as they are; when they are
            // null, Gson's default settings leave those fields out of the JSON.
            OAuthInfoData oAuthInfoData = new OAuthInfoData();
            oAuthInfoData.setAccessToken(userData.getAccessToken());
            oAuthInfoData.setAccessTokenSecret(userData.getAccessTokenSecret());

            requestRegister.setAccount(userData);
            requestRegister.setAddresses(addressEntities);
            requestRegister.setoAuthInfoData(oAuthInfoData);

            // A new Gson with default settings is made per call, and the JSON string, not the
            // request object, goes to RestApi together with a new RegisterUserParser.
            Gson gson = new Gson();
            String requestRegisterJson = gson.toJson(requestRegister);

            return mRestApi.registerUserEntity(requestRegisterJson, new RegisterUserParser());
        } catch (Exception ex) {
            ex.printStackTrace();
            return Observable.error(ex);
        }
    }

    /**
     * Same steps as registerUserEntity but with the AddressData2 list inside a RequestRegister2;
     * it calls the same RestApi method with the same parser, so only the address shape in the JSON
     * differs.
     */
    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity2(AppEntityData appEntityData,
                                                                      UserData userData,
                                                                      List<AddressData2> addressEntities) {
        try {
            RequestRegister2 requestRegister = new RequestRegister2();

            requestRegister.setAppKey(appEntityData.getAppKey());
            requestRegister.setDeviceKey(appEntityData.getDeviceKey());


            OAuthInfoData oAuthInfoData = new OAuthInfoData();
            oAuthInfoData.setAccessToken(userData.getAccessToken());
            oAuthInfoData.setAccessTokenSecret(userData.getAccessTokenSecret());

            requestRegister.setAccount(userData);
            requestRegister.setAddresses(addressEntities);
            requestRegister.setoAuthInfoData(oAuthInfoData);

            Gson gson = new Gson();
            String requestRegisterJson = gson.toJson(requestRegister);

            return mRestApi.registerUserEntity(requestRegisterJson, new RegisterUserParser());
        } catch (Exception ex) {
            ex.printStackTrace();
            return Observable.error(ex);
        }
    }

    /**
     * The customer part holds only the user's id and email, next to the app and device keys; no
     * token is placed in this request, and the request object goes to RestApi unserialized.
     */
    @Override
    public Observable<UserAndAddressResponseData> lsFacebookLoginUser(
            AppEntityData appEntityData,
            UserData userData) {
        try {
            RequestSocialLoginV2User requestSocialLoginV2User =
                    new RequestSocialLoginV2User();
            RequestSocialLoginV2User.Customer customer =
                    new RequestSocialLoginV2User.Customer();
            customer.setId(userData.getId());
            customer.setEmail(userData.getEmailAddress());

            requestSocialLoginV2User.setAppKey(appEntityData.getAppKey());
            requestSocialLoginV2User.setDeviceKey(appEntityData.getDeviceKey());
            requestSocialLoginV2User.setCustomer(customer);
            return mRestApi.lsFacebookLoginUser(requestSocialLoginV2User);
        } catch (Exception ex) {
            ex.printStackTrace();
            return Observable.error(ex);
        }
    }

    /**
     * Only wraps the call, so an exception thrown while RestApi builds the Observable becomes an
     * error Observable; errors raised during subscription are left to RestApi.
     */
    @Override
    public Observable<LsSettingResponseData> lsGetSocialSetting(String endPoint) {
        try {
            return mRestApi.lsGetSocialSetting(endPoint);
        } catch (Exception ex) {
            ex.printStackTrace();
            return Observable.error(ex);
        }
    }

    /**
     * The whole UserData is sent as the customer object; the request object itself, not JSON, goes
     * to RestApi with a new MagentoRegisterUserParser.
     */
    @Override
    public Observable<SuccessEntity> magentoRegisterUserEntity(
            AppEntityData appEntityData,
            UserData userData,
            List<AddressData> addressEntities) {
        try {
            RequestMagentoRegister requestMagentoRegister = new RequestMagentoRegister();

            requestMagentoRegister.setAppKey(appEntityData.getAppKey());
            requestMagentoRegister.setDeviceKey(appEntityData.getDeviceKey());

            requestMagentoRegister.setCustomer(userData);

            return mRestApi.magentoRegisterUserEntity(
                    requestMagentoRegister,
                    new MagentoRegisterUserParser());
        } catch (Exception ex) {
            ex.printStackTrace();
            return Observable.error(ex);
        }
    }

    /**
     * Sends only the sign-up field configs with the app and device keys and no customer, and is
     * parsed by the same parser type as the registration above.
     */
    @Override
    public Observable<SuccessEntity> magentoCustomRegisterUserEntity(AppEntityData appEntityData,
                                                                     List<AdditionalOptionData> additionalOptionDatas) {
        try {
            RequestMagentoRegister requestMagentoRegister = new RequestMagentoRegister();

            requestMagentoRegister.setAppKey(appEntityData.getAppKey());
            requestMagentoRegister.setDeviceKey(appEntityData.getDeviceKey());

            requestMagentoRegister.setSignupFieldConfigs(additionalOptionDatas);

            return mRestApi.magentoCustomRegisterUserEntity(
                    requestMagentoRegister,
                    new MagentoRegisterUserParser());
        } catch (Exception ex) {
            ex.printStackTrace();
            return Observable.error(ex);
        }
    }

    /**
     * The email is placed in the customer-id field of the request; this method has no try block,
     * so a null appEntityData throws directly to the caller.
     */
    @Override
    public Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(AppEntityData appEntityData,
                                                                                 String email) {
        RequestMagentoForgotPassword entity = new RequestMagentoForgotPassword();
        entity.setAppKey(appEntityData.getAppKey());
        entity.setDeviceKey(appEntityData.getDeviceKey());
        entity.setCustomerId(email);
        return mRestApi.magentoSubmitForgotPassword(entity);
    }

    /**
     * Emits a single null item without calling the server when the application type is 0 or there
     * is no user, so subscribers must accept a null value. Otherwise the customer id, app key,
     * device key and the access token, used as the ticket, go to RestApi as separate strings.
     */
    @Override
    public Observable<ResponseLogin2> getUserProfileV2(AppEntityData appEntityData, UserData userData) {

        if (appEntityData.getApplicationType() == 0) {
            return Observable.just(null);
        }

        if (userData == null)
            return Observable.just(null);

        String customerId = userData.getId();
        String deviceKey = appEntityData.getDeviceKey();
        String ticket = userData.getAccessToken();
        String appKey = appEntityData.getAppKey();

        return mRestApi.getUserProfileV2(customerId, appKey, deviceKey, ticket);
    }

    @Override
    public Observable<Boolean> registerNormalUser(AppEntityData appEntityData,
                                                  UserData userData) {
        return null;
    }

    @Override
    public Observable<Boolean> saveUserAddresses(List<AddressData> addresses) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<AddressData>> getUserAddresses() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> isUserLoggedIn() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Both login variants build identical requests; only the RestApi method differs, so a change
     * to the request shape has to be made in both.
     */
    @Override
    public Observable<UserAndAddressResponseData> loginUserEntity(
            AppEntityData appEntityData,
            UserData userData) {
        try {
            String password = userData.getPassword();
            // The password is MD5-hashed only for application type 0; every other type sends the
            // password as the user entered it.
            if (appEntityData.getApplicationType() == 0) {
                password = HashUtils.hashWithAlgorithm(password, "MD5");
            }

            RequestLogin requestLogin = new RequestLogin();
            requestLogin.setAppKey(appEntityData.getAppKey());
            requestLogin.setDeviceKey(appEntityData.getDeviceKey());
            RequestLogin.Customer data = new RequestLogin.Customer();
            data.username = userData.getUsername();
            data.password = password;
            requestLogin.setCustomer(data);

            return mRestApi.loginUserEntity(requestLogin, new LoginUserPaser());
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * Same request as loginUserEntity, sent through RestApi's V2 login with the same parser type.
     */
    @Override
    public Observable<UserAndAddressResponseData> loginUserV2Entity(AppEntityData appEntityData,
                                                                    UserData userData) {
        try {
            String password = userData.getPassword();
            if (appEntityData.getApplicationType() == 0) {
                password = HashUtils.hashWithAlgorithm(password, "MD5");
            }

            RequestLogin requestLogin = new RequestLogin();
            requestLogin.setAppKey(appEntityData.getAppKey());
            requestLogin.setDeviceKey(appEntityData.getDeviceKey());
            RequestLogin.Customer data = new RequestLogin.Customer();
            data.username = userData.getUsername();
            data.password = password;
            requestLogin.setCustomer(data);

            return mRestApi.loginUserV2Entity(requestLogin, new LoginUserPaser());
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * Builds a relative URL by concatenation. Example: type 0, username "ann", device key "d1",
     * token "t1", app key "a1" gives
     * "/account/restricted/myaccount/ann/addresses?deviceKey=d1&ticket=t1&appKey=a1".
     */
    @Override
    public Observable<AddressListResponseData> getAddressListEntity(AppEntityData appEntityData,
                                                                    UserData userData) {
        StringBuilder address = new StringBuilder("/account/restricted/myaccount/");

        // Type 0 appends the username and types 1 and 3 append the id; any other type appends
        // nothing, which leaves "myaccount//addresses" in the path.
        if (appEntityData.getApplicationType() == 0) {
            address.append(userData.getUsername());
        } else if (appEntityData.getApplicationType() == 1
                || appEntityData.getApplicationType() == 3) {
            address.append(userData.getId());
        }

        // Values are appended raw with no URL encoding, and StringBuilder writes a null value as
        // the text "null".
        address.append("/addresses?deviceKey=");
        address.append(appEntityData.getDeviceKey());

        address.append("&ticket=");
        address.append(userData.getAccessToken());

        address.append("&appKey=");
        address.append(appEntityData.getAppKey());

        // A null parser is passed, so any parsing for this response is left to RestApi.
        return mRestApi.getAddressListEntity(address.toString(), null);
    }


    @Override
    public Observable<UserData> getLoggedInUser() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * The user id is used twice, as the auth username and as the customer id; the address is
     * converted with Address2Data.get before the request is serialized to JSON and sent with a new
     * AddressParser.
     */
    @Override
    public Observable<String> createAddress(AppEntityData appEntityData, UserData userData,
                                            AddressData addressData) {
        try {
            CreateAddressRequestData requestEntity = new CreateAddressRequestData();
            requestEntity.setAppKey(appEntityData.getAppKey());
            requestEntity.setDeviceKey(appEntityData.getDeviceKey());

            AuthTokenRequestData tokenRequestEntity = new AuthTokenRequestData();
            tokenRequestEntity.setAuthToken(userData.getAccessToken());
            tokenRequestEntity.setUsername(userData.getId());
            requestEntity.setUserAuth(tokenRequestEntity);

            requestEntity.setCustomerId(userData.getId());
            Address2Data address2Entity = Address2Data.get(addressData);
            requestEntity.setAddresses(address2Entity);

            Gson gson = new Gson();
            String addressRequestEntityJson = gson.toJson(requestEntity);

            return mRestApi.createAddressEntity(userData, addressRequestEntityJson,
                    new AddressParser());

        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * The access token fills both the request ticket and the auth token; the address is converted
     * with Address2Data.getEditAddress and the request object is passed to RestApi unserialized.
     */
    @Override
    public Observable<ResponseEditAddress> editAddress(AppEntityData appEntityData,
                                                       UserData userData, AddressData addressData) {
        try {

            EditAddressRequestData requestData = new EditAddressRequestData();

            requestData.setAppKey(appEntityData.getAppKey());
            requestData.setDeviceKey(appEntityData.getDeviceKey());
            requestData.setTicket(userData.getAccessToken());

            UserAuthData authData = new UserAuthData();
            authData.setAuthToken(userData != null ? userData.getAccessToken() : "");

            // Type 0 identifies the user by username and other types by id, and the same value
            // goes into the request username and the auth username.
            if (appEntityData.getApplicationType() == 0) {
                requestData.setUsername(userData.getUsername());
                authData.setUsername(userData != null ? userData.getUsername() : "");
            } else {
                requestData.setUsername(userData.getId());
                authData.setUsername(userData != null ? userData.getId() : "");
            }

            requestData.setUserAuth(authData);

            EditAddressData editAddressRequestData = Address2Data.getEditAddress(addressData);

            requestData.setAccountAddress(editAddressRequestData);

            return mRestApi.editAddress(requestData);
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * Deletion needs the user's keys, token and an address key, and any exception while reading
     * them, for example from a null addressData, becomes an error Observable.
     */
    @Override
    public Observable<Boolean> deleteAddress(AppEntityData appEntityData, UserData userData,
                                             AddressData addressData) {

        try {
            // Type 0 sends the username with the address's jmId; every other type sends the user
            // id with the address's id, so each address must carry the key for its type.
            if (appEntityData.getApplicationType() == 0) {
                return mRestApi.deleteAddressEntity(
                        userData,
                        appEntityData.getAppKey(),
                        appEntityData.getDeviceKey(),
                        userData.getAccessToken(),
                        userData.getUsername(),
                        addressData.getJmId(),
                        new AddressParser());
            } else {
                return mRestApi.deleteAddressEntity(
                        userData,
                        appEntityData.getAppKey(),
                        appEntityData.getDeviceKey(),
                        userData.getAccessToken(),
                        userData.getId(),
                        addressData.getId(),
                        new AddressParser());
            }
        } catch (Exception ex) {
            return Observable.error(ex);
        }

    }

    @Override
    public Observable<Boolean> clearUserData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Authentication always uses the user id as the username. This method has no try block, so a
     * null user or app entity throws to the caller.
     */
    @Override
    public Observable<Boolean> editUserProfile(AppEntityData appEntityData, UserData userData) {

        RequestEditUserProfile requestEditUserProfile = new RequestEditUserProfile();

        RequestEditUserProfile.RequestAuthToken auth = new RequestEditUserProfile.RequestAuthToken();
        auth.setAuthToken(userData.getAccessToken());
        auth.setUsername(userData.getId());
        requestEditUserProfile.setUserAuth(auth);

        requestEditUserProfile.setAppKey(appEntityData.getAppKey());
        requestEditUserProfile.setDeviceKey(appEntityData.getDeviceKey());

        RequestEditUserProfile.Customer customer = new RequestEditUserProfile.Customer();

        customer.setFirstName(userData.getFirstName());
        customer.setLastName(userData.getLastName());
        customer.setEmail(userData.getEmailAddress());
        // Type 0 sends only first name, last name and email; other types add the id, username,
        // contact, birth, company and gender fields.
        if (appEntityData.getApplicationType() != 0) {
            customer.setId(userData.getId());
            customer.setUserName(userData.getUsername());
            customer.setMobile(userData.getMobile());
            customer.setMiddleName(userData.getMiddleName());
            customer.setPhone(userData.getPhone());
            customer.setBirthDate(userData.getBirthDate());
            customer.setNationalId(userData.getNationalId());
            customer.setIsCompany(userData.getIsCompany());
            customer.setCompanyName(userData.getCompanyName());
            customer.setCompanyCoCNumber(userData.getCompanyCoCNumber());
            customer.setCompanyVatNumber(userData.getCompanyVatNumber());
            customer.setGender(userData.getGender());
        }

        requestEditUserProfile.setCustomer(customer);

        return mRestApi.editUserProfile(appEntityData, userData, requestEditUserProfile,
                new EditUserParser());
    }

    /**
     * The request reuses the registration request class to carry the edited field configs, and the
     * result is parsed by MagentoRegisterUserParser.
     */
    @Override
    public Observable<UserAndAddressResponseData> editCustomUser(AppEntityData appEntityData,
                                                                 UserData userData,
                                                                 List<AdditionalOptionData> additionalOptionDatas) {
        try {
            RequestMagentoRegister requestMagentoRegister = new RequestMagentoRegister();

            requestMagentoRegister.setAppKey(appEntityData.getAppKey());
            requestMagentoRegister.setDeviceKey(appEntityData.getDeviceKey());

            requestMagentoRegister.setSignupFieldConfigs(additionalOptionDatas);

            // The auth block is added only for a non-null user and uses the username, not the id;
            // without a user the request carries only the keys and the field configs.
            if (userData != null) {
                UserAuthData authData = new UserAuthData();
                authData.setAuthToken(userData.getAccessToken());
                authData.setUsername(userData.getUsername());
                requestMagentoRegister.setUserAuth(authData);
            }

            return mRestApi.editCustomUser(requestMagentoRegister, new MagentoRegisterUserParser());
        } catch (Exception ex) {
            ex.printStackTrace();
            return Observable.error(ex);
        }
    }

    /**
     * The auth username is the user id; the request object and the user are both passed to
     * RestApi, with no try block around the build.
     */
    @Override
    public Observable<UserData> getUserProfile(AppEntityData appEntityData, UserData userData) {
        RequestGetUserProfile requestGetUserProfile = new RequestGetUserProfile();

        RequestGetUserProfile.RequestAuthToken authToken
                = new RequestGetUserProfile.RequestAuthToken();
        authToken.setAuthToken(userData.getAccessToken());
        authToken.setUsername(userData.getId());
        requestGetUserProfile.setUserAuth(authToken);

        requestGetUserProfile.setAppKey(appEntityData.getAppKey());
        requestGetUserProfile.setDeviceKey(appEntityData.getDeviceKey());

        return mRestApi.getUserProfile(userData, requestGetUserProfile);
    }

    /**
     * Both passwords are MD5-hashed whatever the application type, unlike login, which hashes only
     * for type 0. Auth uses the username while the customer field uses the id, and no device key
     * is set on this request.
     */
    @Override
    public Observable<ChangePasswordResponseData> changePassword(AppEntityData appEntityData,
                                                                 UserData userData,
                                                                 String currentPassword,
                                                                 String newPassword) {
        ChangePasswordRequestData request = new ChangePasswordRequestData();

        AuthTokenRequestData tokenRequestEntity = new AuthTokenRequestData();
        tokenRequestEntity.setAuthToken(userData.getAccessToken());
        tokenRequestEntity.setUsername(userData.getUsername());
        request.setUserAuth(tokenRequestEntity);

        request.setAppKey(appEntityData.getAppKey());
        request.setCustomerId(userData.getId());

        ChangePasswordRequestData.Password passwords = new ChangePasswordRequestData.Password();
        passwords.setCurrentPassword(HashUtils.hashWithAlgorithm(currentPassword, "MD5"));
        passwords.setNewPassword(HashUtils.hashWithAlgorithm(newPassword, "MD5"));
        request.setPasswords(passwords);

        Gson gson = new Gson();
        String jsonBody = gson.toJson(request);

        return mRestApi.changePassword(appEntityData, userData, jsonBody,
                new ChangePasswordParser());
    }

    /**
     * The email goes into the customer-id field, the request is serialized to JSON, and the app
     * entity is passed with it to RestApi.
     */
    @Override
    public Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData appEntityData,
                                                                 String email) {
        ForgotPasswordRequestData requestEntity = new ForgotPasswordRequestData();
        requestEntity.setAppKey(appEntityData.getAppKey());
        requestEntity.setDeviceKey(appEntityData.getDeviceKey());
        requestEntity.setCustomerId(email);

        Gson gson = new Gson();
        String jsonBody = gson.toJson(requestEntity);

        return mRestApi.forgotPassword(appEntityData, jsonBody, new ForgotPasswordParser());
    }

    /**
     * The Twitter calls pass the caller's client straight to RestApi; this overload returns only
     * the authorization URL as a string.
     */
    @Override
    public Observable<String> getTwitterAuthUrl(Twitter twitter) {
        return mRestApi.getTwitterAuthUrl(twitter);
    }

    /**
     * Exchanges the verifier for an access token through the same Twitter client.
     */
    @Override
    public Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String oauthVerifier) {
        return mRestApi.getTwitterAccessToken(twitter, oauthVerifier);
    }

    /**
     * Returns the Twitter library's own user type.
     */
    @Override
    public Observable<User> getTwitterUserInfo(Twitter twitter) {
        return mRestApi.getTwitterUserInfo(twitter);
    }

    /**
     * This overload takes the verifier as well and returns the app's UserData instead of the
     * Twitter user.
     */
    @Override
    public Observable<UserData> getTwitterUserInfo(Twitter twitter, String oauthVerifier) {
        return mRestApi.getTwitterUserInfo(twitter, oauthVerifier);
    }

    /**
     * Passes the client id, secret and authorization code unchanged to RestApi.
     */
    @Override
    public Observable<String> sendPayPalAuthorization(String clientId, String secret, String code) {
        return mRestApi.sendPayPalAuthorization(clientId, secret, code);
    }

    /**
     * Account details come back as a string array from RestApi.
     */
    @Override
    public Observable<String[]> getPayPalAccountInfo(String payPalAuth) {
        return mRestApi.getPayPalAccountInfo(payPalAuth);
    }

    @Override
    public Observable<GoogleApiClient> createGoogleApiClient() {
        return Observable.just(mGoogleApiClient);
    }

    /**
     * Obtains a token for the named account through RestApi.
     */
    @Override
    public Observable<String> getGPlusAccessToken(String accountName) {
        return mRestApi.getGPlusAccessToken(accountName);
    }

    /**
     * The order-list request carries the user id as customer id and the access token as ticket, is
     * serialized to JSON and parsed with GetMagentoOrderParser.
     */
    @Override
    public Observable<MangentoOrderHistoryResponseData> getOrderForMangentoUser(
            AppEntityData appEntityData, UserData userData) {
        try {
            MagentoOrderRequestData requestEntity = new MagentoOrderRequestData();

            requestEntity.setAppKey(appEntityData.getAppKey());
            requestEntity.setDeviceKey(appEntityData.getDeviceKey());

            requestEntity.setCustomerId(userData.getId());
            requestEntity.setTicket(userData.getAccessToken());

            AuthTokenRequestData tokenRequestEntity = new AuthTokenRequestData();

            Gson gson = new Gson();
            String orderRequestEntityJson = gson.toJson(requestEntity);

            return mRestApi.getMagentoOrderList(orderRequestEntityJson, new GetMagentoOrderParser());
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * This order history request carries the device fingerprint and an auth block that uses the
     * username, not the id.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> getOrderForGalririoUser(
            AppEntityData appEntityData, UserData userData, DeviceFingerprintData deviceEntity) {
        try {
            GalririoOrderRequestData requestEntity = new GalririoOrderRequestData();

            requestEntity.setAppKey(appEntityData.getAppKey());
            requestEntity.setDeviceKey(appEntityData.getDeviceKey());
            requestEntity.setDeviceFingerPrint(deviceEntity);

            UserAuthData tokenRequestEntity = new UserAuthData();
            tokenRequestEntity.setAuthToken(userData.getAccessToken());
            tokenRequestEntity.setUsername(userData.getUsername());
            requestEntity.setUserAuth(tokenRequestEntity);

            Gson gson = new Gson();
            String orderRequestEntityJson = gson.toJson(requestEntity);
            return mRestApi.getGalririoOrderList(orderRequestEntityJson, new GetGalririoOrderParser());
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * Order details are keyed by the order increment id and the access token as ticket; no
     * customer id or auth block is set.
     */
    @Override
    public Observable<OrderDetailsResponseData> getOrderDetails(
            AppEntityData appEntityData, UserData userData, String orderId) {
        try {
            OrderDetailsRequestData orderRequestEntity = new OrderDetailsRequestData();

            orderRequestEntity.setAppKey(appEntityData.getAppKey());
            orderRequestEntity.setDeviceKey(appEntityData.getDeviceKey());

            orderRequestEntity.setOrderIncrementId(orderId);
            orderRequestEntity.setTicket(userData.getAccessToken());

            Gson gson = new Gson();
            String orderRequestEntityJson = gson.toJson(orderRequestEntity);

            return mRestApi.getOrderDetails(orderRequestEntityJson, new GetOrderDetailsParser());
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * Same shape as the order history request above, with a different request class and RestApi
     * call; it uses the same parser, so the quote list arrives in the same response type.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> getQuoteOrderList(
            AppEntityData appEntityData, UserData userData, DeviceFingerprintData deviceEntity) {
        try {
            GalririoGetQuoteOrderRequestData requestEntity =
                    new GalririoGetQuoteOrderRequestData();

            requestEntity.setAppKey(appEntityData.getAppKey());
            requestEntity.setDeviceKey(appEntityData.getDeviceKey());
            requestEntity.setDeviceFingerPrint(deviceEntity);

            UserAuthData tokenRequestEntity = new UserAuthData();
            tokenRequestEntity.setAuthToken(userData.getAccessToken());
            tokenRequestEntity.setUsername(userData.getUsername());
            requestEntity.setUserAuth(tokenRequestEntity);

            Gson gson = new Gson();
            String orderRequestEntityJson = gson.toJson(requestEntity);

            return mRestApi.getQuoteOrder(orderRequestEntityJson, new GetGalririoOrderParser());
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * Replaces the stored server type by evicting and then writing, and returns the put
     * Observable; for example server 1 is stored as "1". Unlike the social login path, nothing is
     * chained after the save.
     */
    @Override
    public Observable<Boolean> saveServerType(int server) {
        String serverTypeStr = String.valueOf(server);
        if (mFileDataSource.isFileExist(SERVER_TYPE)) {
            mFileDataSource.evictFile(SERVER_TYPE);
        }
        return mFileDataSource.put(SERVER_TYPE, serverTypeStr);
    }

    /**
     * The user id, app key, device key and order id go to RestApi as separate values; no token is
     * passed.
     */
    @Override
    public Observable<ResponseGetOrderDetailV2> getMagentoOrderDetailV2(AppEntityData appEntityData,
                                                                        UserData userData,
                                                                        String orderId) {
        try {
            String customerId = userData.getId();
            String deviceKey = appEntityData.getDeviceKey();
            String appKey = appEntityData.getAppKey();

            return mRestApi.getMagentoOrderDetailV2(customerId, appKey, deviceKey, orderId);
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * Page size and page number are passed through unchanged, with no range check in this class.
     */
    @Override
    public Observable<ResponseGetOrderListV2> getMagentoOrderListV2(AppEntityData appEntityData,
                                                                    UserData userData,
                                                                    int pageSize,
                                                                    int pageNumber) {
        try {
            String customerId = userData.getId();
            String deviceKey = appEntityData.getDeviceKey();
            String appKey = appEntityData.getAppKey();

            return mRestApi.getMagentoOrderListV2(customerId, appKey, deviceKey, pageSize, pageNumber);
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

}
