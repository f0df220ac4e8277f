/*
 * Declares the user calls as Rx Observables, grouped by the separator comments: log in and out,
 * social sign-in and PayPal, registration and profile, passwords, addresses, and orders. Most
 * calls take the running app as an AppBiz along with the user; the ones without these (the
 * logged-in user, stored addresses, server type, some social calls) name no app. Overloads differ
 * in parameters and in result type, from a bare UserBiz to a UserAndAddressResponseBiz.
 */
package com.galririo.threesixty.domain.repository;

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

import java.util.List;

import rx.Observable;
import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * The app user: log in and out (shop account, CAS, social networks), registration, profile,
 * addresses, passwords and order history.
 */
public interface UserRepository {

    // ---- log in / log out

    Observable<UserBiz> loginUserEntity(UserBiz userBiz);

    /**
     * CAS log in with a service ticket.
     */
    Observable<UserBiz> loginUserEntity(UserBiz userBiz, String reedStTicket);

    /**
     * Unlike the two overloads above, this one also takes the app and emits a
     * UserAndAddressResponseBiz instead of a UserBiz.
     */
    Observable<UserAndAddressResponseBiz> loginUserEntity(AppBiz appBiz, UserBiz userBiz);

    /**
     * Same parameters and result type as the overload above, under its own V2 name.
     */
    Observable<UserAndAddressResponseBiz> loginUserV2Entity(AppBiz appBiz, UserBiz userBiz);

    /**
     * Takes no app, unlike logoutAppUser below, which takes an AppBiz.
     */
    Observable<Boolean> logoutCasUser();

    Observable<UserBiz> getCasUser();

    Observable<Boolean> logoutAppUser(AppBiz appBiz);

    /**
     * Pairs with getLoggedInUser below: one stores a UserBiz, the other emits one.
     */
    Observable<Boolean> saveLoggedInUser(UserBiz userBiz);

    Observable<UserBiz> getLoggedInUser();

    Observable<Boolean> isUserLoggedIn();

    Observable<Boolean> clearUserData();

    /**
     * The server type is a plain int, the same form as BuildConfig.SERVER_TYPE.
     */
    Observable<Boolean> saveServerType(int type);

    // ---- social networks

    Observable<UserAndAddressResponseBiz> lsFacebookLoginUser(AppBiz appBiz, UserBiz userBiz);

    /**
     * Keyed by a store code string rather than an AppBiz.
     */
    Observable<LsSettingBiz> lsGetSocialSetting(String storeCode);

    Observable<String> getTwitterAuthUrl(Twitter twitter);

    Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String oauthVerifier);

    Observable<User> getTwitterUserInfo(Twitter twitter);

    /**
     * Takes the verifier as well as the Twitter object, and emits a UserBiz rather than a
     * twitter4j User.
     */
    Observable<UserBiz> getTwitterUserInfo(Twitter twitter, String oauthVerifier);

    Observable<String> sendPayPalAuthorization(String payPalClientId, String payPalSecretId,
            String authorizationCode);

    /**
     * Emits the account information as a String array, not as a model.
     */
    Observable<String[]> getPayPalAccountInfo(String payPalAuth);

    Observable<String> getGPlusAccessToken(String gplusAccount);

    /**
     * The client is typed as a plain Object, the same type that getGoogleApiClientObject emits.
     */
    Observable<UserBiz> devLoginWithGooglePlusGetUserToken(UserBiz user, Object client);

    Observable<Object> getGoogleApiClientObject();

    Observable<UserBiz> devLoginWithThirdPartyAccount(UserBiz user, Integer thirdParty);

    // ---- registration and profile

    Observable<UserAndAddressResponseBiz> registerUserEntity(AppBiz appBiz, UserBiz userBiz,
            List<AddressBiz> addressListBiz);

    /**
     * Takes no address list and emits only a Boolean, unlike registerUserEntity above.
     */
    Observable<Boolean> registerNormalUser(AppBiz appBiz, UserBiz userBiz);

    Observable<SuccessBiz> magentoRegisterUserEntity(AppBiz appBiz, UserBiz userBiz,
            List<AddressBiz> addressListBiz);

    /**
     * Takes only the app and the additional options, with no UserBiz.
     */
    Observable<SuccessBiz> magentoCustomRegisterUserEntity(AppBiz appBiz,
            List<AdditionalOptionBiz> additionalOptionBiz);

    Observable<Boolean> editUser(AppBiz appBiz, UserBiz requestUser);

    /**
     * Takes additional options as well as the user and emits a UserAndAddressResponseBiz, where
     * editUser emits only a Boolean.
     */
    Observable<UserAndAddressResponseBiz> editCustomUser(AppBiz appBiz, UserBiz userBiz,
            List<AdditionalOptionBiz> additionalOptions);

    Observable<UserBiz> getUserProfile(AppBiz appBiz, UserBiz userBiz);

    /**
     * Same parameters and result type as getUserProfile above.
     */
    Observable<UserBiz> getUserProfileV2(AppBiz appBiz, UserBiz userBiz);

    Observable<List<UserPropertiesBiz>> getUserProperties(AppBiz appBiz, UserBiz userBiz);

    // ---- passwords

    Observable<ChangePasswordResponseBiz> changePassword(AppBiz appBiz, UserBiz userBiz,
            String currentPassword, String newPassword);

    Observable<ForgotPasswordResponseBiz> forgotPassword(AppBiz appBiz, String username);

    /**
     * Takes an e-mail address, where forgotPassword above takes a username, and emits a
     * SuccessBiz.
     */
    Observable<SuccessBiz> magentoSubmitForgotPassword(AppBiz appBiz, String emailAddress);

    // ---- addresses

    Observable<Boolean> saveUserAddresses(List<AddressBiz> addressList);

    /**
     * Takes no app or user, unlike loadUserAddress below.
     */
    Observable<List<AddressBiz>> getUserAddresses();

    Observable<List<Address2Biz>> getUserAddress2();

    Observable<List<AddressBiz>> loadUserAddress(AppBiz appBiz, UserBiz userBiz);

    /**
     * Emits the id of the new address.
     */
    Observable<String> createAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz);

    /**
     * Emits the edited address as an AddressBiz, while deleteAddress below emits only a Boolean.
     */
    Observable<AddressBiz> editAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz);

    Observable<Boolean> deleteAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz);

    // ---- orders

    Observable<List<MagentoHistoryOrderBiz>> getMagentoOrderList(AppBiz app, UserBiz user);

    /**
     * The Galririo and quote order lists also take the DeviceInfoBiz; the Magento calls do not.
     */
    Observable<List<GalririoOrderBiz>> getGalririoOrderList(AppBiz app, UserBiz user,
            DeviceInfoBiz deviceInfo);

    /**
     * The order is chosen by its increment id.
     */
    Observable<MagentoHistoryOrderBiz> getOrderDetails(AppBiz app, UserBiz user,
            String incrementId);

    Observable<List<GalririoOrderBiz>> getQuoteOrderList(AppBiz app, UserBiz user,
            DeviceInfoBiz deviceInfo);

    /**
     * Paged: the caller passes the page size and the page number.
     */
    Observable<MagentoOrderListV2Biz> getMagentoOrderListV2(AppBiz app, UserBiz user,
            int pageSize, int pageNumber);

    Observable<MagentoOrderDetailV2Biz> getMagentoOrderDetailV2(AppBiz app, UserBiz user,
            String incrementId);
}
