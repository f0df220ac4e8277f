/*
 * Declares the network operations the app's data layer calls: cart, wish list, product catalogue,
 * orders, user accounts, addresses, payments, location lookups, social sign-in and app
 * registration. Every method but getGCMToken returns an RxJava 1 Observable, which delivers a
 * result or an error to a subscriber. Inputs come in three shapes: a request object, loose strings
 * such as a domain URL, token and store id, or an AppEntityData with a URL. Many methods also take
 * a BaseJsonParser bounded to GalriRioType, so the caller supplies the parsing step and the
 * implementation supplies the transport. The interface holds no state, so any order between calls,
 * such as getting a cart id before passing it to the cart calls, is left to the caller.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;
import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;
import com.galririo.threesixty.data.entity.mapper.TicketGrantingTicketMapper;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.EditAddressRequestData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.LsSettingResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.request.RequestAddProductToCart;
import com.galririo.threesixty.data.net.request.RequestAddWishListItem;
import com.galririo.threesixty.data.net.request.RequestApplyCouponForCart;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestCustomerEnquiry;
import com.galririo.threesixty.data.net.request.RequestDevLoginUsingThirdParty;
import com.galririo.threesixty.data.net.request.RequestEditUserProfile;
import com.galririo.threesixty.data.net.request.RequestGetAppList;
import com.galririo.threesixty.data.net.request.RequestGetMagentoWishList;
import com.galririo.threesixty.data.net.request.RequestGetPaymentToken;
import com.galririo.threesixty.data.net.request.RequestGetProductDetailsV2;
import com.galririo.threesixty.data.net.request.RequestGetProductList;
import com.galririo.threesixty.data.net.request.RequestGetProductListV2;
import com.galririo.threesixty.data.net.request.RequestGetSearchSuggestion;
import com.galririo.threesixty.data.net.request.RequestGetUserProfile;
import com.galririo.threesixty.data.net.request.RequestLogin;
import com.galririo.threesixty.data.net.request.RequestMagentoForgotPassword;
import com.galririo.threesixty.data.net.request.RequestMagentoRegister;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.request.RequestRegisterPushNotification;
import com.galririo.threesixty.data.net.request.RequestReloadProduct;
import com.galririo.threesixty.data.net.request.RequestRemoveMagentoWishListItem;
import com.galririo.threesixty.data.net.request.RequestSetAddressForCart;
import com.galririo.threesixty.data.net.request.RequestSetShippingMethodForCart;
import com.galririo.threesixty.data.net.request.RequestSocialLoginV2User;
import com.galririo.threesixty.data.net.request.RequestSubmitReview;
import com.galririo.threesixty.data.net.request.RequestSyncApp;
import com.galririo.threesixty.data.net.request.RequestUpdateProductQty;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItemOptions;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;
import com.galririo.threesixty.data.net.response.ResponseEditAddress;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;
import com.galririo.threesixty.data.net.response.ResponseGetOrderDetailV2;
import com.galririo.threesixty.data.net.response.ResponseGetOrderListV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductOfLookBook;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseReloadProduct;
import com.galririo.threesixty.data.net.response.ResponseThirdPartyDevLogin;
import com.galririo.threesixty.data.parser.base.BaseGenericParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.util.List;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * Interface that represents a Data Service. In this case, this will represent the GalriRio 360 REST
 * API.
 */
public interface RestApi {

    /**
     * Keyed by an authToken, while getCartCount is keyed by a cartToken, so the two cart reads
     * need different credentials. ResponseCart is also the result type of every cart mutation
     * below, so one handler can consume both reads and changes.
     */
    Observable<ResponseCart> getCart(String url, String storeId, String authToken);

    /**
     * Emits a ResponseCartItemCount rather than a full ResponseCart.
     */
    Observable<ResponseCartItemCount> getCartCount(String url, String storeId, String cartToken);

    /**
     * getUpSell and getRelated take a currencyId, so the caller picks the currency for the
     * ProductFullData list they emit.
     */
    Observable<List<ProductFullData>> getUpSell(String url, String productId, String storeId, String currencyId);

