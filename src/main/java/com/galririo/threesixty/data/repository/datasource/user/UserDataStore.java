/*
 * Declares the user operations the data layer asks of a store: login and logout, registration,
 * profile, address, password, order and social-account calls, plus local saves and reads of the
 * user and address records. Every method returns an rx Observable, so results, and failures
 * reported through onError, arrive when a caller subscribes. DiskUserDataStore implements only the
 * local save, read, logged-in check and clear operations, and throws UnsupportedOperationException
 * from the rest at call time.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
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
import com.galririo.threesixty.data.net.response.ResponseEditAddress;
import com.galririo.threesixty.data.net.response.ResponseGetOrderDetailV2;
import com.galririo.threesixty.data.net.response.ResponseGetOrderListV2;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;

import java.util.List;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface UserDataStore {

    /**
     * The two overloads differ only in the extra String; DiskUserDataStore throws from both.
     */
    Observable<UserData> loginCasUserEntity(final UserData casUserLoginEntity);

    Observable<UserData> loginCasUserEntity(final UserData casUserLoginEntity, final String serverId);

    Observable<UserData> loginCasUserWithFacebookEntity(int serverType,
                                                        final UserData facebookAccessToken);

    Observable<UserData> loginCasUserWithGooglePlusEntity(Context context,
                                                  final UserData requestEntity,
                                                  GoogleApiClient googleApiClient);

    /**
     * Reads the record that saveUserEntity stores for a user whose type is CAS, which is kept
     * apart from the normal user record.
     */
    Observable<UserData> getCasUser();

    Observable<Boolean> logoutCasUser(final UserData logoutEntity);

    /**
     * In DiskUserDataStore a null entity emits false, and the entity's type decides which of the
     * two user slots it replaces.
     */
    Observable<Boolean> saveUserEntity(final UserData userEntity);

    /**
     * Unlike clearUserData, this takes the user and app data; the disk store throws here.
     */
    Observable<Boolean>  logoutAppUser(final UserData logoutEntity,AppEntityData appEntityData);

    /**
     * Same request as registerUserEntity2 except for the address element type: AddressData here,
     * AddressData2 there.
     */
    Observable<com.galririo.threesixty.data.entity.server.UserAndAddressResponseData> registerUserEntity(
            AppEntityData appEntityData, UserData requestEntity, List<AddressData> addressEntity);

    Observable<com.galririo.threesixty.data.entity.server.UserAndAddressResponseData> registerUserEntity2(
            AppEntityData appEntityData, UserData requestEntity, List<AddressData2> addressEntity);

    Observable<UserAndAddressResponseData> lsFacebookLoginUser(AppEntityData appEntityData,final UserData userEntity);

    Observable<LsSettingResponseData> lsGetSocialSetting(String getSocialSetting);

    Observable<SuccessEntity> magentoRegisterUserEntity(AppEntityData appEntityData,UserData requestEntity,
                                                              List<AddressData> addressEntity);

    Observable<SuccessEntity> magentoCustomRegisterUserEntity(AppEntityData appEntityData,
            List<AdditionalOptionData> additionalOptionDatas);

    Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(AppEntityData appEntityData,
                                                                          String email);

    Observable<ResponseLogin2> getUserProfileV2(AppEntityData appEntityData,UserData userEntity);

    Observable<Boolean> registerNormalUser(AppEntityData appEntityData, UserData userEntity);

    /**
     * saveUserAddresses and getUserAddresses form a pair. In DiskUserDataStore the list is stored
     * as one JSON string and decoded with the same list type on read.
     */
    Observable<Boolean> saveUserAddresses(List<AddressData> addressEntities);

    Observable<List<AddressData>> getUserAddresses();

    /**
     * In DiskUserDataStore this only tests whether the normal user record exists, and the test
     * runs when the method is called, not on subscription.
     */
    Observable<Boolean> isUserLoggedIn();

    Observable<com.galririo.threesixty.data.entity.server.UserAndAddressResponseData> loginUserEntity(
            AppEntityData appEntityData, UserData requestEntity);

    Observable<com.galririo.threesixty.data.entity.server.UserAndAddressResponseData> loginUserV2Entity(
            AppEntityData appEntityData, UserData requestEntity);

    Observable<AddressListResponseData> getAddressListEntity(AppEntityData appEntityData,UserData userEntity);

    /**
     * May emit null: DiskUserDataStore emits null when the stored string is null or empty.
     */
    Observable<UserData> getLoggedInUser();

    /**
     * The three address edits return different types: a String for create, ResponseEditAddress for
     * edit and Boolean for delete.
     */
    Observable<String>  createAddress(AppEntityData appEntityData,final UserData userEntity, AddressData addressEntity);

    Observable<ResponseEditAddress>  editAddress(AppEntityData appEntityData,final UserData userEntity, AddressData addressEntity);

    Observable<Boolean>  deleteAddress(AppEntityData appEntityData,final UserData userEntity, AddressData addressEntity);


    /**
     * In DiskUserDataStore this evicts the address, cart, wish-list and normal user records on
     * subscription, leaving the CAS record untouched.
     */
    Observable<Boolean> clearUserData();

    Observable<Boolean> editUserProfile(AppEntityData appEntityData,final UserData requestUserEntity);

    Observable<UserAndAddressResponseData> editCustomUser(AppEntityData appEntityData,
            final UserData requestUserEntity, List<AdditionalOptionData> additionalOptionEntity);

    Observable<UserData> getUserProfile(AppEntityData appEntityData,UserData userEntity);

    Observable<ChangePasswordResponseData> changePassword(AppEntityData appEntityData,final UserData userEntity,
                                                                 String oldPassword,
                                                                 String newPassword);

    Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData appEntityData, String email);

    /**
     * Two getTwitterUserInfo overloads follow: one returns the twitter4j User, the other also
     * takes the verifier and returns UserData.
     */
    Observable<String> getTwitterAuthUrl(final Twitter twitter);

    Observable<AccessToken> getTwitterAccessToken(
            final Twitter twitter, final String oathVerifier);

    Observable<User> getTwitterUserInfo(final Twitter twitter);

    Observable<UserData> getTwitterUserInfo(
            final Twitter twitter, final String oathVerifier);

    Observable<String> sendPayPalAuthorization(
            final String paypalClientId, final String paypalSecret, final String authCode);

    /**
     * Emits the account details as a String array; its layout is not defined here.
     */
    Observable<String[]> getPayPalAccountInfo(String payPalAuth);

    Observable<GoogleApiClient> createGoogleApiClient();

    Observable<String> getGPlusAccessToken(String userEmail);

    Observable<MangentoOrderHistoryResponseData> getOrderForMangentoUser(AppEntityData appEntityData,
                                                                         UserData userEntity);

    Observable<GalririoOrderHistoryResponseData> getOrderForGalririoUser(
            AppEntityData appEntityData,
            UserData userEntity, DeviceFingerprintData deviceEntity);

    Observable<OrderDetailsResponseData> getOrderDetails(AppEntityData appEntityData,
                                                         UserData userEntity, String orderNumber);

    Observable<GalririoOrderHistoryResponseData> getQuoteOrderList(
            AppEntityData appEntityData,
            UserData userEntity, DeviceFingerprintData deviceEntity);

    /**
     * DiskUserDataStore keeps no server type and throws here.
     */
    Observable<Boolean> saveServerType(int severType);

    /**
     * Takes paging as two ints, with no range stated here; DiskUserDataStore throws for this and
     * for the detail call below.
     */
    Observable<ResponseGetOrderListV2> getMagentoOrderListV2(AppEntityData appEntityData,
                                                               UserData userEntity,
                                                               int pageSize,
                                                               int pageNumber);

    Observable<ResponseGetOrderDetailV2> getMagentoOrderDetailV2(AppEntityData appEntityData,
                                                                   UserData userEntity,
                                                                   String orderId);
}