    /**
     * Has no currencyId, unlike its two neighbours, so any currency for the cross-sell list is
     * chosen by the implementation.
     */
    Observable<List<ProductFullData>> getCrossSell(String url, String productId, String storeId);

    Observable<List<ProductFullData>> getRelated(String url, String productId, String storeId, String currencyId);

    /**
     * Adding emits a ResponseAddWishListItem, but getMagentoWishList is the only call here that
     * emits a ResponseGetMagentoWishList.
     */
    Observable<ResponseAddWishListItem> addMagentoWishList(RequestAddWishListItem request);

    Observable<ResponseGetMagentoWishList> getMagentoWishList(RequestGetMagentoWishList request);

    /**
     * Returns a plain String instead of an Observable. The value comes back directly on the
     * calling thread and cannot be composed into the Observable chains the other methods use.
     */
    String getGCMToken(String senderID);

    /**
     * Update, option update and removal each emit only a Boolean. A caller that needs the
     * resulting list has to read it again with getMagentoWishList.
     */
    Observable<Boolean> updateMagentoWishList(RequestUpdateWishListItem request);

    Observable<Boolean> updateMagentoWishListOption(RequestUpdateWishListItemOptions request);

    Observable<Boolean> removeMagentoWishListItem(RequestRemoveMagentoWishListItem request);

    /**
     * logoutAppUser needs both the user and the app entity, while logoutDevUser below takes the
     * user alone.
     */
    Observable<Boolean> logoutAppUser(UserData userData, AppEntityData appEntityData);

    Observable<Boolean> logoutDevUser(UserData user);

    /**
     * The parser here is a raw BaseJsonParser with no bound to GalriRioType, unlike the other
     * parser-taking methods, so the compiler checks nothing about what it produces.
     */
    Observable<List<String>> getDirection(String currLocation, String destLocation,
                                          BaseJsonParser jsonParser);

    /**
     * The caller's parser, bounded to GalriRioType, turns the response for the given address into
     * LocationData.
     */
    Observable<LocationData> getLocationFromAddress(String address,
                                                    BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * getBarber, getTreatment, getSlot, getDate and newAppointment share one shape: an
     * AppEntityData, a URL and a GalriRioType-bounded parser. The final on the url parameter does
     * not bind implementing classes, since final on an interface parameter is not part of the
     * method contract.
     */
    Observable<List<BarberData>> getBarber(AppEntityData appEntityData, final String url,
                                           BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<List<TreatmentData>> getTreatment(AppEntityData appEntityData, final String url,
                                                 BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<List<SlotData>> getSlot(AppEntityData appEntityData, final String url,
                                       BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<List<String>> getDate(AppEntityData appEntityData, final String url,
                                     BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * Emits a single String, where its four siblings emit lists.
     */
    Observable<String> newAppointment(AppEntityData appEntityData, final String url,
                                      BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * searchAddress and getAddressDetail take a key string and no parser, so parsing their place
     * results happens inside the implementation.
     */
    Observable<List<PlaceData>> searchAddress(String address, String key, String language);

    Observable<PlaceDetailData> getAddressDetail(String placeId, String key);

    /**
     * loginUserEntity is overloaded: this form sends a RequestLogin, the next sends only a userId.
     * Both, like loginUserV2Entity, emit UserAndAddressResponseData, so user and address data
     * arrive in one result.
     */
    Observable<UserAndAddressResponseData> loginUserEntity(RequestLogin requestLogin,
                                                           BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<UserAndAddressResponseData> loginUserEntity(String userId, BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<UserAndAddressResponseData> loginUserV2Entity(RequestLogin requestLogin,
                                                             BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * Takes only a userId and emits the same UserAndAddressResponseData as the login calls.
     */
    Observable<UserAndAddressResponseData> registerUserEntity(String userId, BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * magentoRegisterUserEntity is overloaded with different result types. The
     * RequestMagentoRegister form emits SuccessEntity and the userId form emits Boolean, so
     * switching overloads changes what the subscriber handles.
     */
    Observable<SuccessEntity> magentoRegisterUserEntity(RequestMagentoRegister requestRegister, BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * Same inputs and result type as the RequestMagentoRegister overload above.
     */
    Observable<SuccessEntity> magentoCustomRegisterUserEntity(RequestMagentoRegister requestRegister,
                                                              BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<Boolean> magentoRegisterUserEntity(String userId, BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<AddressListResponseData> getAddressListEntity(String userId, BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * Identifies the address by a shipping flag and four address strings, not by an address id.
     */
    Observable<Boolean> deleteAddressEntity(UserData userId,
                                            String defaultshipping, String company, String street, String city, String country_id, BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * Emits a String rather than a parsed entity.
     */
    Observable<String> createAddressEntity(UserData userId,
                                           String defaultshipping, BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<String[]> getPayPalAccountInfo(String url);

    /**
     * The caller's parser produces NabTransactParametersResponseData for the given orderId.
     */
    Observable<NabTransactParametersResponseData> getNabTransactParameters(String orderId,
                                                                           BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<GalririoOrderHistoryResponseData> getGalririoOrderList(String userId, BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * changeOrderStatus and changeQuoteOrderStatus take the same ChangeQuoteStatusRequestData and
     * emit the same GalririoOrderHistoryResponseData as getGalririoOrderList. A status change
     * therefore returns an order history in the same shape as a list read.
     */
    Observable<GalririoOrderHistoryResponseData> changeOrderStatus(final ChangeQuoteStatusRequestData data);

    Observable<GalririoOrderHistoryResponseData> changeQuoteOrderStatus(final ChangeQuoteStatusRequestData data);

    /**
     * Both wish-list-to-cart calls take only a URL and emit a Boolean, so the items they act on
     * can only be conveyed through that URL.
     */
    Observable<Boolean> addMagentoWishListItemToCart(String url);

    Observable<Boolean> addAllMagentoWishListItemToCart(String url);

    /**
     * The merchant id is an int, while most other ids in this interface are Strings.
     */
    Observable<MerchantSignatureResponseData> retrievePaymentSignature(int mechantId, String baseUrl, BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * The older order list is looked up by userId and parsed by the caller's parser. The V2 call
     * below takes a URL, token, storeId and int paging values, and emits a typed
     * ResponseGetOrderListV2 with no parser.
     */
    Observable<MangentoOrderHistoryResponseData> getMagentoOrderList(String userId, BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<ResponseGetOrderListV2> getMagentoOrderListV2(String url, String token, String storeId,
                                                             int pageNo, int pageSize);

    /**
     * getQuoteOrder and getOrderDetails take only a URL plus a parser, so which order is read
     * depends on that URL.
     */
    Observable<GalririoOrderHistoryResponseData> getQuoteOrder(String url, BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<OrderDetailsResponseData> getOrderDetails(String url, BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * The V2 detail call takes an explicit orderId, store id and customer token instead of a
     * prepared URL and parser.
     */
    Observable<ResponseGetOrderDetailV2> getMagentoOrderDetailV2(String orderId, String domainUrl, String storeId,
                                                                 String customerToken);

    /**
     * Registration and sync are request-object based. registerApp and syncApp both emit
     * ResponseRegisterApp.
     */
    Observable<List<AppEntityData>> getAppEntityList(RequestGetAppList request);

    Observable<ResponseRegisterApp> registerApp(RequestRegisterApp request);

    Observable<String> registerPushNotification(RequestRegisterPushNotification requestRegisterPushNotification);

    /**
     * Takes the current UserData together with the request and emits a UserData.
     */
    Observable<UserData> getUserProfile(UserData userData, RequestGetUserProfile request);

    /**
     * Reports only a Boolean, so updated profile data must be fetched separately.
     */
    Observable<Boolean> editUserProfile(AppEntityData appEntityData, UserData userData, RequestEditUserProfile request, BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * Reuses RequestMagentoRegister for an edit and emits the same UserAndAddressResponseData type
     * as the login calls.
     */
    Observable<UserAndAddressResponseData> editCustomUser(RequestMagentoRegister requestRegister, BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * The parser is fixed to BaseJsonParser<String>, so a parser built for the GalriRioType-bound
     * methods does not fit here.
     */
    Observable<String> brainTreePayment(String json, BaseJsonParser<String> jsonParser);

    /**
     * Takes a BaseGenericParser rather than a BaseJsonParser.
     */
    Observable<String> retrieveBrainTreeToken(String url, BaseGenericParser xmlParser);

    /**
     * The new password is passed as a plain String alongside the app and user entities.
     */
    Observable<ChangePasswordResponseData> changePassword(AppEntityData appEntityData, UserData userData,
                                                          String newPassword, BaseJsonParser<? extends GalriRioType> jsonParser);

    /**
     * Submits a SubmitGalririoCartRequestData and emits a SubmitGalririoCartResponseData, without
     * a caller parser.
     */
    Observable<SubmitGalririoCartResponseData> submitQuote(SubmitGalririoCartRequestData requestData);

    Observable<ResponseGetProductOfLookBook> getProductLookBook(String lookBookID, String appId,
                                                                String domainUrl, String token, String title);

    /**
     * A second profile read, keyed by userId, store id, domain URL and token, that emits
     * ResponseLogin2 instead of UserData.
     */
    Observable<ResponseLogin2> getUserProfileV2(String userId, String currentStoreId, String domainUrl, String token);

    /**
     * forgotPassword uses an app entity, email and caller parser. magentoSubmitForgotPassword
     * below takes a single request object and emits its own typed response.
     */
    Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData appEntityData, String email,
                                                          BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(RequestMagentoForgotPassword request);

    Observable<LsSettingResponseData> lsGetSocialSetting(String domainUrl);

    /**
     * Unlike retrieveBrainTreeToken, this version takes a RequestGetPaymentToken and the token URL
     * separately, with no parser.
     */
    Observable<String> retrieveBrainTreeTokenV2(RequestGetPaymentToken request, String tokenUrl);

    Observable<UserAndAddressResponseData> lsFacebookLoginUser(final RequestSocialLoginV2User request);

    /**
     * Emits ResponseThirdPartyDevLogin from a RequestDevLoginUsingThirdParty.
     */
    Observable<ResponseThirdPartyDevLogin> loginCasUserWithSocialNetworkAccount(
            final RequestDevLoginUsingThirdParty request);

    /**
     * loginCasUserEntity is overloaded: one form takes a TicketGrantingTicketMapper, the other a
     * developer token string. Both emit UserData.
     */
    Observable<UserData> loginCasUserEntity(final UserData user, final TicketGrantingTicketMapper mapper);

    Observable<UserData> loginCasUserEntity(final UserData user, String developerToken);

    /**
     * Needs an Android Context and a GoogleApiClient, so it can be called only where both platform
     * objects exist.
     */
    Observable<UserData> loginCasUSerWithGooglePlusEntity(Context context, UserData user,
                                                          GoogleApiClient googleApiClient);

    /**
     * Takes the username and password as plain strings together with the web and redirect URLs,
     * and emits a String URL.
     */
    Observable<String> getAutoLoginUrl(final String webUrl, final String username, final String password,
                                       final String redirectUrl);

    //Start: Checkout apis
    Observable<ResponseCart> clearAllItemInCart(RequestBase2 request, int cartId);

    /**
     * Takes the base RequestBase2 plus int cart and item ids. It needs an existing cart id, and
     * addItemIntoNewCart is the only add call without one.
     */
    Observable<ResponseCart> clearSingleCartItemInCart(RequestBase2 request, int cartId, int itemId);

    //--------New API--------------------//
    Observable<ResponseCart> addItemIntoNewCart(RequestAddProductToCart request);

    /**
     * Both this and updateQuantityOfItemInCart address an item by cartId and itemId. This one
     * sends a full RequestAddProductToCart, the other only a RequestUpdateProductQty.
     */
    Observable<ResponseCart> updateExistingCart(RequestAddProductToCart request, int cartId, int itemId);

    Observable<ResponseCart> updateQuantityOfItemInCart(RequestUpdateProductQty request, int cartId, int itemId);

    Observable<ResponseCart> addItemIntoExistingCart(RequestAddProductToCart request, int cartId);

    /**
     * Shipping method, coupon and address setters each take the target cart as an int cartId.
     */
    Observable<ResponseCart> setShippingMethodForCart(RequestSetShippingMethodForCart request, int cartId);

    Observable<ResponseCart> addPromotionCodeToCart(RequestApplyCouponForCart request, int cartId);

    /**
     * Removal passes the coupon code as a separate String beside RequestBase2, whereas adding
     * passes a RequestApplyCouponForCart.
     */
    Observable<ResponseCart> removePromotionCodeToCart(RequestBase2 requestBase2, int cartId, String couponCode);

    Observable<ResponseCart> setAddressForCart(RequestSetAddressForCart request, int cartId);

    //--------Magento---------------------//
    Observable<ResponseGetProductListData> getProductCatalogueItems(RequestGetProductList request);

    //--------Magento Version 2 APIs --------------------//
    Observable<ResponseGetProductListV2> getProductListV2(RequestGetProductListV2 request);

    /**
     * Takes the same RequestGetProductListV2 and emits the same ResponseGetProductListV2 as
     * getProductListV2, so one request type serves both listing and search.
     */
    Observable<ResponseGetProductListV2> searchProductListV2(RequestGetProductListV2 request);

    Observable<ResponseGetSearchSuggestion> getSearchSuggestion(final RequestGetSearchSuggestion request);

    /**
     * getProductDetailsV2 and reloadProduct each pair their own request type with their own
     * response type.
     */
    Observable<ResponseGetProductDetailsV2> getProductDetailsV2(RequestGetProductDetailsV2 request);

    Observable<ResponseReloadProduct> reloadProduct(RequestReloadProduct request);

    /**
     * Review settings and review display take the same three strings and differ only in the
     * response they emit.
     */
    Observable<ResponseGetReviewSetting> getReviewsSettings(String userId, String domainUrl, String appId);

    Observable<ResponseGetReviewDisplay> getReviewsDisplay(String userId, String domainUrl, String appId);

    /**
     * The payment method nonce, authorization and URL all travel as plain strings, and the result
     * is a String.
     */
    Observable<String> sendPayPalAuthorization(String paymentMethodNonce, String authorization, String url);

    /**
     * The photo is given by a file path string, not by raw bytes.
     */
    Observable<PhotoResponseData> uploadPhoto(String path, String userId, String domainUrl, String token);

    /**
     * The target URL is passed separately from the RequestSubmitReview.
     */
    Observable<SuccessEntity> submitReview(final RequestSubmitReview requestData, String url);

    Observable<ResponseEditAddress> editAddress(final EditAddressRequestData data);

    /**
     * Reports only a Boolean for the enquiry.
     */
    Observable<Boolean> submitCustomerEnquiry(final RequestCustomerEnquiry request);

    /**
     * Each Twitter call receives the caller's twitter4j Twitter instance, so any state that object
     * holds between calls stays with the caller.
     */
    Observable<String> getTwitterAuthUrl(Twitter twitter);

    Observable<User> getTwitterUserInfo(final Twitter twitter);

    /**
     * An overload of getTwitterUserInfo that adds a screenName and emits the app's UserData
     * instead of a twitter4j User.
     */
    Observable<UserData> getTwitterUserInfo(final Twitter twitter, String screenName);

    /**
     * Takes the verifier string and emits a twitter4j AccessToken.
     */
    Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String verifier);

    Observable<String> getGPlusAccessToken(String appServerAuthCode);

    /**
     * Emits the same ResponseRegisterApp type as registerApp.
     */
    Observable<ResponseRegisterApp> syncApp(RequestSyncApp request);

}
