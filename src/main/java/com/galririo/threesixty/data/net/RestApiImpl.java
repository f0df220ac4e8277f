/*
 * Bridges the app's data layer to its own backend and to PayPal, Twitter, Google sign-in, Google
 * Instance ID and Google Maps web services, wrapping each blocking request in an RxJava 1
 * Observable. The two loginCasUserEntity overloads pass the chosen server type to
 * mFileDataSource.put under "server_type" and place the CAS service ticket and ticket granting
 * ticket into the caller's UserData; logoutDevUser and logoutAppUser later build their ticket URLs
 * from that pair. Replies are decoded in one of three ways: the typed ApiConnection overloads that
 * take a response class, Gson on a raw body, or JmJSONParser with a parser the caller passes in.
 * Server-reported errors usually become onError carrying the server's message, while several
 * Boolean calls report a rejected request as false instead.
 */
package com.galririo.threesixty.data.net;

import android.content.ContentValues;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.TicketGrantingTicketMapper;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.request.RequestDevLoginUsingThirdParty;
import com.galririo.threesixty.data.net.request.RequestGetAppList;
import com.galririo.threesixty.data.net.request.RequestGetProductList;
import com.galririo.threesixty.data.net.request.RequestGetProductListV2;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.request.RequestSyncApp;
import com.galririo.threesixty.data.net.response.ResponseGetAppList;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseThirdPartyDevLogin;
import com.melridex.common.JmConstants;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.inject.Inject;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.user.CreateAccountResponseData;
import com.galririo.threesixty.data.entity.user.LsSettingResponseData;
import com.galririo.threesixty.data.net.entity.NetSuccess;
import com.galririo.threesixty.data.net.request.RequestGetProductDetailsV2;
import com.galririo.threesixty.data.net.request.RequestLogin;
import com.galririo.threesixty.data.net.request.RequestMagentoRegister;
import com.galririo.threesixty.data.net.request.RequestSocialLoginV2User;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseLogin;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.net.response.ResponseMagentoCreateAccount;
import com.galririo.threesixty.data.parser.JmJSONParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;
import okhttp3.Response;
import org.json.JSONException;
import android.text.TextUtils;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.user.AddressResponseData;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.EditAddressRequestData;
import com.galririo.threesixty.data.net.request.RequestCustomerEnquiry;
import com.galririo.threesixty.data.net.request.RequestEditUserProfile;
import com.galririo.threesixty.data.net.request.RequestGetUserProfile;
import com.galririo.threesixty.data.net.response.ResponseAddresses;
import com.galririo.threesixty.data.net.response.ResponseCustomerEnquiry;
import com.galririo.threesixty.data.net.response.ResponseEditAddress;
import com.galririo.threesixty.data.net.response.ResponseEditUserProfile;
import com.galririo.threesixty.data.net.response.ResponseGetUserProfile;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.GetBarberResponseData;
import com.galririo.threesixty.data.entity.barber.GetDateResponseData;
import com.galririo.threesixty.data.entity.barber.GetSlotResponseData;
import com.galririo.threesixty.data.entity.barber.GetTreatmentResponseData;
import com.galririo.threesixty.data.entity.barber.NewAppointmentResponseData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.exception.payment.PaymentSignatureRequestFailException;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.exception.checkout.SubmitCartException;
import com.galririo.threesixty.data.net.request.RequestAddWishListItem;
import com.galririo.threesixty.data.net.request.RequestGetMagentoWishList;
import com.galririo.threesixty.data.net.request.RequestRegisterPushNotification;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;
import com.galririo.threesixty.data.net.response.ResponseRegisterPushNotification;
import com.galririo.threesixty.data.parser.LocationDirectionParser;
import com.galririo.threesixty.data.parser.base.BaseGenericParser;
import com.galririo.threesixty.data.entity.barber.ErrorData;
import com.galririo.threesixty.data.net.request.RequestAddProductToCart;
import com.galririo.threesixty.data.net.request.RequestMagentoForgotPassword;
import com.galririo.threesixty.data.net.request.RequestRemoveMagentoWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItemOptions;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;
import com.galririo.threesixty.data.net.response.ResponseRemoveMagentoWishListItem;
import com.galririo.threesixty.data.net.response.ResponseUpdateWishListItem;
import com.galririo.threesixty.data.net.response.ResponseUpdateWishListItemOptions;
import java.util.Locale;
import com.galririo.threesixty.data.net.request.RequestApplyCouponForCart;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestGetSearchSuggestion;
import com.galririo.threesixty.data.net.request.RequestSetAddressForCart;
import com.galririo.threesixty.data.net.request.RequestSetShippingMethodForCart;
import com.galririo.threesixty.data.net.request.RequestSubmitReview;
import com.galririo.threesixty.data.net.request.RequestUpdateProductQty;
import com.galririo.threesixty.data.net.response.BaseResponse;
import com.galririo.threesixty.data.net.response.ResponseGetOrderDetailV2;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.google.android.gms.iid.InstanceID;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
import com.galririo.threesixty.data.net.request.RequestGetPaymentToken;
import com.galririo.threesixty.data.net.request.RequestGetProductLookBook;
import com.galririo.threesixty.data.net.request.RequestReloadProduct;
import com.galririo.threesixty.data.net.response.ResponseGetOrderListV2;
import com.galririo.threesixty.data.net.response.ResponseGetPaymentToken;
import com.galririo.threesixty.data.net.response.ResponseGetProductOfLookBook;
import com.galririo.threesixty.data.net.response.ResponseGetProductRelated;
import com.galririo.threesixty.data.net.response.ResponsePlaceAutoComplete;
import com.galririo.threesixty.data.net.response.ResponsePlaceDetails;
import com.galririo.threesixty.data.net.response.ResponseReloadProduct;
import com.galririo.threesixty.data.net.response.ResponseUploadPhoto;
import java.io.File;
import java.net.URLEncoder;

/**
 * Each call reads the server type that login stored under "server_type", builds its URL from that
 * server's API base, and reports failures as NoInternetException, NetworkTimeOutException or
 * ServerErrorException.
 *
 * Implements RestApi on top of RestfulResource. Every call first checks connectivity and maps
 * transport failures onto the same error types, so callers only ever see NoInternetException,
 * NetworkTimeOutException, ServerErrorException, a server error message, or the original
 * exception. Most calls read the stored "server_type" to choose the base URL, so a change of
 * server type applies to the next request.
 *
 * Each method reads the stored "server_type" value, builds the base URL from it, and then performs
 * one blocking HTTP call inside flatMap. The call runs on whatever thread subscribes, so
 * subscribers must not subscribe on the Android main thread. If the "server_type" observable emits
 * more than once, each emission sends another request.
 *
 * {@link RestApi} implementation for retrieving data from the network.
 *
 * Remote calls used by the data layer, all following one contract. Connectivity is checked first,
 * and an offline device gets NoInternetException without any request being made.
 * SocketTimeoutException and ConnectTimeoutException become NetworkTimeOutException. Any other
 * IOException becomes ServerErrorException and loses its message. Every other exception reaches
 * the subscriber unchanged. Both timeout types are IOException subclasses, so their catch blocks
 * must stay ahead of the IOException block. Java rejects a catch for a subclass placed after a
 * catch for its superclass.
 *
 * REST calls for the wishlist, cart, profile and password endpoints. Each method reads the stored
 * "server_type" value and resolves the base URL from it. It then makes a blocking HTTP request
 * inside flatMap, so the request runs on whatever scheduler the subscriber supplies. Failures
 * reach subscribers as onError with a mapped exception type, not as thrown exceptions.
 *
 * Every call follows one pattern. It reads the stored server type, builds the endpoint from
 * getApiBaseUrl, makes one blocking HTTP call and converts the outcome into a single-value or
 * error observable. Failures are never thrown to the caller. They always arrive through onError as
 * NoInternetException, NetworkTimeOutException, ServerErrorException or the original exception.
 *
 * Wraps each blocking REST or Places call in an Observable. Every failure reaches the subscriber
 * through onError as NoInternetException, NetworkTimeOutException or ServerErrorException, or as
 * the original exception for anything unexpected.
 */
public class RestApiImpl extends RestfulResource implements RestApi {

    /**
     * Holds the simple class name, "RestApiImpl", as a log tag constant.
     */
    private static final String TAG = RestApiImpl.class.getSimpleName();

    @Inject
    public RestApiImpl(Context context, FileDataSource fileDataSource) {
        super(context, fileDataSource);
    }

    /**
     * Ends the CAS session on the server by deleting the ticket granting ticket that
     * loginCasUserEntity stored as the access token secret. Example: with the secret "TGT-1" the
     * DELETE goes to <base>/cas/v1/tickets/TGT-1, where <base> is derived from the stored server
     * type. If the "server_type" observable completes without a value, flatMap completes as well
     * and no request is sent.
     */
    @Override
    public Observable<Boolean> logoutDevUser(final UserData userData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String baseUrl = getApiBaseUrl(serverType);
                            String url = baseUrl + "/cas/v1/tickets/" + userData.getAccessTokenSecret();
                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            // Sent as a DELETE with an empty body; the text that comes back
                            // decides success on the next line.
                            String response = apiConnection.doDeleteRequestForBody("");
                            // An empty body counts as success. Any other text throws
                            // ServerErrorException inside the try, and whichever catch below takes
                            // it, the subscriber receives a ServerErrorException and evictAll is
                            // skipped.
                            if (!response.equals("")) {
                                throw new ServerErrorException();
                            }
                            // The local store is cleared only after the server accepted the
                            // delete, so after a failed logout the stored data, including the
                            // server choice, is still present.
                            mFileDataSource.evictAll();
                            return Observable.just(true);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }

                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }



    /**
     * Logs the customer out of the mobile web backend, as opposed to the CAS-only delete in
     * logoutDevUser. The JSON body has appKey and deviceKey at the top level, userAuth.authToken
     * and customer.username, where username is userData.getId() and authToken is the full ticket
     * URL rather than the bare ticket. Example: base B and secret TGT-1 give authToken
     * "B/cas/v1/tickets/TGT-1".
     */
    @Override
    public Observable<Boolean> logoutAppUser(final UserData userData, final AppEntityData appEntityData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String baseUrl = getApiBaseUrl(serverType);
                            String ticketUrl = baseUrl + "/cas/v1/tickets/" + userData.getAccessTokenSecret();
                            // The logout endpoint shares the same base URL as the ticket URL
                            // above, so both point at the server chosen at login.
                            String url = baseUrl + "/mobileweb/rest/account/customerlogout";
                            JSONObject jsonObject = new JSONObject();
                            JSONObject userAuth = new JSONObject();
                            JSONObject customer = new JSONObject();
                            userAuth.put("authToken", ticketUrl);
                            customer.put("username", userData.getId());
                            jsonObject.put("appKey", appEntityData.getAppKey());
                            jsonObject.put("deviceKey", appEntityData.getDeviceKey());
                            jsonObject.put("userAuth", userAuth);
                            jsonObject.put("customer", customer);
                            // The stored user name is evicted before the POST is sent, so it is
                            // removed even when the request then times out or fails.
                            if (mFileDataSource.isFileExist("user_name_key")) {
                                mFileDataSource.evictFile("user_name_key");
                            }
                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            // The returned body is not read; any request that completes without
                            // throwing yields true.
                            apiConnection.doPostRequestForBody(jsonObject.toString());
                            return Observable.just(true);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }

                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }


    /**
     * Signs in through CAS in two POSTs. Step 1 sends the credentials to /cas/v1/tickets and the
     * mapper pulls the ticket granting ticket out of the reply; step 2 posts a service URL to
     * /cas/v1/tickets/<tgt> and receives a service ticket. The result is the same UserData
     * instance with the service ticket as access token and the ticket granting ticket as access
     * token secret, the pair that the logout methods read later.
     */
    @Override
    public Observable<UserData> loginCasUserEntity(final UserData requestUserData, final TicketGrantingTicketMapper ticketGrantingTicketMapper) {
        // The server type arrives as an int in UserData but the put below takes a String, so it is
        // converted here; the other methods later hand that string back to getApiBaseUrl.
        final String serverTypeStr = String.valueOf(requestUserData.getServerType());

        // Remove old data
        if (mFileDataSource.isFileExist("server_type")) {
            // Runs when this method is called, before anyone subscribes, so the previous value is
            // gone even if the returned observable is never subscribed or later fails.
            mFileDataSource.evictFile("server_type");
        }

        // The put observable is not subscribed here but joined through zipWith at the end, so the
        // user is emitted only after both the login and the put have each emitted one item, and an
        // error from either one ends the call with that error.
        final Observable<Boolean> saveServerTypeObservable = mFileDataSource.put("server_type", serverTypeStr);

        // Everything inside call runs once per subscription on the subscribing thread, so every
        // subscriber sends its own pair of CAS requests.
        return Observable.create(new Observable.OnSubscribe<UserData>() {
            @Override
            public void call(Subscriber<? super UserData> subscriber) {

                if (isThereInternetConnection()) {
                    // Read and connect timeouts both surface as NetworkTimeOutException. Any other
                    // IOException surfaces as ServerErrorException.
                    try {

                        // Step 1 uses the ContentValues overload of doPostRequestForBody, so the
                        // credentials go as the named fields username and password instead of a
                        // request object.
                        ContentValues userRequestValues = new ContentValues();

                        userRequestValues.put("username", requestUserData.getUsername());
                        userRequestValues.put("password", requestUserData.getPassword());

                        // Step 1: request a ticket granting ticket
                        int serverType = requestUserData.getServerType();
                        // Uses the int from the request rather than the stored value, so the URL
                        // does not depend on when the put completes.
                        String baseUrl = getApiBaseUrl(serverType);
                        // Equivalent to concatenation: a base of "B" gives "B/cas/v1/tickets".
                        String url = String.format("%s%s", baseUrl, "/cas/v1/tickets");


                        ApiConnection casServiceApiConnection = ApiConnection.createConnection(url);
                        String responseEntities = casServiceApiConnection.doPostRequestForBody(userRequestValues);

                        // A null reply throws inside the try; whichever catch below takes it, the
                        // subscriber still receives a ServerErrorException.
                        if (responseEntities == null) {

                            throw new ServerErrorException();
                        }

                        // The mapper turns the raw reply text into the ticket granting ticket
                        // string. A null result throws UserNotFoundException("User not found")
                        // into the catches below instead of continuing to step 2.
                        String ticketGrantingTicket = ticketGrantingTicketMapper.transformTicketGrantingTicket(responseEntities);

                        if (ticketGrantingTicket == null) {
                            throw new UserNotFoundException("User not found");
                        }

                        // Step 2: request a service ticket with the ticket granting ticket
                        ContentValues serverRequestValues = new ContentValues();
                        // The service value comes from getCasServiceUrl with the same serverType
                        // that chose the base URL, so both steps use the constants matching one
                        // server type.
                        serverRequestValues.put("service", getCasServiceUrl(serverType));


                        // Example: base "B" and ticket "TGT-7" give "B/cas/v1/tickets/TGT-7"; the
                        // "%s%s/%s" pattern supplies the slash before the ticket.
                        ApiConnection serverApiConnection = ApiConnection
                                .createConnection(String
                                        .format("%s%s/%s", baseUrl, "/cas/v1/tickets", ticketGrantingTicket));

                        // The reply of step 2 reuses responseEntities; here the whole body is
                        // taken as the service ticket.
                        responseEntities = serverApiConnection.doPostRequestForBody(serverRequestValues);

                        if (responseEntities == null) {

                            throw new ServerErrorException();
                        }

                        // The service ticket is stored as the access token exactly as returned,
                        // with no parsing; the ticket granting ticket goes into the secret slot so
                        // it can later be deleted by logoutDevUser or turned into the authToken
                        // URL by logoutAppUser.
                        requestUserData.setAccessToken(responseEntities);

                        requestUserData.setAccessTokenSecret(ticketGrantingTicket);

                        // The caller's own UserData object is mutated and then emitted, followed
                        // by completion.
                        subscriber.onNext(requestUserData);
                        subscriber.onCompleted();

                    } catch (SocketTimeoutException e){
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());

                    } catch (ConnectTimeoutException e) {
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());

                    } catch (IOException e) {

                        e.printStackTrace();
                        subscriber.onError(new ServerErrorException());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }

                } else {
                    subscriber.onError(new NoInternetException());
                }
            }
        })
                .zipWith(saveServerTypeObservable, (casServiceTicket, saveServerType) -> {
                    // The zipper keeps the login result and drops the Boolean emitted by the put.
                    return casServiceTicket;
                });
    }

    /**
     * Same flow as the mapper overload but begins at step 2: the caller already holds a ticket
     * granting ticket, so only the service ticket request is made with it, and the credentials
     * inside requestUserData are never sent.
     */
    @Override
    public Observable<UserData> loginCasUserEntity(final UserData requestUserData, final String tgtString) {
        // Store the server selected by the user
        final String serverTypeStr = String.valueOf(requestUserData.getServerType());

        // Remove old data
        if (mFileDataSource.isFileExist("server_type")) {
            mFileDataSource.evictFile("server_type");
        }

        final Observable<Boolean> saveServerTypeObservable = mFileDataSource.put("server_type", serverTypeStr);

        return Observable.create(new Observable.OnSubscribe<UserData>() {
            @Override
            public void call(Subscriber<? super UserData> subscriber) {

                if (isThereInternetConnection()) {
                    try {

                        // Throw an exception if the ticket is null
                        if (tgtString == null) {
                            // The null check runs inside the subscription after the connectivity
                            // test, so an offline device gets NoInternetException even with a null
                            // ticket, and a null ticket arrives as onError rather than as an
                            // exception thrown by this method.
                            throw new UserNotFoundException("User not found");
                        }

                        // Step 1
                        int serverType = requestUserData.getServerType();
                        String baseApiUrl = getApiBaseUrl(serverType);

                        // Step 2
                        ContentValues contentValues = new ContentValues();
                        // Only the service field is posted in this overload; getCasServiceUrl
                        // picks it from the same serverType used for the base URL.
                        contentValues.put("service", getCasServiceUrl(serverType));


                        // Example: base "B" and tgtString "TGT-3" give "B/cas/v1/tickets/TGT-3".
                        String url = baseApiUrl + "/cas/v1/tickets/" + tgtString;

                        ApiConnection casServiceApiConnection = ApiConnection.createConnection(url);

                        String responseEntities = casServiceApiConnection.doPostRequestForBody(contentValues);

                        if (responseEntities == null) {

                            throw new ServerErrorException();
                        }

                        requestUserData.setAccessToken(responseEntities);

                        // The caller's ticket is stored as the secret so the logout methods can
                        // use it exactly like a ticket obtained in step 1 of the other overload.
                        requestUserData.setAccessTokenSecret(tgtString);

                        subscriber.onNext(requestUserData);
                        subscriber.onCompleted();

                    } catch (SocketTimeoutException e) {
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());

                    } catch (ConnectTimeoutException e) {
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());

                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(new ServerErrorException());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }

                } else {
                    subscriber.onError(new NoInternetException());
                }
            }
        })
                .zipWith(saveServerTypeObservable, (casServiceTicket, saveServerType) -> {
                    return casServiceTicket;
                });
    }

    /**
     * Each emitted server type is handed to the Func that
     * LoginCasUserWithSocialNetworkAccountFunc.get builds from this instance and the request.
     */
    @Override
    public Observable<ResponseThirdPartyDevLogin> loginCasUserWithSocialNetworkAccount(final RequestDevLoginUsingThirdParty requestDevLoginUsingThirdParty) {
        return mFileDataSource.get("server_type")
                .flatMap(LoginCasUserWithSocialNetworkAccountFunc.get(this, requestDevLoginUsingThirdParty));
    }

    /**
     * Performs the third-party developer login for one server type. The URL comes whole from
     * getThirdPartyLoginUrl rather than from getApiBaseUrl plus a path, and the typed overload of
     * doPostRequestForBody both sends the request object and decodes the reply as
     * ResponseThirdPartyDevLogin. Package-private, with the server type taken as a plain argument.
     */
    Observable<ResponseThirdPartyDevLogin> loginCasUserWithSocialNetworkAccount(RequestDevLoginUsingThirdParty requestDevLoginUsingThirdParty, String serverType) {
                    if (isThereInternetConnection()) {
                        try {

                            String url = getThirdPartyLoginUrl(serverType);

                            ApiConnection apiConnection = ApiConnection.createConnection(url);

                            ResponseThirdPartyDevLogin responseEntity = apiConnection.doPostRequestForBody(requestDevLoginUsingThirdParty, ResponseThirdPartyDevLogin.class);

                            // Only a null decode is treated as failure here; any decoded object is
                            // emitted as the result whatever it contains.
                            if (responseEntity == null) {
                                throw new ServerErrorException();
                            }

                            return Observable.just(responseEntity);

                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());

                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());

                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
    }


    /**
     * Reads no server type. The OnSubscribe from LoginCasUserWithGooglePlusEntityOnSubscribe.get
     * is built from this instance, the context, the client and userData, and nothing runs until
     * the result is subscribed.
     */
    @Override
    public Observable<UserData> loginCasUSerWithGooglePlusEntity(Context context, UserData userData, GoogleApiClient client) {
        return Observable.create(LoginCasUserWithGooglePlusEntityOnSubscribe.get(this, context, client, userData));
    }

    /**
     * Obtains a Google OAuth2 access token for the signed-in account and stores it, together with
     * the account name, in userData; no request goes to this app's backend.
     * GoogleAuthUtil.getToken blocks on the network and refuses to run on the main thread, so
     * subscription must happen on a background scheduler.
     */
    void loginCasUSerWithGooglePlusEntity(Context context, GoogleApiClient client, UserData userData, Subscriber<? super UserData> subscriber) {
            if (isThereInternetConnection()) {
                try {
                    // Returns a token on success, otherwise throws an exception
                    String scope = "oauth2:https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email";

                    // The "oauth2:" prefix followed by space-separated scope URLs is the scope
                    // format GoogleAuthUtil.getToken expects. The account name is read from the
                    // GoogleApiClient, so the client must already be connected with the Plus API.
                    String ticket = GoogleAuthUtil.getToken(context, Plus.AccountApi.getAccountName(client), scope);

                    // The account name is read a second time from the same client and becomes the
                    // username.
                    String emailPlUs = Plus.AccountApi.getAccountName(client);
                    // The Google token goes into the access token secret, the same slot the CAS
                    // logins use for the ticket granting ticket.
                    userData.setAccessTokenSecret(ticket);
                    userData.setUsername(emailPlUs);

                    subscriber.onNext(userData);
                    subscriber.onCompleted();

                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetworkTimeOutException());

                } catch (ConnectTimeoutException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetworkTimeOutException());

                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException from getToken, such as a network failure while contacting
                    // Google, is reported as ServerErrorException without its message.
                    subscriber.onError(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    // GoogleAuthException and its subclasses, such as
                    // UserRecoverableAuthException, are not IOExceptions, so they land here and
                    // reach the subscriber unchanged with their details intact.
                    subscriber.onError(e);
                }
            } else {
                subscriber.onError(new NoInternetException());
            }
    }


    /**
     * Fetches the list of apps by posting requestGetAppList to /mobileweb/rest/getapplist and
     * decoding the reply as ResponseGetAppList.
     */
    @Override
    public Observable<List<AppEntityData>> getAppEntityList(final RequestGetAppList requestGetAppList) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String baseUrl = getApiBaseUrl(serverType);
                            String url = baseUrl + "/mobileweb/rest/getapplist";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            ResponseGetAppList responseGetAppList = jmServiceApiConnection
                                    .doPostRequestForBody(requestGetAppList, ResponseGetAppList.class);

                            // Three outcomes: a null decode gives a ServerErrorException without a
                            // message, a reply whose hasError is true gives one carrying the
                            // server's message, and anything else emits the list.
                            if (responseGetAppList != null) {

                                if (responseGetAppList.hasError()) {
                                    return Observable.error(new ServerErrorException(
                                            responseGetAppList.getError().getMessage()));
                                }
                                // The list itself is emitted, not the response wrapper around it.
                                List<AppEntityData> entityList = responseGetAppList.getAppEntityDataList();
                                return Observable.just(entityList);
                            } else {
                                return Observable.error(new ServerErrorException());
                            }

                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());

                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());

                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }

                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });


    }

    /**
     * Registers the app by posting requestRegisterApp to /mobileweb/rest/register. It uses an
     * anonymous Func1 instead of a lambda, which leaves its behavior the same as the lambda-based
     * calls.
     */
    @Override
    public Observable<ResponseRegisterApp> registerApp(final RequestRegisterApp requestRegisterApp) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseRegisterApp>>() {
                    @Override
                    public Observable<ResponseRegisterApp> call(String serverType) {
                        if (isThereInternetConnection()) {
                            try {
                                String baseUrl = getApiBaseUrl(serverType);
                                String url = baseUrl + "/mobileweb/rest/register";

                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                                ResponseRegisterApp responseRegisterApp = jmServiceApiConnection
                                        .doPostRequestForBody(requestRegisterApp, ResponseRegisterApp.class);
                                // Same null-then-hasError order as getAppEntityList, but here the
                                // whole ResponseRegisterApp is emitted on success.
                                if (responseRegisterApp != null) {
                                    if (responseRegisterApp.hasError()) {
                                        return Observable.error(new ServerErrorException(
                                                responseRegisterApp.getError().getMessage()));
                                    }
                                    return Observable.just(responseRegisterApp);
                                } else {
                                    return Observable.error(new ServerErrorException());
                                }

                            } catch (SocketTimeoutException e) {
                                e.printStackTrace();
                                return Observable.error(new NetworkTimeOutException());

                            } catch (ConnectTimeoutException e) {
                                e.printStackTrace();
                                return Observable.error(new NetworkTimeOutException());

                            } catch (IOException e) {
                                e.printStackTrace();
                                return Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                return Observable.error(e);
                            }

                        } else {
                            return Observable.error(new NoInternetException());
                        }
                    }
                });
    }

    /**
     * Each server type is handed to the Func from SyncAppFunc.lambdaFactory$, built from this
     * instance and the sync request.
     */
    @Override
    public Observable<ResponseRegisterApp> syncApp(final RequestSyncApp requestSyncApp) {
        return mFileDataSource.get("server_type")
                .flatMap(SyncAppFunc.lambdaFactory$(this, requestSyncApp));
    }

    /**
     * Posts requestSyncApp to /mobileweb/rest/moduledatasync and decodes the reply into
     * ResponseRegisterApp, the same response type registerApp emits.
     */
    Observable<ResponseRegisterApp> _lambda$syncApp$8(RequestSyncApp requestSyncApp, String serverType) {
        if (isThereInternetConnection()) {
            try {
                String baseUrl = getApiBaseUrl(serverType);
                String url = baseUrl + "/mobileweb/rest/moduledatasync";

                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                ResponseRegisterApp responseRegisterApp = jmServiceApiConnection.doPostRequestForBody(requestSyncApp, ResponseRegisterApp.class);

                // The null test comes first so hasError below is never called on a null reply.
                if (responseRegisterApp == null) {
                    return Observable.error(new ServerErrorException());
                }

                if (responseRegisterApp.hasError()) {
                    return Observable.error(new ServerErrorException(
                            responseRegisterApp.getError().getMessage()));
                }

                return Observable.just(responseRegisterApp);

            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());

            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());

            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }

        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Fetches catalogue products by posting requestGetProductList to /mobileweb/ecomm/getproducts
     * and decoding ResponseGetProductListData.
     */
    @Override
    public Observable<ResponseGetProductListData> getProductCatalogueItems(final RequestGetProductList requestGetProductList) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseGetProductListData>>() {
                    @Override
                    public Observable<ResponseGetProductListData> call(String serverType) {
                        if (isThereInternetConnection()) {
                            try {
                                String baseUrl = getApiBaseUrl(serverType);
                                String url = baseUrl + "/mobileweb/ecomm/getproducts";

                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                                ResponseGetProductListData responseGetProductList = jmServiceApiConnection
                                        .doPostRequestForBody(requestGetProductList, ResponseGetProductListData.class);

                                // A reply flagged by hasError becomes a ServerErrorException
                                // carrying the server's text; otherwise the whole reply is
                                // emitted.
                                if (responseGetProductList.hasError()) {
                                    return Observable.error(new ServerErrorException(
                                            responseGetProductList.getError().getMessage()));
                                }

                                return Observable.just(responseGetProductList);

                            } catch (SocketTimeoutException e) {
                                e.printStackTrace();
                                return Observable.error(new NetworkTimeOutException());

                            } catch (ConnectTimeoutException e) {
                                e.printStackTrace();
                                return Observable.error(new NetworkTimeOutException());

                            } catch (IOException e) {
                                e.printStackTrace();
                                return Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                return Observable.error(e);
                            }

                        } else {
                            return Observable.error(new NoInternetException());
                        }
                    }
                });
    }

    /**
     * The v2 product list: posts to /mobileweb/ecomm/v2/products and decodes
     * ResponseGetProductListV2. searchProductListV2 sends the same request type to a different
     * path.
     */
    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(final RequestGetProductListV2 requestGetProductListV2) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseGetProductListV2>>() {
                    @Override
                    public Observable<ResponseGetProductListV2> call(String serverType) {
                        if (isThereInternetConnection()) {
                            try {
                                String baseUrl = getApiBaseUrl(serverType);
                                String url = baseUrl + "/mobileweb/ecomm/v2/products";

                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                                ResponseGetProductListV2 responseGetProductListV2 = jmServiceApiConnection
                                        .doPostRequestForBody(requestGetProductListV2, ResponseGetProductListV2.class);

                                if (responseGetProductListV2.hasError()) {
                                    return Observable.error(new ServerErrorException(
                                            responseGetProductListV2.getError().getMessage()));
                                }

                                return Observable.just(responseGetProductListV2);

                            } catch (SocketTimeoutException e) {
                                e.printStackTrace();
                                return Observable.error(new NetworkTimeOutException());

                            } catch (ConnectTimeoutException e) {
                                e.printStackTrace();
                                return Observable.error(new NetworkTimeOutException());

                            } catch (IOException e) {
                                e.printStackTrace();
                                return Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                return Observable.error(e);
                            }

                        } else {
                            return Observable.error(new NoInternetException());
                        }
                    }
                });
    }

    /**
     * Get product details
     */
    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(
            RequestGetProductDetailsV2 requestGetProductDetailsV2) {
        // Fetches product details by posting requestGetProductDetailsV2 to
        // /mobileweb/ecomm/v2/products/details.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/ecomm/v2/products/details";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            ResponseGetProductDetailsV2 response = jmServiceApiConnection
                                    .doPostRequestForBody(requestGetProductDetailsV2,
                                            ResponseGetProductDetailsV2.class);

                            // The null test guards only the error branch: a null decode falls
                            // through to Observable.just(null), so subscribers receive a single
                            // null item rather than an error.
                            return (response != null && response.hasError())
                                    ? Observable.error(new ServerErrorException(response.getError().getMessage())) :
                                    Observable.just(response);

                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return Observable.error(ex);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Search product list
     */
    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(
            RequestGetProductListV2 requestGetProductListV2) {
        // Product search with the same request and response types as getProductListV2, posted to
        // /mobileweb/ecomm/v2/products/search; a hasError reply becomes ServerErrorException with
        // the server's message.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/ecomm/v2/products/search";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            ResponseGetProductListV2 response =
                                    jmServiceApiConnection.doPostRequestForBody(
                                            requestGetProductListV2, ResponseGetProductListV2.class);

                            return response.hasError() ?
                                    Observable.error(new ServerErrorException(response.getError().getMessage()))
                                    : Observable.just(response);
                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return Observable.error(ex);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }


    /**
     * Register user account
     */
    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity(final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        // Creates a customer account through /mobileweb/rest/v2/accounts. The connectivity check
        // runs in flatMap, while the request itself runs inside Observable.create, which flatMap
        // subscribes to at once, so both steps happen on the subscribing thread.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (!isThereInternetConnection()) {
                        return Observable.error(new NoInternetException());
                    }
                    return Observable.create(new Observable.OnSubscribe<UserAndAddressResponseData>() {
                        @Override
                        public void call(Subscriber<? super UserAndAddressResponseData> subscriber) {
                            try {
                                String apiBaseUrl = getApiBaseUrl(serverType);
                                String url = apiBaseUrl + "/mobileweb/rest/v2/accounts";
                                ApiConnection jmServiceApiConnection =
                                        ApiConnection.createConnection(url);
                                // doPostRequestForResponse returns the OkHttp Response rather than
                                // just its body, because this call needs a header as well as the
                                // body.
                                Response response =
                                        jmServiceApiConnection.doPostRequestForResponse(jsonBody);
                                // ResponseBody.string() reads the whole body into memory and
                                // closes it, so the body can be read only once.
                                String responseEntities =
                                        response.body().string();
                                // getServiceTicket strips "<url>/" from the Location header.
                                // Example: url "B/mobileweb/rest/v2/accounts" and Location
                                // "B/mobileweb/rest/v2/accounts/ST-5" give "ST-5"; a reply without
                                // a Location header gives "".
                                String ticketResponse = response.headers().get("Location");
                                String ticket = getServiceTicket(ticketResponse, url);
                                // Transform the json string to the desired result
                                UserAndAddressResponseData responseData =
                                        (UserAndAddressResponseData) JmJSONParser
                                                .consume(baseJsonParser, responseEntities);
                                // The parser must return a UserAndAddressResponseData whose
                                // account is set, because the ticket is written straight into that
                                // account as its access token before the object is emitted.
                                responseData.getAccount().setAccessToken(ticket);
                                subscriber.onNext(responseData);
                                subscriber.onCompleted();
                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                subscriber.onError(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                subscriber.onError(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                subscriber.onError(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                subscriber.onError(ex);
                            }
                        }
                    });
                });
    }

    /**
     * Social login
     */

    @Override
    public Observable<UserAndAddressResponseData> lsFacebookLoginUser(
            RequestSocialLoginV2User requestSocialLoginV2User) {
        // Social login: posts requestSocialLoginV2User to
        // /mobileweb/rest/v2/accounts/social/customerlogin and decodes ResponseLogin2.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/v2/accounts/social/customerlogin";
                            ApiConnection jmServiceApiConnection =
                                    ApiConnection.createConnection(url);
                            ResponseLogin2 responseLogin2 =
                                    jmServiceApiConnection.doPostRequestForBody(
                                            requestSocialLoginV2User, ResponseLogin2.class);
                            // A server error is wrapped in a JSONException carrying the server's
                            // message, so subscribers see JSONException here rather than
                            // ServerErrorException.
                            if (responseLogin2.getError() != null) {
                                return Observable.error(new JSONException(responseLogin2.getError().getMessage()));
                            } else {
                                // The login reply is repacked into UserAndAddressResponseData:
                                // account, addresses and success entity are copied across.
                                UserAndAddressResponseData
                                        responseDataEntity = new UserAndAddressResponseData();
                                responseDataEntity.setAccount(responseLogin2.getUserEntity());
                                responseDataEntity.setAddresses(responseLogin2.getAddress());
                                responseDataEntity.setSuccessEntity(responseLogin2.getSuccessEntity());

                                return Observable.just(responseDataEntity);
                            }
                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return Observable.error(ex);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Unlike most calls, this one does its work when lsGetSocialSetting is invoked, not on
     * subscription: the connectivity check, the GET and the decode all run on the calling thread,
     * and only the outcome is wrapped in an Observable. The caller supplies the complete endpoint
     * URL, and no server type is read.
     */
    @Override
    public Observable<LsSettingResponseData> lsGetSocialSetting(String endPoint) {
        if (isThereInternetConnection()) {
            try {
                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(endPoint);
                String response = jmServiceApiConnection.doGetRequestForBody();
                // Gson returns null for an empty body, and that null is then emitted as the item.
                LsSettingResponseData responseData = new Gson().fromJson(response, LsSettingResponseData.class);

                return Observable.just(responseData);
            } catch (SocketTimeoutException ex) {
                ex.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException ex) {
                ex.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException ex) {
                ex.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception ex) {
                ex.printStackTrace();
                return Observable.error(ex);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Register user account magento
     */
    @Override
    public Observable<Boolean> magentoRegisterUserEntity(final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        // Registers an account from a prebuilt JSON string at /mobileweb/ecomm/registercustomer.
        // The caller's parser must turn the reply into CreateAccountResponseData, and only true is
        // emitted on success, never the parsed data.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (!isThereInternetConnection()) {
                        return Observable.error(new NoInternetException());
                    }
                    return Observable.create(new Observable.OnSubscribe<Boolean>() {
                        @Override
                        public void call(Subscriber<? super Boolean> subscriber) {
                            try {
                                String apiBaseUrl = getApiBaseUrl(serverType);
                                String url = apiBaseUrl + "/mobileweb/ecomm/registercustomer";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                                Response response = jmServiceApiConnection.doPostRequestForResponse(jsonBody);
                                String responseEntities = response.body().string();
                                CreateAccountResponseData responseEntity = (CreateAccountResponseData) JmJSONParser.consume(baseJsonParser, responseEntities);

                                //report an error returned by the server
                                if (responseEntity.getError() != null) {
                                    // A server error goes to onError as a JSONException with the
                                    // server's message, and neither onNext nor onCompleted
                                    // follows.
                                    subscriber.onError(new JSONException(responseEntity.getError().getMessage()));
                                } else {
                                    subscriber.onNext(true);
                                    subscriber.onCompleted();
                                }
                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                subscriber.onError(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                subscriber.onError(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                subscriber.onError(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                subscriber.onError(ex);
                            }
                        }
                    });

                });
    }

    /**
     * Register user account magento
     */
    @Override
    public Observable<SuccessEntity> magentoRegisterUserEntity(
            RequestMagentoRegister requestMagentoRegister,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        // Typed variant of the call above: sends requestMagentoRegister to the same
        // /mobileweb/ecomm/registercustomer path, with decoding done by the typed ApiConnection
        // overload into ResponseMagentoCreateAccount rather than by baseJsonParser.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (!isThereInternetConnection()) {
                        return Observable.error(new NoInternetException());
                    }
                    return Observable.create(new Observable.OnSubscribe<SuccessEntity>() {
                        @Override
                        public void call(Subscriber<? super SuccessEntity> subscriber) {
                            try {
                                String apiBaseUrl = getApiBaseUrl(serverType);
                                String url = apiBaseUrl + "/mobileweb/ecomm/registercustomer";
                                ApiConnection jmServiceApiConnection =
                                        ApiConnection.createConnection(url);

                                ResponseMagentoCreateAccount response = jmServiceApiConnection.doPostRequestForBody(requestMagentoRegister, ResponseMagentoCreateAccount.class);
                                //report an error returned by the server
                                if (response.getError() != null) {
                                    subscriber.onError(new JSONException(response.getError().getMessage()));
                                } else {
                                    NetSuccess success = response.getSuccess();
                                    // On success the NetSuccess is converted with transform();
                                    // when the reply carries none, a null item is emitted before
                                    // completion.
                                    subscriber.onNext(success == null ? null : success.transform());
                                    subscriber.onCompleted();
                                }
                            } catch (SocketTimeoutException | ConnectTimeoutException e) {
                                e.printStackTrace();
                                subscriber.onError(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                subscriber.onError(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                subscriber.onError(ex);
                            }
                        }
                    });

                });
    }

    /**
     * Register user account magento custom
     */
    @Override
    public Observable<SuccessEntity> magentoCustomRegisterUserEntity(
            RequestMagentoRegister requestMagentoRegister,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        // Same as the typed magentoRegisterUserEntity, including the null item when no success
        // entity is present, but posted to /mobileweb/rest/v2/accounts/registercustomer instead of
        // the ecomm path.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (!isThereInternetConnection()) {
                        return Observable.error(new NoInternetException());
                    }
                    return Observable.create(new Observable.OnSubscribe<SuccessEntity>() {
                        @Override
                        public void call(Subscriber<? super SuccessEntity> subscriber) {
                            try {
                                String apiBaseUrl = getApiBaseUrl(serverType);
                                String url = apiBaseUrl + "/mobileweb/rest/v2/accounts/registercustomer";
                                ApiConnection jmServiceApiConnection =
                                        ApiConnection.createConnection(url);
                                ResponseMagentoCreateAccount response = jmServiceApiConnection.doPostRequestForBody(
                                                requestMagentoRegister, ResponseMagentoCreateAccount.class);

                                //report an error returned by the server
                                if (response.getError() != null) {
                                    subscriber.onError(new JSONException(response.getError().getMessage()));
                                } else {
                                    NetSuccess success = response.getSuccess();
                                    subscriber.onNext(success == null ? null : success.transform());
                                    subscriber.onCompleted();
                                }
                            } catch (SocketTimeoutException | ConnectTimeoutException e) {
                                e.printStackTrace();
                                subscriber.onError(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                subscriber.onError(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                subscriber.onError(ex);
                            }
                        }
                    });

                });
    }

    /**
     * Login with jsonData
     */
    @Override
    public Observable<UserAndAddressResponseData> loginUserEntity(String jsonBody,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {

        // Logs a customer in by posting a prebuilt JSON body to
        // /mobileweb/rest/account/customerlogin.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/account/customerlogin";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);

                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }

                            // The body is decoded with Gson into ResponseLogin. Unlike the
                            // RequestLogin overloads, no success entity is copied into the result,
                            // only account and addresses.
                            ResponseLogin responseLogin = new Gson().fromJson(responseEntities, ResponseLogin.class);
                            if (responseLogin.getError() != null) {
                                // Server errors become a JSONException with the server's message.
                                return Observable.error(new JSONException(responseLogin.getError().getMessage()));
                            } else {
                                UserAndAddressResponseData
                                        responseDataEntity = new UserAndAddressResponseData();
                                responseDataEntity.setAccount(responseLogin.getUserEntity());
                                responseDataEntity.setAddresses(responseLogin.getAddress());

                                return Observable.just(responseDataEntity);
                            }
                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return Observable.error(ex);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /*
    * Login with a request object
    */
    @Override
    public Observable<UserAndAddressResponseData> loginUserEntity(RequestLogin requestLogin,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {

        // Same path as the JSON-string overload, but sends a RequestLogin object and decodes
        // ResponseLogin2, which also carries a success entity; decoding is done by the typed
        // ApiConnection overload, not by baseJsonParser.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/account/customerlogin";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            ResponseLogin2 responseLogin = jmServiceApiConnection.doPostRequestForBody(
                                    requestLogin, ResponseLogin2.class);
                            if (responseLogin.getError() != null) {
                                return Observable.error(new JSONException(responseLogin.getError().getMessage()));
                            } else {
                                UserAndAddressResponseData
                                        response = new UserAndAddressResponseData();
                                response.setAccount(responseLogin.getUserEntity());
                                response.setAddresses(responseLogin.getAddress());
                                response.setSuccessEntity(responseLogin.getSuccessEntity());

                                return Observable.just(response);
                            }
                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return Observable.error(ex);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    @Override
    public Observable<UserAndAddressResponseData> loginUserV2Entity(RequestLogin requestLogin,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {

        // The v2 login: same request, decoding and error handling as
        // loginUserEntity(RequestLogin), posted to /mobileweb/rest/v2/accounts/customerlogin.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String url = getApiBaseUrl(serverType) + "/mobileweb/rest/v2/accounts/customerlogin";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            ResponseLogin2 responseLogin =
                                    jmServiceApiConnection.doPostRequestForBody(requestLogin, ResponseLogin2.class);
                            if (responseLogin.getError() != null) {
                                return Observable.error(new JSONException(responseLogin.getError().getMessage()));
                            } else {
                                UserAndAddressResponseData
                                        response = new UserAndAddressResponseData();
                                response.setAccount(responseLogin.getUserEntity());
                                response.setAddresses(responseLogin.getAddress());
                                response.setSuccessEntity(responseLogin.getSuccessEntity());

                                return Observable.just(response);
                            }
                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return Observable.error(ex);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Updates an address with an HTTP PUT to /mobileweb/rest/v2/accounts/updateaddress; the
     * EditAddressRequestData itself is the request body.
     */
    @Override
    public Observable<ResponseEditAddress> editAddress(EditAddressRequestData requestData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/v2/accounts/updateaddress";
                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            ResponseEditAddress responseEditAddress = apiConnection
                                    .doPutRequestForBody(requestData, ResponseEditAddress.class);
                            // Unlike the login calls, a server error here becomes
                            // ServerErrorException with the server's message rather than
                            // JSONException.
                            if (responseEditAddress.hasError()) {
                                return Observable.error(new ServerErrorException(responseEditAddress.getError().getMessage()));
                            }

                            return Observable.just(responseEditAddress);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Fetches the address list with a GET and no request body.
     */
    @Override
    public Observable<AddressListResponseData> getAddressListEntity(String headerParams,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            // headerParams is appended to "<base>/mobileweb/rest" unchanged, so it
                            // must start with "/" and already contain any query string. Example:
                            // "/a/b?x=1" with base B gives "B/mobileweb/rest/a/b?x=1".
                            String url = apiBaseUrl + "/mobileweb/rest" + headerParams;
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String responseEntities = jmServiceApiConnection.doGetRequestForBody();
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }
                            // Gson decodes the body into ResponseAddresses; a server error becomes
                            // JSONException, and otherwise only the address list is copied into a
                            // new AddressListResponseData.
                            ResponseAddresses responseLogin = new Gson().fromJson(responseEntities, ResponseAddresses.class);
                            if (responseLogin.getError() != null) {
                                return Observable.error(new JSONException(responseLogin.getError().getMessage()));
                            }
                            AddressListResponseData responseEntity = new AddressListResponseData();
                            responseEntity.setAddresses(responseLogin.getAddress());
                            return Observable.just(responseEntity);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Posts a prebuilt JSON body to /mobileweb/ecomm/orderlist and parses the reply with the
     * caller's parser through JmJSONParser.consume.
     */
    @Override
    public Observable<MangentoOrderHistoryResponseData> getMagentoOrderList(String jsonBody,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/ecomm/orderlist";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }
                            // The parser must yield MangentoOrderHistoryResponseData for the cast
                            // to succeed; the parsed object is emitted without this method
                            // inspecting any error field.
                            MangentoOrderHistoryResponseData orderResponseEntity = (MangentoOrderHistoryResponseData) JmJSONParser
                                    .consume(baseJsonParser, responseEntities);
                            return Observable.just(orderResponseEntity);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Same shape as getMagentoOrderList, but posts to /mobileweb/rest/productordering/get.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> getGalririoOrderList(String jsonBody,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/productordering/get";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }
                            // The supplied parser must produce a GalririoOrderHistoryResponseData,
                            // or the cast fails and the ClassCastException is emitted as the
                            // error.
                            GalririoOrderHistoryResponseData orderResponseEntity = (GalririoOrderHistoryResponseData) JmJSONParser
                                    .consume(baseJsonParser, responseEntities);
                            return Observable.just(orderResponseEntity);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Posts a prebuilt JSON body to /mobileweb/ecomm/orderinfo; the caller's parser must produce
     * OrderDetailsResponseData, which is emitted as parsed.
     */
    @Override
    public Observable<OrderDetailsResponseData> getOrderDetails(String jsonBody,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/ecomm/orderinfo";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }
                            OrderDetailsResponseData orderResponseEntity = (OrderDetailsResponseData) JmJSONParser
                                    .consume(baseJsonParser, responseEntities);
                            return Observable.just(orderResponseEntity);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Submits a customer enquiry to /mobileweb/rest/enquiry/submit and decodes
     * ResponseCustomerEnquiry.
     */
    @Override
    public Observable<Boolean> submitCustomerEnquiry(RequestCustomerEnquiry requestCustomerEnquiry) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/enquiry/submit";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            ResponseCustomerEnquiry response = jmServiceApiConnection
                                    .doPostRequestForBody(requestCustomerEnquiry, ResponseCustomerEnquiry.class);
                            // A server-side error does not fail the observable: it is emitted as
                            // false, and true means hasError returned false.
                            return Observable.just(!response.hasError());
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Creates an address for userData.getId() by posting a prebuilt JSON body. Example: id 42
     * gives "B/mobileweb/rest/account/restricted/myaccount/42/addresses/newaddress"; the %s is
     * filled by String.format on the next line.
     */
    @Override
    public Observable<String> createAddressEntity(UserData userData, String jsonBody,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/account/restricted/myaccount/%s/addresses/newaddress";
                            ApiConnection jmServiceApiConnection =
                                    ApiConnection.createConnection(String.format(url, userData.getId()));
                            String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }

                            AddressResponseData entity = (AddressResponseData) JmJSONParser
                                    .consume(baseJsonParser, responseEntities);
                            // Chooses the identifier to emit: a numeric address id other than
                            // JmConstants.UNDEFINED_ID is emitted as decimal text, so 17 becomes
                            // "17"; otherwise the reply's JmId string is emitted.
                            return entity.getAddressId() != JmConstants.UNDEFINED_ID ? Observable.just(String.valueOf(entity.getAddressId()))
                                    : Observable.just(entity.getJmId());
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Deletes one address with an HTTP DELETE whose parameters all travel in the query string. The
     * format arguments are customerId, appKey, deviceKey, ticket, customerId, addressId, so the
     * customer id fills both the path segment and the customerId parameter. Example: customerId 7
     * and addressId 9 give
     * ".../myaccount/7/addresses?appKey=..&deviceKey=..&ticket=..&customerId=7&addressId=9".
     */
    @Override
    public Observable<Boolean> deleteAddressEntity(UserData userData, String appKey, String deviceKey,
            String ticket, String customerId, String addressId,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl
                                    + "/mobileweb/rest/account/restricted/myaccount/%s/addresses?appKey=%s&deviceKey=%s&ticket=%s&customerId=%s&addressId=%s";
                            ApiConnection jmServiceApiConnection =
                                    ApiConnection.createConnection(String.format(url, customerId, appKey, deviceKey,
                                            ticket, customerId, addressId));

                            // The DELETE carries an empty body; everything the server needs is in
                            // the URL.
                            String responseEntities = jmServiceApiConnection.doDeleteRequestForBody("");
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }

                            AddressResponseData deleteAddressResponseData = (AddressResponseData) JmJSONParser
                                    .consume(baseJsonParser, responseEntities);
                            // Success is inferred from the parsed reply: true when JmId is
                            // non-empty or the address id is greater than -1. Example: JmId ""
                            // with id -1 gives false, while JmId "" with id 0 gives true.
                            return Observable.just(!TextUtils.isEmpty(deleteAddressResponseData.getJmId())
                                                           || deleteAddressResponseData.getAddressId() > -1);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Updates profile fields by posting requestEditUserProfile to
     * .../myaccount/<userData.getId()>/info and decoding ResponseEditUserProfile.
     */
    @Override
    public Observable<Boolean> editUserProfile(AppEntityData appEntityData, UserData userData,
            RequestEditUserProfile requestEditUserProfile, BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/account/restricted/myaccount/%s/info";
                            ApiConnection jmServiceApiConnection =
                                    ApiConnection.createConnection(String.format(url, userData.getId()));

                            ResponseEditUserProfile responseEditUserProfile = jmServiceApiConnection
                                    .doPostRequestForBody(requestEditUserProfile, ResponseEditUserProfile.class);
                            // A missing reply or a non-null edit profile error both emit false;
                            // only a reply without that error emits true, so a server-side
                            // rejection never reaches onError.
                            if (responseEditUserProfile != null && responseEditUserProfile.getEditProfileError() == null) {
                                return Observable.just(true);
                            }

                            return Observable.just(false);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Updates the customer with a PUT of RequestMagentoRegister to
     * /mobileweb/rest/v2/accounts/updatecustomer; the ResponseLogin2 reply is handled like the
     * login calls.
     */
    @Override
    public Observable<UserAndAddressResponseData> editCustomUser(RequestMagentoRegister requestMagentoRegister,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/v2/accounts/updatecustomer";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            ResponseLogin2 responseLogin = jmServiceApiConnection
                                    .doPutRequestForBody(requestMagentoRegister, ResponseLogin2.class);
                            // A server error becomes a JSONException with the server's message;
                            // otherwise account, addresses and success entity are copied into the
                            // result.
                            if (responseLogin.getError() != null) {
                                return Observable.error(new JSONException(responseLogin.getError().getMessage()));
                            }

                            UserAndAddressResponseData userAndAddressResponseData = new UserAndAddressResponseData();
                            userAndAddressResponseData.setAccount(responseLogin.getUserEntity());
                            userAndAddressResponseData.setAddresses(responseLogin.getAddress());
                            userAndAddressResponseData.setSuccessEntity(responseLogin.getSuccessEntity());
                            return Observable.just(userAndAddressResponseData);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Fetches the profile by posting the request to .../myaccount/<userData.getId()>/profile and
     * decoding ResponseGetUserProfile.
     */
    @Override
    public Observable<UserData> getUserProfile(UserData userData,
            RequestGetUserProfile requestEditUserProfile) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/account/restricted/myaccount/%s/profile";
                            ApiConnection jmServiceApiConnection =
                                    ApiConnection.createConnection(String.format(url, userData.getId()));

                            ResponseGetUserProfile responseGetUserProfile = jmServiceApiConnection
                                    .doPostRequestForBody(requestEditUserProfile, ResponseGetUserProfile.class);
                            // Emits the reply's user entity, or a single null item when nothing
                            // was decoded.
                            return responseGetUserProfile != null
                                    ? Observable.just(responseGetUserProfile.getUserEntity()) :
                                    Observable.just(null);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * Posts a prebuilt JSON body to .../myaccount/<userData.getId()>/password; the caller's parser
     * must produce ChangePasswordResponseData, which is emitted as parsed.
     */
    @Override
    public Observable<ChangePasswordResponseData> changePassword(AppEntityData appEntityData, UserData userData,
            String jsonBody, BaseJsonParser<? extends GalriRioType> baseJsonParser) {

        return mFileDataSource.get("server_type").flatMap(serverType -> {
            if (isThereInternetConnection()) {
                try {
                    String apiBaseUrl = getApiBaseUrl(serverType);
                    String url = apiBaseUrl + "/mobileweb/rest/account/restricted/myaccount/%s/password";
                    ApiConnection jmServiceApiConnection =
                            ApiConnection.createConnection(String.format(url, userData.getId()));
                    String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                    if (responseEntities == null) {
                        throw new ServerErrorException();
                    }
                    ChangePasswordResponseData responseEntity = (ChangePasswordResponseData) JmJSONParser
                            .consume(baseJsonParser, responseEntities);

                    return Observable.just(responseEntity);
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                return Observable.error(new NoInternetException());
            }
        });
    }

    /**
     * Posts the prebuilt JSON in data to /mobileweb/rest/account/forgotpassword. The reply goes
     * through JmJSONParser.parse rather than consume, and must come back as
     * ForgotPasswordResponseData. Every branch assigns passwordResponseDataObservable, which is
     * returned once at the end.
     */
    @Override
    public Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData appEntityData, String data,
                                                                 BaseJsonParser<? extends GalriRioType> parser)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<ForgotPasswordResponseData> passwordResponseDataObservable;

                    if (isThereInternetConnection()) {
                        try {
                            String connUrl = getApiBaseUrl(serverType) + "/mobileweb/rest/account/forgotpassword";

                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(connUrl);

                            String response = jmServiceApiConnection.doPostRequestForBody(data);

                            if (response != null) {
                                ForgotPasswordResponseData responseEntity =
                                        (ForgotPasswordResponseData) JmJSONParser.parse(parser, response);
                                passwordResponseDataObservable = Observable.just(responseEntity);
                            }
                            else {
                                // Thrown inside the try, so a catch below turns it into the error
                                // observable; either catch that can take it yields a
                                // ServerErrorException.
                                throw new ServerErrorException();
                            }
                        }
                        catch (SocketTimeoutException e) {
                            e.printStackTrace();

                            passwordResponseDataObservable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (ConnectTimeoutException e) {
                            e.printStackTrace();

                            passwordResponseDataObservable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (IOException e) {
                            e.printStackTrace();

                            passwordResponseDataObservable =
                                    Observable.error(new ServerErrorException());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            passwordResponseDataObservable = Observable.error(e);
                        }
                    }
                    else {
                        passwordResponseDataObservable = Observable.error(new NoInternetException());
                    }

                    return passwordResponseDataObservable;
                });
    }

    /**
     * Starts Twitter OAuth. The stored server type is read only so that the work runs inside
     * flatMap; the request goes to Twitter through twitter4j, not to this app's backend.
     */
    @Override
    public Observable<String> getTwitterAuthUrl(Twitter twitter)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<String> urlObservable;

                    if (isThereInternetConnection()) {
                        try {
                            // twitter4j keeps the returned request token inside this Twitter
                            // instance, so the same instance must later be passed to
                            // getTwitterAccessToken. The fixed argument is the OAuth callback URL.
                            RequestToken requestToken = twitter.getOAuthRequestToken(
                                    "http://something.some");

                            // The emitted string is the authorisation URL the user must open to
                            // approve access.
                            String url = requestToken.getAuthorizationURL();

                            urlObservable = Observable.just(url);
                        }
                        catch (Exception e) {
                            // Every failure, including TwitterException and network timeouts,
                            // reaches the subscriber unchanged; there is no timeout or server
                            // error mapping in the Twitter calls.
                            e.printStackTrace();
                            urlObservable = Observable.error(e);
                        }
                    }
                    else {
                        urlObservable = Observable.error(new NoInternetException());
                    }

                    return urlObservable;
                });
    }

    /**
     * Second step of Twitter OAuth: exchanges the verifier code for an access token on the Twitter
     * instance that produced the authorisation URL.
     */
    @Override
    public Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String verifierCode)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<AccessToken> accessTokenObservable;

                    if (isThereInternetConnection()) {
                        try {
                            // twitter4j also stores the access token on the instance, so later
                            // calls such as getTwitterUserInfo(twitter) act as this user.
                            AccessToken accessToken = twitter.getOAuthAccessToken(verifierCode);

                            accessTokenObservable = Observable.just(accessToken);
                        }
                        catch (Exception e) {
                            e.printStackTrace();

                            accessTokenObservable = Observable.error(e);
                        }
                    }
                    else {
                        accessTokenObservable = Observable.error(new NoInternetException());
                    }

                    return accessTokenObservable;
                });
    }

    /**
     * Looks up the authenticated user's profile; the Twitter instance must already hold an access
     * token from getTwitterAccessToken.
     */
    @Override
    public Observable<User> getTwitterUserInfo(Twitter twitter)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<User> userObservable;

                    if (isThereInternetConnection()) {
                        try {
                            // getScreenName gives the authenticating user's screen name, which
                            // showUser then resolves into the full User object.
                            User user = twitter.showUser(twitter.getScreenName());

                            userObservable = Observable.just(user);
                        }
                        catch (Exception e) {
                            e.printStackTrace();

                            userObservable = Observable.error(e);
                        }
                    }
                    else {
                        userObservable = Observable.error(new NoInternetException());
                    }

                    return userObservable;
                });
    }

    /**
     * Performs the verifier exchange and the profile lookup in one subscription, without reading
     * the server type, and maps the result onto a new UserData.
     */
    @Override
    public Observable<UserData> getTwitterUserInfo(Twitter twitter, String verifierCode)
    {
        return Observable.create(new Observable.OnSubscribe<UserData>() {
            @Override
            public void call(Subscriber<? super UserData> subscriber)
            {
                if (isThereInternetConnection()) {
                    try {
                        AccessToken accessToken = twitter.getOAuthAccessToken(verifierCode);

                        // The user is looked up by the numeric id carried in the access token, so
                        // no screen name lookup is needed.
                        User twitterUser = twitter.showUser(accessToken.getUserId());

                        UserData user = new UserData();

                        // The mapping stores the access token, the Twitter numeric id as username,
                        // the display name as first name, empty strings for password, last name,
                        // email and mobile, and the type "twitter". Example: id 12345 gives the
                        // username "12345".
                        user.setAccessToken(accessToken.getToken());//token
                        user.setUsername(String.valueOf(twitterUser.getId()));//id
                        user.setPassword("");//password
                        user.setFirstName(twitterUser.getName());//name
                        user.setLastName("");
                        user.setEmailAddress("");
                        user.setMobile("");
                        user.setType("twitter");

                        subscriber.onNext(user);
                        subscriber.onCompleted();
                    }
                    catch (Exception e) {
                        e.printStackTrace();

                        subscriber.onError(e);
                    }
                }
                else {
                    subscriber.onError(new NoInternetException());
                }
            }
        });
    }

    /**
     * Exchanges a PayPal authorization code for tokens at the PayPal sandbox OAuth endpoint; the
     * server type is read but plays no part in the URL. The raw reply text is emitted, and
     * getPayPalAccountInfo takes that text as its input.
     */
    @Override
    public Observable<String> sendPayPalAuthorization(String clientId, String secretId,
                                                      String authCode)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<String> paypalAuthObservable;

                    if (isThereInternetConnection()) {
                        try {
                            String connUrl = "https://api.sandbox.paypal.com/v1/oauth2/token";

                            ApiConnection apiConnection = ApiConnection.createConnection(connUrl);

                            NameValuePair nameValuePair1 = new BasicNameValuePair("grant_type",
                                    "authorization_code");
                            NameValuePair nameValuePair2 = new BasicNameValuePair("response_type",
                                    "token");
                            NameValuePair nameValuePair3 = new BasicNameValuePair("redirect_uri",
                                    "urn:ietf:wg:oauth:2.0:oob");
                            NameValuePair nameValuePair4 = new BasicNameValuePair("code", authCode);

                            // doAuthPostRequest receives the client id and secret together with
                            // four form pairs: grant_type=authorization_code, response_type=token,
                            // redirect_uri=urn:ietf:wg:oauth:2.0:oob, which is the OAuth 2.0
                            // out-of-band value, and code=<authCode>.
                            String response = apiConnection.doAuthPostRequest(clientId, secretId,
                                    nameValuePair1,
                                    nameValuePair2, nameValuePair3, nameValuePair4);

                            // Whatever text the token endpoint returns is emitted without parsing.
                            paypalAuthObservable = Observable.just(response);
                        }
                        catch (SocketTimeoutException e) {
                            e.printStackTrace();

                            paypalAuthObservable = Observable
                                    .error(new NetworkTimeOutException());
                        }
                        catch (ConnectTimeoutException e) {
                            e.printStackTrace();

                            paypalAuthObservable = Observable
                                    .error(new NetworkTimeOutException());
                        }
                        catch (IOException e) {
                            e.printStackTrace();

                            paypalAuthObservable = Observable.error(new ServerErrorException());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            paypalAuthObservable = Observable.error(e);
                        }
                    }
                    else {
                        paypalAuthObservable = Observable.error(new NoInternetException());
                    }

                    return paypalAuthObservable;
                });
    }

    /**
     * Takes the token reply produced by sendPayPalAuthorization and emits a two-element array:
     * index 0 holds the access token or an error message, index 1 holds the user info reply.
     */
    @Override
    public Observable<String[]> getPayPalAccountInfo(String jsonBody)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<String[]> stringObservable;

                    if (isThereInternetConnection()) {
                        try {
                            // A body that is not valid JSON makes the JSONObject constructor throw
                            // JSONException, which the last catch passes through unchanged.
                            JSONObject jsonObj = new JSONObject(jsonBody);
                            String[] paypalAccount = new String[2];

                            // JSONObject.isNull is true both for a missing key and for a JSON
                            // null. Example: {} yields ["Could not get PayPal Access Token",
                            // null], and no second request is made.
                            if (jsonObj.isNull("access_token")) {
                                paypalAccount[0] = "Could not get PayPal Access Token";

                                stringObservable = Observable.just(paypalAccount);
                            }
                            else {
                                paypalAccount[0] = jsonObj.getString("access_token");

                                String connUrl =
                                        "https://api.sandbox.paypal.com/v1/identity/openidconnect/userinfo/?schema=openid";

                                ApiConnection apiConnection = ApiConnection.createConnection(
                                        connUrl);

                                // The second request sends the token to the PayPal sandbox
                                // userinfo endpoint. Example: {"access_token":"abc"} yields
                                // ["abc", <userinfo reply text>].
                                paypalAccount[1] = apiConnection.doPayPalGetAccountInfo(
                                        paypalAccount[0]);

                                System.out.println(
                                        "PayPal account info ----> " + paypalAccount[1]);

                                stringObservable = Observable.just(paypalAccount);
                            }
                        }
                        catch (SocketTimeoutException e) {
                            e.printStackTrace();

                            stringObservable = Observable
                                    .error(new NetworkTimeOutException());
                        }
                        catch (ConnectTimeoutException e) {
                            e.printStackTrace();

                            stringObservable = Observable
                                    .error(new NetworkTimeOutException());
                        }
                        catch (IOException e) {
                            e.printStackTrace();

                            stringObservable = Observable.error(new ServerErrorException());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            stringObservable = Observable.error(e);
                        }
                    }
                    else {
                        stringObservable = Observable.error(new NoInternetException());
                    }

                    return stringObservable;
                });
    }

    /**
     * The barber booking calls for treatments, barbers, dates, slots and booking share one shape:
     * post the prebuilt JSON in data to a /mobileweb/rest/barberbooking path, parse the reply with
     * JmJSONParser.parse and emit one field of the result. This one posts to gettreatments and
     * emits the treatment list.
     */
    @Override
    public Observable<List<TreatmentData>> getTreatment(AppEntityData appEntityData, String data,
                                                        BaseJsonParser<? extends GalriRioType> parser)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<List<TreatmentData>> observable;

                    if (isThereInternetConnection()) {
                        try {
                            String connUrl = getApiBaseUrl(serverType) + "/mobileweb/rest/barberbooking/gettreatments";

                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(connUrl);

                            String response = jmServiceApiConnection.doPostRequestForBody(data);

                            // A null body throws ServerErrorException; otherwise the parser must
                            // return GetTreatmentResponseData for the cast to succeed.
                            if (response != null) {
                                GetTreatmentResponseData responseEntity =
                                        (GetTreatmentResponseData) JmJSONParser
                                                .parse(parser, response);
                                observable = Observable.just(responseEntity.getTreatments());
                            }
                            else {
                                throw new ServerErrorException();
                            }
                        }
                        catch (SocketTimeoutException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (ConnectTimeoutException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (IOException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new ServerErrorException());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    }
                    else {
                        observable = Observable.error(new NoInternetException());
                    }

                    return observable;
                });
    }

    /**
     * Posts to barberbooking/getbarbers; the parsed GetBarberResponseData supplies the emitted
     * barber list.
     */
    @Override
    public Observable<List<BarberData>> getBarber(AppEntityData appEntityData, String data,
                                                  BaseJsonParser<? extends GalriRioType> parser)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<List<BarberData>> observable;

                    if (isThereInternetConnection()) {
                        try {
                            String connUrl = getApiBaseUrl(serverType) + "/mobileweb/rest/barberbooking/getbarbers";

                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(connUrl);

                            String response = jmServiceApiConnection.doPostRequestForBody(data);

                            if (response != null) {
                                GetBarberResponseData responseEntity =
                                        (GetBarberResponseData) JmJSONParser.parse(parser, response);
                                observable = Observable.just(responseEntity.getBarbers());
                            }
                            else {
                                throw new ServerErrorException();
                            }
                        }
                        catch (SocketTimeoutException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (ConnectTimeoutException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (IOException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new ServerErrorException());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    }
                    else {
                        observable = Observable.error(new NoInternetException());
                    }

                    return observable;
                });
    }

    /**
     * Posts to barberbooking/getdates and emits the dates as strings exactly as the parser
     * produced them.
     */
    @Override
    public Observable<List<String>> getDate(AppEntityData appEntityData, String data,
                                            BaseJsonParser<? extends GalriRioType> parser)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<List<String>> observable;

                    if (isThereInternetConnection()) {
                        try {
                            String connUrl = getApiBaseUrl(serverType) + "/mobileweb/rest/barberbooking/getdates";

                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(connUrl);

                            String response = jmServiceApiConnection.doPostRequestForBody(data);

                            if (response != null) {
                                GetDateResponseData responseEntity =
                                        (GetDateResponseData) JmJSONParser.parse(parser, response);
                                observable = Observable.just(responseEntity.getDates());
                            }
                            else {
                                throw new ServerErrorException();
                            }
                        }
                        catch (SocketTimeoutException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (ConnectTimeoutException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (IOException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new ServerErrorException());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    }
                    else {
                        observable = Observable.error(new NoInternetException());
                    }

                    return observable;
                });
    }

    /**
     * Posts to barberbooking/getslots and emits the slot list from GetSlotResponseData.
     */
    @Override
    public Observable<List<SlotData>> getSlot(AppEntityData appEntityData, String data,
                                              BaseJsonParser<? extends GalriRioType> parser)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<List<SlotData>> observable;

                    if (isThereInternetConnection()) {
                        try {
                            String connUrl = getApiBaseUrl(serverType) + "/mobileweb/rest/barberbooking/getslots";

                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(connUrl);

                            String response = jmServiceApiConnection.doPostRequestForBody(data);

                            if (response != null) {
                                GetSlotResponseData responseEntity =
                                        (GetSlotResponseData) JmJSONParser.parse(parser, response);
                                observable = Observable.just(responseEntity.getSlots());
                            }
                            else {
                                throw new ServerErrorException();
                            }
                        }
                        catch (SocketTimeoutException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (ConnectTimeoutException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (IOException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new ServerErrorException());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    }
                    else {
                        observable = Observable.error(new NoInternetException());
                    }

                    return observable;
                });
    }

    /**
     * Books an appointment through barberbooking/book and emits only the new appointment id from
     * NewAppointmentResponseData.
     */
    @Override
    public Observable<String> newAppointment(AppEntityData appEntityData, String data,
                                             BaseJsonParser<? extends GalriRioType> parser)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<String> observable;

                    if (isThereInternetConnection()) {
                        try {
                            String connUrl = getApiBaseUrl(serverType) + "/mobileweb/rest/barberbooking/book";

                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(connUrl);

                            String response = jmServiceApiConnection.doPostRequestForBody(data);

                            if (response != null) {
                                NewAppointmentResponseData responseEntity =
                                        (NewAppointmentResponseData) JmJSONParser.parse(parser, response);
                                observable = Observable.just(responseEntity.getAppointmentId());
                            }
                            else {
                                throw new ServerErrorException();
                            }
                        }
                        catch (SocketTimeoutException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (ConnectTimeoutException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new NetworkTimeOutException());
                        }
                        catch (IOException e) {
                            e.printStackTrace();

                            observable =
                                    Observable.error(new ServerErrorException());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    }
                    else {
                        observable = Observable.error(new NoInternetException());
                    }

                    return observable;
                });
    }

    /**
     * Requests a merchant signature for a payment provider, with paymentMethodType choosing the
     * path as labelled in the switch below.
     */
    @Override
    public Observable<MerchantSignatureResponseData> retrievePaymentSignature(int paymentMethodType,
                                                                              String data,
                                                                              BaseJsonParser<? extends GalriRioType> parser)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<MerchantSignatureResponseData> observable;

                    if (isThereInternetConnection()) {
                        try {
                            String connUrl = getApiBaseUrl(serverType);

                            // Example: type 2 with base B gives
                            // "B/mobileweb/rest/icepay/requestPaymentSignature"; the path for type
                            // 3 ends in requestMerchantSignature rather than
                            // requestPaymentSignature.
                            switch (paymentMethodType) {
                                //ADYEN
                                case 1:
                                    connUrl +=
                                            "/mobileweb/rest/adyen/requestPaymentSignature";
                                    break;
                                //ICE PAY
                                case 2:
                                    connUrl +=
                                            "/mobileweb/rest/icepay/requestPaymentSignature";
                                    break;
                                //ASIA PAY
                                case 3:
                                    connUrl +=
                                            "/mobileweb/rest/asiapay/requestMerchantSignature";
                                    break;
                            }

                            ApiConnection apiConnection = ApiConnection
                                    .createConnection(connUrl);

                            String responseStr = apiConnection.doPostRequestForBody(data);

                            // The reply text goes to JmJSONParser.parse and must come back as
                            // MerchantSignatureResponseData.
                            MerchantSignatureResponseData response =
                                    (MerchantSignatureResponseData) JmJSONParser
                                            .parse(parser, responseStr);

                            // A null result, or an error whose code is above 0, throws
                            // PaymentSignatureRequestFailException, carrying the server message in
                            // the second case; an error object with code 0 or below still counts
                            // as success. Example: code 0 emits the response, code 5 fails.
                            if (response == null) {
                                throw new PaymentSignatureRequestFailException(
                                        "Merchant signature invalid response");
                            }
                            else if (response.getError() != null && response.getError()
                                            .getCode() > 0) {
                                throw new PaymentSignatureRequestFailException(
                                        response.getError().getMessage());
                            }

                            observable = Observable.just(response);
                        }
                        catch (SocketTimeoutException e) {
                            e.printStackTrace();

                            observable = Observable
                                    .error(new NetworkTimeOutException());
                        }
                        catch (ConnectTimeoutException e) {
                            e.printStackTrace();

                            observable = Observable
                                    .error(new NetworkTimeOutException());
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    }
                    else {
                        observable = Observable.error(new NoInternetException());
                    }

                    return observable;
                });
    }

    /**
     * Space-separated Google OAuth scopes for Google+ login, profile and email;
     * getGPlusAccessToken prefixes them with "oauth2:" to form the scope string GoogleAuthUtil
     * expects.
     */
    private final String GPLUS_SCOPES = "https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email";

    /**
     * Gets a client payment token through /mobileweb/rest/braintree/tokens. The answer is taken
     * from the Location header of the reply, not from its body, and the header text is parsed with
     * the caller's BaseGenericParser.
     */
    @Override
    public Observable<String> retrieveBrainTreeToken(final String jsonBody, final BaseGenericParser baseParser) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {
                        Observable<String> observable;
                        if (isThereInternetConnection()) {
                            try {
                                String apiUrl = getApiBaseUrl(serverType) + "/mobileweb/rest/braintree/tokens";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                Response response = jmServiceApiConnection.doPostRequestForResponse(jsonBody);
                                // The header is read before close(); closing the Response releases
                                // the connection and body, while the header string already read
                                // stays usable.
                                String serverResponse = response.header("Location");
                                response.close();
                                // If the reply has no Location header, serverResponse is null and
                                // the parser receives null.
                                String brainTreeToken = (String) JmJSONParser.parse(baseParser, serverResponse);
                                observable = Observable.just(brainTreeToken);
                            } catch (SocketTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observable = Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                observable = Observable.error(e);
                            }
                        } else {
                            observable = Observable.error(new NoInternetException());
                        }
                        return observable;
                    }
                });
    }

    /**
     * Posts a prebuilt payment JSON to /mobileweb/rest/braintree/payments and emits the text
     * JmJSONParser.parseToString extracts from the reply body with the caller's parser.
     */
    @Override
    public Observable<String> brainTreePayment(final String jsonBody, final BaseJsonParser<String> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {
                        Observable<String> observable;
                        if (isThereInternetConnection()) {
                            try {
                                String apiUrl = getApiBaseUrl(serverType) + "/mobileweb/rest/braintree/payments";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                String serverResponse = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                                // The result is emitted as a single String item, whatever text the
                                // parser produced.
                                String brainTreeToken = (String) JmJSONParser.parseToString(baseJsonParser, serverResponse);
                                observable = Observable.just(brainTreeToken);
                            } catch (SocketTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observable = Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                observable = Observable.error(e);
                            }
                        } else {
                            observable = Observable.error(new NoInternetException());
                        }
                        return observable;
                    }
                });
    }

    /**
     * Returns an observable whose OnSubscribe comes from GetGPlusAccessTokenOnSubscribe.get, built
     * from this instance and the account name; no server type is read.
     */
    @Override
    public Observable<String> getGPlusAccessToken(final String accountName) {
        return Observable.create(GetGPlusAccessTokenOnSubscribe.get(this, accountName));
    }

    void getGPlusAccessToken(String accountName, Subscriber<? super String> subscriber) {
                if (isThereInternetConnection()) {
                    try {
                        String scopes = String.format("oauth2:%s", GPLUS_SCOPES);
                        String token = GoogleAuthUtil.getToken(mContext, accountName, scopes);
                        subscriber.onNext(token);
                        subscriber.onCompleted();
                    } catch (SocketTimeoutException timeoutException) {
                        timeoutException.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (ConnectTimeoutException timeoutException) {
                        timeoutException.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(new ServerErrorException());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                } else {
                    subscriber.onError(new NoInternetException());
                }
    }

    /**
     * Each server type is handed to the Func from GetNabTransactParametersFunc.get, built from
     * this instance, the JSON body and the parser.
     */
    @Override
    public Observable<NabTransactParametersResponseData> getNabTransactParameters(final String jsonBody,
                                                                                  final BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(GetNabTransactParametersFunc.get(this, jsonBody, baseJsonParser));
    }

    /**
     * Posts the JSON body to /mobileweb/rest/nab/pay and parses the reply into
     * NabTransactParametersResponseData.
     */
    Observable<NabTransactParametersResponseData> getNabTransactParameters(String jsonBody, BaseJsonParser<? extends GalriRioType> baseJsonParser, String serverType) {
                        Observable<NabTransactParametersResponseData> observable;
                        if (isThereInternetConnection()) {
                            try {
                                String apiUrl = getApiBaseUrl(serverType) + "/mobileweb/rest/nab/pay";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                String serverResponse = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                                NabTransactParametersResponseData message =
                                        (NabTransactParametersResponseData) JmJSONParser.parse(baseJsonParser, serverResponse);

                                // Any non-zero error code fails, negative ones included, which
                                // differs from the "above 0" checks in retrievePaymentSignature
                                // and submitQuote. The plain Exception thrown here is not an
                                // IOException, so the last catch emits it with the server's
                                // message intact.
                                if (message.getError() != null && message.getError().getCode() != 0) {
                                    throw new Exception(message.getError().getMessage());
                                }

                                observable = Observable.just(message);
                            } catch (SocketTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observable = Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                observable = Observable.error(e);
                            }
                        } else {
                            observable = Observable.error(new NoInternetException());
                        }
                        return observable;
    }

    /**
     * Returns an observable whose OnSubscribe comes from GetLocationFromAddressOnSubscribe.get;
     * geocoding runs on subscription and uses no server type.
     */
    @Override
    public Observable<LocationData> getLocationFromAddress(final String address, final BaseJsonParser baseJsonParser) {
        return Observable.create(GetLocationFromAddressOnSubscribe.get(this, address, baseJsonParser));
    }

    /**
     * Geocodes a free-text address with the Google Geocoding JSON endpoint and emits what the
     * caller's parser makes of the reply, cast to LocationData.
     */
    void getLocationFromAddress(String address, BaseJsonParser baseJsonParser, Subscriber<? super LocationData> subscriber) {
                if (isThereInternetConnection()) {
                    try {

                        // The whole address is URL-encoded with spaces as %20, so "12 Main St"
                        // becomes "12%20Main%20St".
                        String query = URLEncoder.encode(address, "UTF-8").replace("+", "%20");
                        // The encoder writes a literal '+' as "%2B", so replacing '+' afterwards
                        // only turns encoded spaces into "%20" and leaves real plus signs intact.
                        // Example: "A+B C" becomes "A%2BB%20C".
                        String apiUrl = "http://maps.google.com/maps/api/geocode/json?address=" + query + "&sensor=false";

                        // The request is sent as a POST with an empty body; all inputs travel in
                        // the query string.
                        String serverResponse = ApiConnection.createConnection(apiUrl).doPostRequestForBody("");
                        LocationData locationData = (LocationData) JmJSONParser.parse(baseJsonParser, serverResponse);
                        subscriber.onNext(locationData);
                        subscriber.onCompleted();
                    } catch (SocketTimeoutException timeoutException) {
                        timeoutException.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (ConnectTimeoutException timeoutException) {
                        timeoutException.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(new ServerErrorException());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                } else {
                    subscriber.onError(new NoInternetException());
                }
    }

    /**
     * The OnSubscribe from GetDirectionOnSubscribe.get receives only this instance, src and dst;
     * the baseJsonParser argument is not handed on, and LocationDirectionParser does the parsing
     * instead.
     */
    @Override
    public Observable<List<String>> getDirection(final String src, final String dst, final BaseJsonParser baseJsonParser) {
        return Observable.create(GetDirectionOnSubscribe.get(this, src, dst));
    }

    /**
     * Asks the Google Directions JSON endpoint for a route between src and dst and emits the
     * parsed list of instruction strings.
     */
    void getDirection(String src, String dst, Subscriber<? super List<String>> subscriber) {
                if (isThereInternetConnection()) {
                    try {

                        String str_origin = "origin=" + src;
                        String str_dest = "destination=" + dst;
                        String sensor = "sensor=false";
                        // src and dst are inserted as given. Example: src "1.5,2.5" and dst "3,4"
                        // give ".../directions/json?origin=1.5,2.5&destination=3,4&sensor=false".
                        String parameters = str_origin + "&" + str_dest + "&" + sensor;
                        String output = "json";
                        String apiUrl = "https://maps.googleapis.com/maps/api/directions/"
                                + output + "?" + parameters;

                        String serverResponse = ApiConnection.createConnection(apiUrl).doPostRequestForBody("");

                        // A reply that is not a JSON object makes new JSONObject throw
                        // JSONException, which the last catch passes through unchanged.
                        List<String> instruction = new LocationDirectionParser().parse(new JSONObject(serverResponse));
                        subscriber.onNext(instruction);
                        subscriber.onCompleted();
                    } catch (SocketTimeoutException timeoutException) {
                        timeoutException.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (ConnectTimeoutException timeoutException) {
                        timeoutException.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(new ServerErrorException());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                } else {
                    subscriber.onError(new NoInternetException());
                }
    }

    /**
     * Each server type is handed to the Func from RegisterPushNotificationFunc.get, built from
     * this instance and the request.
     */
    @Override
    public Observable<String> registerPushNotification(final RequestRegisterPushNotification requestRegisterPushNotification) {

        return mFileDataSource.get("server_type")
                .flatMap(RegisterPushNotificationFunc.get(this, requestRegisterPushNotification));
    }

    /**
     * Registers a push notification id by posting the request to
     * /mobileweb/rest/registerpushnotification and decoding ResponseRegisterPushNotification.
     */
    Observable<String> registerPushNotification(RequestRegisterPushNotification requestRegisterPushNotification, String s) {
                        Observable<String> observable;
                        if (isThereInternetConnection()) {
                            try {
                                String apiUrl = getApiBaseUrl(s) + "/mobileweb/rest/registerpushnotification";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                ResponseRegisterPushNotification response = jmServiceApiConnection.doPostRequestForBody(
                                        requestRegisterPushNotification, ResponseRegisterPushNotification.class);
                                boolean result = !response.hasError();
                                // On success the emitted value is the push notification id taken
                                // from the request, not data from the reply; a reply flagged by
                                // hasError emits a single null item instead of an error.
                                observable = result ? Observable.just(requestRegisterPushNotification.getPushNotificationId()) : Observable.<String>just(null);
                            } catch (SocketTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observable = Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                observable = Observable.error(e);
                            }
                        } else {
                            observable = Observable.error(new NoInternetException());
                        }
                        return observable;
    }

    /**
     * Runs synchronously on the calling thread and returns a plain String rather than an
     * Observable; InstanceID.getToken blocks on the network, so callers must not invoke this on
     * the main thread.
     */
    @Override
    public String getGCMToken(String appId) {
        String token = getToken(appId);
        // One retry: a null or empty first result triggers a second getToken call, whose result is
        // returned as is. Example: first null, second "t1" returns "t1"; two failures return null.
        if (TextUtils.isEmpty(token)) {
            token = getToken(appId);
        }
        return token;
    }

    /**
     * Each server type is handed to the Func from SubmitQuoteFunc.get, built from this instance
     * and the cart request.
     */
    @Override
    public Observable<SubmitGalririoCartResponseData> submitQuote(final SubmitGalririoCartRequestData submitGalririoCartRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(SubmitQuoteFunc.get(this, submitGalririoCartRequestData));
    }

    /**
     * Posts the cart to /mobileweb/rest/quote/submit and decodes SubmitGalririoCartResponseData.
     */
    Observable<SubmitGalririoCartResponseData> submitQuote(SubmitGalririoCartRequestData submitGalririoCartRequestData, String s) {
                        Observable<SubmitGalririoCartResponseData> observable;
                        if (isThereInternetConnection()) {
                            try {
                                final String apiUrl = getApiBaseUrl(s) + "/mobileweb/rest/quote/submit";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                SubmitGalririoCartResponseData responseEntity = jmServiceApiConnection.doPostRequestForBody(
                                        submitGalririoCartRequestData, SubmitGalririoCartResponseData.class);
                                // A null reply throws ServerErrorException; an error with a code
                                // above 0 throws SubmitCartException carrying the server's
                                // message; an error with code 0 or below is emitted as a normal
                                // result.
                                if (null == responseEntity) {
                                    throw new ServerErrorException();
                                } else if (null != responseEntity.getError()
                                        && responseEntity.getError().getCode() > 0) {
                                    throw new SubmitCartException(responseEntity.getError().getMessage());
                                }
                                observable = Observable.just(responseEntity);
                            } catch (SocketTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observable = Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                observable = Observable.error(e);
                            }
                        } else {
                            observable = Observable.error(new NoInternetException());
                        }
                        return observable;
    }

    /**
     * Each server type is handed to the Func from ChangeQuoteOrderStatusFunc.get, built from this
     * instance and the status request.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> changeQuoteOrderStatus(final ChangeQuoteStatusRequestData changeQuoteStatusRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(ChangeQuoteOrderStatusFunc.get(this, changeQuoteStatusRequestData));
    }

    /**
     * Posts the status change to /mobileweb/rest/quote/changestatus and emits the reply decoded as
     * GalririoOrderHistoryResponseData; only a null decode is treated as failure.
     */
    Observable<GalririoOrderHistoryResponseData> changeQuoteOrderStatus(ChangeQuoteStatusRequestData changeQuoteStatusRequestData, String s) {
                        Observable<GalririoOrderHistoryResponseData> observable;
                        if (isThereInternetConnection()) {
                            try {
                                final String apiUrl = getApiBaseUrl(s) + "/mobileweb/rest/quote/changestatus";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                GalririoOrderHistoryResponseData responseEntity = jmServiceApiConnection.doPostRequestForBody(
                                        changeQuoteStatusRequestData, GalririoOrderHistoryResponseData.class);

                                if (null == responseEntity) {
                                    throw new ServerErrorException();
                                }

                                observable = Observable.just(responseEntity);
                            } catch (SocketTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observable = Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                observable = Observable.error(e);
                            }
                        } else {
                            observable = Observable.error(new NoInternetException());
                        }
                        return observable;
    }

    /**
     * Each server type is handed to the Func from ChangeOrderStatusFunc.get, built from this
     * instance and the status request.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> changeOrderStatus(final ChangeQuoteStatusRequestData changeQuoteStatusRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(ChangeOrderStatusFunc.get(this, changeQuoteStatusRequestData));
    }

    /**
     * Same request and reply types as changeQuoteOrderStatus, but posted to
     * /mobileweb/rest/productordering/changestatus; only a null decode fails.
     */
    Observable<GalririoOrderHistoryResponseData> changeOrderStatus(ChangeQuoteStatusRequestData changeQuoteStatusRequestData, String s) {
                        Observable<GalririoOrderHistoryResponseData> observable;
                        if (isThereInternetConnection()) {
                            try {
                                final String apiUrl = getApiBaseUrl(s) + "/mobileweb/rest/productordering/changestatus";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                GalririoOrderHistoryResponseData responseEntity = jmServiceApiConnection.doPostRequestForBody(
                                        changeQuoteStatusRequestData, GalririoOrderHistoryResponseData.class);

                                if (null == responseEntity) {
                                    throw new ServerErrorException();
                                }

                                observable = Observable.just(responseEntity);
                            } catch (SocketTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observable = Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                observable = Observable.error(e);
                            }
                        } else {
                            observable = Observable.error(new NoInternetException());
                        }
                        return observable;
    }

    /**
     * Each server type is handed to the Func from GetQuoteOrderFunc.get, built from this instance,
     * the JSON body and the parser.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> getQuoteOrder(final String jsonBody,
                                                                    final BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(GetQuoteOrderFunc.get(this, jsonBody, baseJsonParser));
    }

    /**
     * Posts a prebuilt JSON body to /mobileweb/rest/quote/get and parses it with
     * JmJSONParser.consume; the result must be GalririoOrderHistoryResponseData, the same type
     * getGalririoOrderList emits.
     */
    Observable<GalririoOrderHistoryResponseData> getQuoteOrder(String jsonBody, BaseJsonParser<? extends GalriRioType> baseJsonParser, String s) {
                        Observable<GalririoOrderHistoryResponseData> observable;
                        if (isThereInternetConnection()) {
                            try {
                                final String apiUrl = getApiBaseUrl(s) + "/mobileweb/rest/quote/get";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                                if (null == responseEntities) {
                                    throw new ServerErrorException();
                                }
                                GalririoOrderHistoryResponseData quoteResponseEntity =
                                        (GalririoOrderHistoryResponseData) JmJSONParser.consume(baseJsonParser, responseEntities);
                                observable = Observable.just(quoteResponseEntity);
                            } catch (SocketTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observable = Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                observable = Observable.error(e);
                            }
                        } else {
                            observable = Observable.error(new NoInternetException());
                        }
                        return observable;
    }

    /**
     * Each server type is handed to the Func from GetMagentoWishListFunc.get, built from this
     * instance and the request.
     */
    @Override
    public Observable<ResponseGetMagentoWishList> getMagentoWishList(final RequestGetMagentoWishList requestEntity) {
        return mFileDataSource.get("server_type")
                .flatMap(GetMagentoWishListFunc.get(this, requestEntity));
    }

    /**
     * Fetches the wishlist from /mobileweb/ecomm/customer/wishlist/get; a hasError reply becomes
     * ServerErrorException with the server's message, otherwise the whole reply is emitted.
     */
    Observable<ResponseGetMagentoWishList> getMagentoWishList(RequestGetMagentoWishList requestEntity, String s) {
                        Observable<ResponseGetMagentoWishList> observable;
                        if (isThereInternetConnection()) {
                            try {
                                final String url = getApiBaseUrl(s) + "/mobileweb/ecomm/customer/wishlist/get";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                                ResponseGetMagentoWishList responseEntity = jmServiceApiConnection.doPostRequestForBody(
                                        requestEntity, ResponseGetMagentoWishList.class);

                                if (responseEntity.hasError()) {
                                    observable = Observable.error(new ServerErrorException(responseEntity.getError().getMessage()));
                                } else {
                                    observable = Observable.just(responseEntity);
                                }

                            } catch (SocketTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observable = Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                observable = Observable.error(e);
                            }
                        } else {
                            observable = Observable.error(new NoInternetException());
                        }
                        return observable;
    }

    /**
     * Each server type is handed to the Func from AddMagentoWishListFunc.get, built from this
     * instance and the request.
     */
    @Override
    public Observable<ResponseAddWishListItem> addMagentoWishList(final RequestAddWishListItem requestEntity) {
        return mFileDataSource.get("server_type")
                .flatMap(AddMagentoWishListFunc.get(this, requestEntity));
    }

    /**
     * Adds an entry through /mobileweb/ecomm/customer/wishlist/add and emits the decoded
     * ResponseAddWishListItem unless hasError is set.
     */
    Observable<ResponseAddWishListItem> addMagentoWishList(RequestAddWishListItem requestEntity, String s) {
                        Observable<ResponseAddWishListItem> observable;
                        if (isThereInternetConnection()) {
                            try {
                                final String url = getApiBaseUrl(s) + "/mobileweb/ecomm/customer/wishlist/add";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                                ResponseAddWishListItem responseEntity = jmServiceApiConnection.doPostRequestForBody(
                                        requestEntity, ResponseAddWishListItem.class);

                                if (responseEntity.hasError()) {
                                    observable = Observable.error(new ServerErrorException(responseEntity.getError().getMessage()));
                                } else {
                                    observable = Observable.just(responseEntity);
                                }

                            } catch (SocketTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException timeoutException) {
                                timeoutException.printStackTrace();
                                observable = Observable.error(new NetworkTimeOutException());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observable = Observable.error(new ServerErrorException());
                            } catch (Exception e) {
                                e.printStackTrace();
                                observable = Observable.error(e);
                            }
                        } else {
                            observable = Observable.error(new NoInternetException());
                        }
                        return observable;
    }

    /**
     * Each server type is handed to the Func from RemoveMagentoWishListItemFunc.get, built from
     * this instance and the request.
     */
    @Override
    public Observable<Boolean> removeMagentoWishListItem(final RequestRemoveMagentoWishListItem request) {
        return mFileDataSource.get("server_type")
                .flatMap(RemoveMagentoWishListItemFunc.get(this, request));
    }

    /**
     * Removes an entry through /mobileweb/ecomm/customer/wishlist/remove. On success only true is
     * emitted and the rest of the reply is dropped; a hasError reply becomes ServerErrorException
     * with the server's message.
     */
    Observable<Boolean> removeMagentoWishListItem(RequestRemoveMagentoWishListItem request, String serverType) {
                        Observable<Boolean> isSuccess;
                        if (isThereInternetConnection()) {
                            try {
                                String serverUrl = getApiBaseUrl(serverType);
                                String callApi = serverUrl + "/mobileweb/ecomm/customer/wishlist/remove";

                                final ApiConnection jmServiceApiConnection = ApiConnection
                                        .createConnection(callApi);

                                /** Convert response into correct format */
                                ResponseRemoveMagentoWishListItem response = jmServiceApiConnection
                                        .doPostRequestForBody
                                                (request, ResponseRemoveMagentoWishListItem.class);

                                if (response.hasError()) {
                                    isSuccess = Observable.error(
                                            new ServerErrorException(response.getError().getMessage()));
                                } else {
                                    isSuccess = Observable.just(true);
                                }
                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(ex);
                            }
                        } else {
                            isSuccess = Observable.error(new NoInternetException());
                        }

                        return isSuccess;
    }

    /**
     * Each server type is handed to the Func from UpdateMagentoWishListFunc.get, built from this
     * instance and the request.
     */
    @Override
    public Observable<Boolean> updateMagentoWishList(final RequestUpdateWishListItem request) {
        return mFileDataSource.get("server_type")
                .flatMap(UpdateMagentoWishListFunc.get(this, request));
    }

    /**
     * Updates an entry through /mobileweb/ecomm/customer/wishlist/update, emitting true or a
     * ServerErrorException carrying the server's message.
     */
    Observable<Boolean> updateMagentoWishList(RequestUpdateWishListItem request, String serverType) {
                        Observable<Boolean> isSuccess;
                        if (isThereInternetConnection()) {
                            try {
                                String serverUrl = getApiBaseUrl(serverType);
                                String callApi = serverUrl + "/mobileweb/ecomm/customer/wishlist/update";

                                final ApiConnection jmServiceApiConnection = ApiConnection
                                        .createConnection(callApi);

                                /** Convert response into correct format */
                                ResponseUpdateWishListItem response = jmServiceApiConnection
                                        .doPostRequestForBody
                                                (request, ResponseUpdateWishListItem.class);

                                if (response.hasError()) {
                                    isSuccess = Observable.error(
                                            new ServerErrorException(response.getError().getMessage()));
                                } else {
                                    isSuccess = Observable.just(true);
                                }
                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(ex);
                            }
                        } else {
                            isSuccess = Observable.error(new NoInternetException());
                        }

                        return isSuccess;
    }

    /**
     * Each server type is handed to the Func from AddMagentoWishListItemToCartFunc.get, built from
     * this instance and the JSON body.
     */
    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(final String jsonBody) {
        return mFileDataSource.get("server_type")
                .flatMap(AddMagentoWishListItemToCartFunc.get(this, jsonBody));
    }

    /**
     * Moves one wishlist entry into the cart by posting a prebuilt JSON body to
     * /mobileweb/ecomm/customer/wishlist/addtocart.
     */
    Observable<Boolean> addMagentoWishListItemToCart(String jsonBody, String serverType) {
                        Observable<Boolean> isSuccess;
                        if (isThereInternetConnection()) {
                            try {
                                String serverUrl = getApiBaseUrl(serverType);
                                String callApi = serverUrl + "/mobileweb/ecomm/customer/wishlist/addtocart";

                                final ApiConnection jmServiceApiConnection = ApiConnection
                                        .createConnection(callApi);

                                String responseEntities = jmServiceApiConnection
                                        .doPostRequestForBody(jsonBody);

                                if (responseEntities == null) {
                                    throw new ServerErrorException();
                                }

                                // The reply is decoded with Gson as a bare ErrorData, and a code
                                // of 0 means success. Example: a decoded code of 0 emits true, a
                                // code of 3 emits false, and a reply Gson decodes to null also
                                // emits false, so a rejected move arrives as false rather than as
                                // onError.
                                ErrorData errorData = new Gson()
                                        .fromJson(responseEntities, ErrorData.class);

                                Boolean removeSuccess = false;
                                if (errorData != null && errorData.getCode() == 0) {
                                    removeSuccess = true;
                                }

                                isSuccess = Observable.just(removeSuccess);
                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(ex);
                            }
                        } else {
                            isSuccess = Observable.error(new NoInternetException());
                        }

                        return isSuccess;
    }

    /**
     * Each server type is handed to the Func from AddAllMagentoWishListItemToCartFunc.get, built
     * from this instance and the JSON body.
     */
    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(final String jsonBody) {
        return mFileDataSource.get("server_type")
                .flatMap(AddAllMagentoWishListItemToCartFunc.get(this, jsonBody));
    }

    /**
     * Moves every wishlist entry into the cart through
     * /mobileweb/ecomm/customer/wishlist/alltocart, with the same ErrorData code rule as
     * addMagentoWishListItemToCart.
     */
    Observable<Boolean> addAllMagentoWishListItemToCart(String jsonBody, String serverType) {
                        Observable<Boolean> isSuccess;
                        if (isThereInternetConnection()) {
                            try {
                                String serverUrl = getApiBaseUrl(serverType);
                                String callApi = serverUrl + "/mobileweb/ecomm/customer/wishlist/alltocart";

                                final ApiConnection jmServiceApiConnection = ApiConnection
                                        .createConnection(callApi);

                                String responseEntities = jmServiceApiConnection
                                        .doPostRequestForBody(jsonBody);

                                if (responseEntities == null) {
                                    throw new ServerErrorException();
                                }

                                ErrorData errorData = new Gson()
                                        .fromJson(responseEntities, ErrorData.class);

                                Boolean removeSuccess = false;
                                if (errorData != null && errorData.getCode() == 0) {
                                    removeSuccess = true;
                                }

                                isSuccess = Observable.just(removeSuccess);
                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(ex);
                            }
                        } else {
                            isSuccess = Observable.error(new NoInternetException());
                        }

                        return isSuccess;
    }

    /**
     * Each server type is handed to the Func from UpdateMagentoWishListOptionFunc.get, built from
     * this instance and the request.
     */
    @Override
    public Observable<Boolean> updateMagentoWishListOption(final RequestUpdateWishListItemOptions request) {
        return mFileDataSource.get("server_type")
                .flatMap(UpdateMagentoWishListOptionFunc.get(this, request));
    }

    /**
     * Updates an entry's options through /mobileweb/ecomm/customer/wishlist/updateoptions,
     * emitting true or a ServerErrorException carrying the server's message.
     */
    Observable<Boolean> updateMagentoWishListOption(RequestUpdateWishListItemOptions request, String serverType) {
                        Observable<Boolean> isSuccess;
                        if (isThereInternetConnection()) {
                            try {
                                String serverUrl = getApiBaseUrl(serverType);
                                String callApi = serverUrl + "/mobileweb/ecomm/customer/wishlist/updateoptions";

                                final ApiConnection jmServiceApiConnection = ApiConnection
                                        .createConnection(callApi);

                                /** Convert response into correct format */
                                ResponseUpdateWishListItemOptions response = jmServiceApiConnection
                                        .doPostRequestForBody
                                                (request, ResponseUpdateWishListItemOptions.class);

                                if (response.hasError()) {
                                    isSuccess = Observable.error(
                                            new ServerErrorException(response.getError().getMessage()));
                                } else {
                                    isSuccess = Observable.just(true);
                                }
                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(ex);
                            }
                        } else {
                            isSuccess = Observable.error(new NoInternetException());
                        }

                        return isSuccess;
    }

    /**
     * Each server type is handed to the Func from MagentoSubmitForgotPasswordFunc.get, built from
     * this instance and the request.
     */
    @Override
    public Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(final RequestMagentoForgotPassword request) {
        return mFileDataSource.get("server_type")
                .flatMap(MagentoSubmitForgotPasswordFunc.get(this, request));
    }

    /**
     * Uses the same path as forgotPassword, /mobileweb/rest/account/forgotpassword, but sends a
     * typed request and decodes ResponseMagentoForgotPassword; a hasError reply becomes
     * ServerErrorException with the server's message.
     */
    Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(RequestMagentoForgotPassword request, String serverType) {
                        Observable<ResponseMagentoForgotPassword> responseMagentoForgotPreferred;
                        if (isThereInternetConnection()) {
                            try {

                                final String serverUrl = getApiBaseUrl(serverType);
                                final String callApi = serverUrl +
                                        "/mobileweb/rest/account/forgotpassword";

                                final ApiConnection jmServiceApiConnection = ApiConnection
                                        .createConnection(callApi);

                                /** Convert response into correct format */
                                final ResponseMagentoForgotPassword
                                        responseEntities = jmServiceApiConnection.
                                        doPostRequestForBody(request, ResponseMagentoForgotPassword.class);

                                if (responseEntities.hasError()) {
                                    responseMagentoForgotPreferred = Observable.error(new ServerErrorException(responseEntities.getError().getMessage()));
                                } else {
                                    responseMagentoForgotPreferred = Observable.just(responseEntities);
                                }

                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                responseMagentoForgotPreferred = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                responseMagentoForgotPreferred = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                responseMagentoForgotPreferred = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                responseMagentoForgotPreferred = Observable.error(ex);
                            }
                        } else {
                            responseMagentoForgotPreferred = Observable.error(new NoInternetException());
                        }
                        return responseMagentoForgotPreferred;
    }

    /**
     * Each server type is handed to the Func from GetUserProfileV2Func.get, built from this
     * instance and the four identifiers.
     */
    @Override
    public Observable<ResponseLogin2> getUserProfileV2(final String customerId, final String appKey,
                                                       final String deviceKey, final String ticket) {
        return mFileDataSource.get("server_type")
                .flatMap(GetUserProfileV2Func.get(this, customerId, appKey, deviceKey, ticket));
    }

    /**
     * Fetches a v2 profile with a GET; all credentials travel in the query string.
     */
    Observable<ResponseLogin2> getUserProfileV2(String customerId, String appKey, String deviceKey, String ticket, String serverType) {
                        Observable<ResponseLogin2> responseLogin2Observable;
                        if (isThereInternetConnection()) {

                            try {
                                final String serverUrl = getApiBaseUrl(serverType);
                                // The default locale does not change how %s formats a String.
                                // Example: customerId "42" gives
                                // "B/mobileweb/rest/v2/accounts/42/?appKey=..&deviceKey=..&ticket=..",
                                // with a slash before the "?".
                                String callApi = serverUrl +
                                        String.format(Locale.getDefault(),
                                                "/mobileweb/rest/v2/accounts/%s/", customerId);
                                callApi = callApi + "?appKey=" + appKey + "&deviceKey=" + deviceKey +
                                        "&ticket=" + ticket;

                                ApiConnection apiConnection = ApiConnection
                                        .createConnection(callApi);

                                String responseText = apiConnection.doGetRequestForBody();

                                // Gson decodes ResponseLogin2; a hasError reply becomes
                                // ServerErrorException with the server's message, otherwise the
                                // whole reply is emitted.
                                ResponseLogin2 response = new Gson().fromJson(
                                        responseText, ResponseLogin2.class);

                                if (response.hasError()) {
                                    responseLogin2Observable = Observable.error(new ServerErrorException(response.getError().getMessage()));
                                } else {
                                    responseLogin2Observable = Observable.just(response);
                                }

                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                responseLogin2Observable = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                responseLogin2Observable = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                responseLogin2Observable = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                responseLogin2Observable = Observable.error(ex);
                            }
                        } else {
                            responseLogin2Observable = Observable.error(new NoInternetException());
                        }
                        return responseLogin2Observable;
    }

    /**
     * Each server type is handed to the Func from GetAutoLoginUrlFunc.get, built from this
     * instance and the four strings.
     */
    @Override
    public Observable<String> getAutoLoginUrl(final String appKey, final String deviceKey,
                                              final String url, final String token) {
        return mFileDataSource.get("server_type")
                .flatMap(GetAutoLoginUrlFunc.get(this, appKey, deviceKey, url, token));
    }

    /**
     * Builds a URL only: there is no connectivity check and no request, so this observable does
     * not fail with NoInternetException or a timeout. Example: base B, appKey "A", deviceKey "D",
     * url "U" and token "T" give "B/mobileweb/autologin/A/D/?url=U&ticket=T"; url and token are
     * appended as given.
     */
    Observable<String> getAutoLoginUrl(String appKey, String deviceKey, String url, String token, String serverType) {
                        final String baseUrl = getApiBaseUrl(serverType);
                        final StringBuilder requestBuilder = new StringBuilder(baseUrl);
                        requestBuilder.append("/mobileweb/autologin/");
                        requestBuilder.append(appKey);
                        requestBuilder.append("/");
                        requestBuilder.append(deviceKey);
                        requestBuilder.append("/");
                        requestBuilder.append("?url=");
                        requestBuilder.append(url);
                        requestBuilder.append("&ticket=");
                        requestBuilder.append(token);

                        final String requestUrl = requestBuilder.toString();
                        return Observable.just(requestUrl);
    }

    /**
     * Reads the current cart with a GET to /mobileweb/ecomm/v2/carts/cart.
     */
    @Override
    public Observable<ResponseCart> getCart(final String appKey, final String deviceKey,
                                            final String ticket) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {

                        Observable<ResponseCart> getCartCall;
                        if (isThereInternetConnection()) {
                            try {

                                final String baseUrl = getApiBaseUrl(serverType);
                                String callApi;

                                // TextUtils.isEmpty covers both null and "", and either leaves the
                                // ticket parameter out. Example: appKey "A", deviceKey "D" and
                                // ticket null give ".../cart?appKey=A&deviceKey=D"; ticket "T"
                                // appends "&ticket=T".
                                if (TextUtils.isEmpty(ticket)) {
                                    callApi = baseUrl + "/mobileweb/ecomm/v2/carts/cart?appKey=" +
                                            appKey + "&deviceKey=" + deviceKey;
                                } else {
                                    callApi = baseUrl + "/mobileweb/ecomm/v2/carts/cart?appKey=" +
                                            appKey + "&deviceKey=" + deviceKey + "&ticket=" + ticket;
                                }

                                ApiConnection apiConnection = ApiConnection
                                        .createConnection(callApi);

                                String responseText = apiConnection.doGetRequestForBody();

                                // Gson decodes ResponseCart; a hasError reply becomes
                                // ServerErrorException with the server's message.
                                ResponseCart responseCart = new Gson().fromJson(
                                        responseText, ResponseCart.class);

                                if (responseCart.hasError()) {
                                    getCartCall = Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                                } else {
                                    getCartCall = Observable.just(responseCart);
                                }

                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                getCartCall = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                getCartCall = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                getCartCall = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                getCartCall = Observable.error(ex);
                            }
                        } else {
                            getCartCall = Observable.error(new NoInternetException());
                        }
                        return getCartCall;
                    }
                });

    }

    /**
     * Same query rules as getCart, applied to /mobileweb/ecomm/v2/carts/cart/count and decoding
     * ResponseCartItemCount.
     */
    @Override
    public Observable<ResponseCartItemCount> getCartCount(final String appKey, final String deviceKey,
                                                          final String ticket) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCartItemCount>>() {
                    @Override
                    public Observable<ResponseCartItemCount> call(String serverType) {

                        Observable<ResponseCartItemCount> getCartCall;
                        if (isThereInternetConnection()) {
                            try {

                                final String baseUrl = getApiBaseUrl(serverType);
                                String callApi;

                                if (TextUtils.isEmpty(ticket)) {
                                    callApi = baseUrl + "/mobileweb/ecomm/v2/carts/cart/count?appKey=" +
                                            appKey + "&deviceKey=" + deviceKey;
                                } else {
                                    callApi = baseUrl + "/mobileweb/ecomm/v2/carts/cart/count?appKey=" +
                                            appKey + "&deviceKey=" + deviceKey + "&ticket=" + ticket;
                                }

                                ApiConnection apiConnection = ApiConnection
                                        .createConnection(callApi);

                                String responseText = apiConnection.doGetRequestForBody();

                                ResponseCartItemCount responseCartCount = new Gson()
                                        .fromJson(responseText, ResponseCartItemCount.class);

                                if (responseCartCount.hasError()) {
                                    getCartCall = Observable.error(new ServerErrorException(responseCartCount.getError().getMessage()));
                                } else {
                                    getCartCall = Observable.just(responseCartCount);
                                }

                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                getCartCall = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                getCartCall = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                getCartCall = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                getCartCall = Observable.error(ex);
                            }
                        } else {
                            getCartCall = Observable.error(new NoInternetException());
                        }
                        return getCartCall;
                    }
                });
    }

    /**
     * Creates a cart by posting the first item to /mobileweb/ecomm/v2/carts/cart; no cart id is
     * needed yet, unlike addItemIntoExistingCart, which uses PUT on a cart-specific path.
     */
    @Override
    public Observable<ResponseCart> addItemIntoNewCart(final RequestAddProductToCart
                                                               requestAddProductToCart) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        Observable<ResponseCart> responseCartCall;
                        if (isThereInternetConnection()) {
                            try {
                                final String baseUrl = getApiBaseUrl(serverType);
                                String callApi = baseUrl + "/mobileweb/ecomm/v2/carts/cart";

                                ApiConnection apiConnection = ApiConnection
                                        .createConnection(callApi);

                                ResponseCart responseCart = apiConnection
                                        .doPostRequestForBody(requestAddProductToCart,
                                                ResponseCart.class);

                                if (responseCart.hasError()) {
                                    responseCartCall = Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                                } else {
                                    responseCartCall = Observable.just(responseCart);
                                }
                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(ex);
                            }
                        } else {
                            responseCartCall = Observable.error(new NoInternetException());
                        }
                        return responseCartCall;
                    }
                });
    }

    /**
     * Adds an item to an existing cart with a PUT to .../carts/cart/<cartId>/items. Example:
     * cartId 5 gives ".../carts/cart/5/items".
     */
    @Override
    public Observable<ResponseCart> addItemIntoExistingCart(final RequestAddProductToCart addProductToCart,
                                                            final int cartId) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        Observable<ResponseCart> responseCartCall;

                        if (isThereInternetConnection()) {
                            try {
                                final String baseUrl = getApiBaseUrl(serverType);
                                String callApi = baseUrl + "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/items";

                                ApiConnection apiConnection = ApiConnection
                                        .createConnection(callApi);

                                ResponseCart responseCart = apiConnection
                                        .doPutRequestForBody(addProductToCart, ResponseCart.class);

                                if (responseCart.hasError()) {
                                    responseCartCall = Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                                } else {
                                    responseCartCall = Observable.just(responseCart);
                                }
                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(ex);
                            }
                        } else {
                            responseCartCall = Observable.error(new NoInternetException());
                        }
                        return responseCartCall;
                    }
                });
    }

    /**
     * Updates one cart line with a PUT to .../carts/cart/<cartId>/items/<itemId>. Example: cart 5
     * and item 8 give ".../cart/5/items/8"; updateExistingCartRequest uses the different path
     * .../items/item/<itemId>.
     */
    @Override
    public Observable<ResponseCart> updateExistingCart(final RequestAddProductToCart requestAddProductToCart,
                                                       final int cartId, final int itemId) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        Observable<ResponseCart> responseCartCall;
                        if (isThereInternetConnection()) {
                            try {
                                final String baseUrl = getApiBaseUrl(serverType);
                                String callApi = baseUrl + "/mobileweb/ecomm/v2/carts/cart/" + cartId +
                                        "/items/" + itemId;

                                ApiConnection apiConnection = ApiConnection
                                        .createConnection(callApi);

                                ResponseCart responseCart = apiConnection
                                        .doPutRequestForBody(requestAddProductToCart,
                                                ResponseCart.class);

                                if (responseCart.hasError()) {
                                    responseCartCall = Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                                } else {
                                    responseCartCall = Observable.just(responseCart);
                                }
                            } catch (SocketTimeoutException ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                responseCartCall = Observable.error(ex);
                            }
                        } else {
                            responseCartCall = Observable.error(new NoInternetException());
                        }
                        return responseCartCall;
                    }
                });
    }

    //region Update existing cart
    final Observable updateExistingCartRequest(final int cartId, final int itemId,
            final RequestAddProductToCart requestAddProductToCart, final String serverType) {
        // Takes the server type as an argument and returns a raw Observable. It PUTs the request
        // to .../carts/cart/<cartId>/items/item/<itemId> and emits the ResponseCart, or a
        // ServerErrorException with the server's message when hasError is set. Example: cart 5 and
        // item 8 give ".../cart/5/items/item/8".
        Observable observable;
        if (isThereInternetConnection()) {
            try {
                String apiUrl = getApiBaseUrl(serverType);
                apiUrl += "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/items/item/" + itemId;
                ApiConnection con = ApiConnection.createConnection(apiUrl);
                ResponseCart responseCart = con
                        .doPutRequestForBody(requestAddProductToCart, ResponseCart.class);
                if (responseCart.hasError()) {
                    observable = Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                } else {
                    observable = Observable.just(responseCart);
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                observable = Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                observable = Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                observable = Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                observable = Observable.error(e);
            }
        } else {
            observable = Observable.error(new NoInternetException());
        }
        return observable;
    }
    //endregion

    //region Remove item in Cart
    @Override
    public Observable<ResponseCart> clearAllItemInCart(final RequestBase2 requestBase,
            final int cartId) {
        // Empties a cart with an HTTP DELETE to .../carts/cart/<cartId>/items that still carries
        // the RequestBase2 as its body.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    // Declared as a raw Observable so both the error and the just assignment
                    // compile without type arguments; flatMap's declared ResponseCart type is
                    // applied to it through an unchecked conversion.
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/items";
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            ResponseCart responseCart = con
                                    .doDeleteRequestForBody(requestBase, ResponseCart.class);
                            if (responseCart.hasError()) {
                                observable = Observable
                                        .error(new ServerErrorException(responseCart.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseCart);
                            }
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    @Override
    public Observable<ResponseCart> clearSingleCartItemInCart(final RequestBase2 requestBase,
            final int cartId, final int itemId) {
        // Removes a single line with a DELETE to .../carts/cart/<cartId>/items/item/<itemId>, the
        // same path shape as updateExistingCartRequest, sending RequestBase2 as the body.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/items/item/" + itemId;
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            ResponseCart responseCart = con
                                    .doDeleteRequestForBody(requestBase, ResponseCart.class);
                            if (responseCart.hasError()) {
                                observable = Observable
                                        .error(new ServerErrorException(responseCart.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseCart);
                            }
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }
    //endregion

    //region Update quantity item in cart
    @Override
    public Observable<ResponseCart> updateQuantityOfItemInCart(final RequestUpdateProductQty request,
            final int cartId, final int itemId) {
        // Changes a line's quantity with a PUT of RequestUpdateProductQty. Example: cart 5 and
        // item 8 give ".../carts/cart/5/items/item/8/qty".
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/items/item/" + itemId + "/qty";
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            ResponseCart responseCart = con.doPutRequestForBody(request, ResponseCart.class);
                            if (responseCart.hasError()) {
                                observable = Observable
                                        .error(new ServerErrorException(responseCart.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseCart);
                            }
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }
    //endregion

    //region Promotion Code
    @Override
    public Observable<ResponseCart> addPromotionCodeToCart(final RequestApplyCouponForCart request,
            final int cartId) {
        // Applies a coupon with a PUT of RequestApplyCouponForCart to
        // .../carts/cart/<cartId>/coupon; the reply is the updated ResponseCart.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/coupon";
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            ResponseCart responseCart = con.doPutRequestForBody(request, ResponseCart.class);
                            if (responseCart.hasError()) {
                                observable = Observable
                                        .error(new ServerErrorException(responseCart.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseCart);
                            }
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    @Override
    public Observable<ResponseCart> removePromotionCodeToCart(final RequestBase2 requestBase,
            final int cartId, final String promotionCode) {
        // Removes a coupon with a DELETE whose path ends in the code itself, inserted as given.
        // Example: code "SAVE10" on cart 5 gives ".../carts/cart/5/coupon/SAVE10".
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/coupon/" + promotionCode;
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            ResponseCart responseCart = con
                                    .doDeleteRequestForBody(requestBase, ResponseCart.class);
                            if (responseCart.hasError()) {
                                observable = Observable
                                        .error(new ServerErrorException(responseCart.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseCart);
                            }
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }
    //endregion

    //region Address
    @Override
    public Observable<ResponseCart> setAddressForCart(final RequestSetAddressForCart request,
            final int cartId) {
        // Sets the cart's addresses with a PUT of RequestSetAddressForCart to
        // .../carts/cart/<cartId>/addresses and emits the updated cart.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/addresses";
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            ResponseCart responseCart = con.doPutRequestForBody(request, ResponseCart.class);
                            if (responseCart.hasError()) {
                                observable = Observable
                                        .error(new ServerErrorException(responseCart.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseCart);
                            }
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }
    //endregion

    //region Delivery method
    @Override
    public Observable<ResponseCart> setShippingMethodForCart(final RequestSetShippingMethodForCart request,
            final int cartId) {
        // Sets the delivery method with a PUT of RequestSetShippingMethodForCart to
        // .../carts/cart/<cartId>/shipping and emits the updated cart.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/shipping";
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            ResponseCart responseCart = con.doPutRequestForBody(request, ResponseCart.class);
                            if (responseCart.hasError()) {
                                observable = Observable
                                        .error(new ServerErrorException(responseCart.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseCart);
                            }
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }
    //endregion

    //region Get search suggestion
    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(final RequestGetSearchSuggestion request) {
        // Posts the query to /mobileweb/ecomm/searchsuggestion and emits the decoded
        // ResponseGetSearchSuggestion unless hasError is set.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/searchsuggestion";
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            ResponseGetSearchSuggestion responseGetSearchSuggestion = con
                                    .doPostRequestForBody(request,
                                            ResponseGetSearchSuggestion.class);
                            if (responseGetSearchSuggestion.hasError()) {
                                observable = Observable
                                        .error(new ServerErrorException(responseGetSearchSuggestion.getError()
                                                .getMessage()));
                            } else {
                                observable = Observable.just(responseGetSearchSuggestion);
                            }
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }
    //endregion

    //region Reviews
    @Override
    public Observable<ResponseGetReviewSetting> getReviewsSettings(final String appKey, final String deviceKey,
            final String itemCode) {
        // Reads the review configuration with a GET. Example: itemCode "SKU1" gives
        // ".../v2/products/SKU1/reviews/config?appKey=..&deviceKey=..", with no ticket parameter.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/v2/products/" + itemCode + "/reviews/config?appKey="
                                    + appKey + "&deviceKey=" + deviceKey;
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            String responseString = con.doGetRequestForBody();
                            Gson gson = new Gson();
                            ResponseGetReviewSetting responseGetReviewSettings = gson
                                    .fromJson(responseString, ResponseGetReviewSetting.class);
                            if (responseGetReviewSettings.hasError()) {
                                observable = Observable
                                        .error(new ServerErrorException(responseGetReviewSettings.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetReviewSettings);
                            }
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    @Override
    public Observable<ResponseGetReviewDisplay> getReviewsDisplay(final String appKey, final String deviceKey,
            final String itemCode) {
        // Reads the reviews themselves with a GET to the same product path without "/config",
        // decoding ResponseGetReviewDisplay.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/v2/products/" + itemCode + "/reviews?appKey=" + appKey
                                    + "&deviceKey=" + deviceKey;
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            String responseString = con.doGetRequestForBody();
                            Gson gson = new Gson();
                            ResponseGetReviewDisplay responseGetReviewDisplay = gson
                                    .fromJson(responseString, ResponseGetReviewDisplay.class);
                            if (responseGetReviewDisplay.hasError()) {
                                observable = Observable
                                        .error(new ServerErrorException(responseGetReviewDisplay.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetReviewDisplay);
                            }
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    @Override
    public Observable<SuccessEntity> submitReview(final RequestSubmitReview requestSubmitReview,
            final String itemCode) {
        // Posts a review to .../v2/products/<itemCode>/reviews. The request runs inside
        // Observable.create, so it starts when flatMap subscribes to that inner observable, on the
        // same thread.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        observable = Observable.create(new Observable.OnSubscribe<SuccessEntity>() {
                            @Override
                            public void call(Subscriber<? super SuccessEntity> subscriber) {
                                try {
                                    String apiUrl = getApiBaseUrl(serverType);
                                    apiUrl += "/mobileweb/ecomm/v2/products/" + itemCode + "/reviews";
                                    ApiConnection con = ApiConnection.createConnection(apiUrl);
                                    BaseResponse responseBase = con.doPostRequestForBody(requestSubmitReview,
                                            BaseResponse.class);

                                    // A reply with an error object goes to onError as
                                    // JSONException with the server's message; otherwise the
                                    // transformed success entity, or null when the reply has none,
                                    // is emitted before completion.
                                    if (responseBase.getError() != null) {
                                        subscriber.onError(new JSONException(responseBase.getError().getMessage()));

                                    } else {
                                        NetSuccess entity = responseBase.getSuccess();
                                        subscriber.onNext(entity == null ? null : entity.transform());
                                        subscriber.onCompleted();
                                    }
                                } catch (SocketTimeoutException | ConnectTimeoutException e) {
                                    e.printStackTrace();
                                    subscriber.onError(new NetworkTimeOutException());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    subscriber.onError(new ServerErrorException());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    subscriber.onError(e);
                                }
                            }
                        });
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }
    //endregion

    //region Order detail 2
    @Override
    public Observable<ResponseGetOrderDetailV2> getMagentoOrderDetailV2(final String accountId,
            final String appKey, final String deviceKey, final String orderId) {
        // Reads one order with a GET to
        // /mobileweb/rest/v2/accounts/<accountId>/orders/<orderId>?appKey=..&deviceKey=..; no
        // ticket parameter is sent.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/rest/v2/accounts/" + accountId + "/orders/" + orderId;
                            apiUrl += "?appKey=" + appKey + "&deviceKey=" + deviceKey;
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            String responseString = con.doGetRequestForBody();
                            Gson gson = new Gson();
                            ResponseGetOrderDetailV2 orderDetail = gson
                                    .fromJson(responseString, ResponseGetOrderDetailV2.class);
                            if (orderDetail.hasError()) {
                                observable = Observable
                                        .error(new ServerErrorException(orderDetail.getError().getMessage()));
                            } else {
                                observable = Observable.just(orderDetail);
                            }
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }
    //endregion

    @Override
    public Observable<ResponseGetOrderListV2> getMagentoOrderListV2(String customerID, String appKey, String deviceKey,
            int pageSize, int pageNumber) {
        // Paged order list. Example: customer "42", pageSize 20 and pageNumber 2 give
        // ".../v2/accounts/42/orders?appKey=..&deviceKey=..&pageSize=20&pageNumber=2"; %s formats
        // the ints as their decimal text.
        return mFileDataSource.get("server_type")
                .flatMap(type -> {
                    Observable<ResponseGetOrderListV2> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/rest/v2/accounts/%s/orders?appKey=%s&deviceKey=%s&pageSize=%s&pageNumber=%s", getApiBaseUrl(type), customerID, appKey, deviceKey, pageSize, pageNumber);
                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            String response = apiConnection.doGetRequestForBody();

                            Gson gson = new Gson();
                            ResponseGetOrderListV2 getReviewSetting = gson.fromJson(response, ResponseGetOrderListV2.class);

                            if (getReviewSetting.hasError()) {
                                observable = Observable.error(new ServerErrorException(getReviewSetting.getError().getMessage()));
                            } else {
                                observable = Observable.just(getReviewSetting);
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    /**
     * Each server type is handed to the Func from ProductLookBookFunc.lambdaFactory$, built from
     * this instance and the five strings.
     */
    @Override
    public Observable<ResponseGetProductOfLookBook> getProductLookBook(String appKey,
            String deviceKey, String ticket, String lookBookId, String pageId) {
        return mFileDataSource.get("server_type")
                .flatMap(ProductLookBookFunc.lambdaFactory$(this, lookBookId, pageId, ticket, appKey, deviceKey));
    }

    /**
     * Builds a RequestGetProductLookBook from appKey, deviceKey and ticket and posts it to
     * .../products/lookbooks/<lookBookId>/pages/<pageId>; the ids travel only in the path.
     * Example: lookbook "3" and page "1" give ".../lookbooks/3/pages/1".
     */
    Observable<ResponseGetProductOfLookBook> _lambda$getProductLookBook$84(String lookBookId, String pageId, String ticket, String appKey, String deviceKey, String type) {
                    Observable<ResponseGetProductOfLookBook> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/ecomm/v2/products/lookbooks/%s/pages/%s", getApiBaseUrl(type), lookBookId, pageId);
                            RequestGetProductLookBook requestGetProductLookBook = new RequestGetProductLookBook();
                            requestGetProductLookBook.setAppKey(appKey);
                            requestGetProductLookBook.setDeviceKey(deviceKey);
                            requestGetProductLookBook.setTicket(ticket);

                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            ResponseGetProductOfLookBook responseGetProductOfLookBook = apiConnection
                                    .doPostRequestForBody(requestGetProductLookBook,
                                            ResponseGetProductOfLookBook.class);

                            if (responseGetProductOfLookBook.hasError()) {
                                observable = Observable.error(new ServerErrorException(responseGetProductOfLookBook.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetProductOfLookBook);
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
    }

    /**
     * Each server type is handed to the Func from ReloadProductFunc.lambdaFactory$, built from
     * this instance and the request.
     */
    @Override
    public Observable<ResponseReloadProduct> reloadProduct(RequestReloadProduct productReloadData) {
        return mFileDataSource.get("server_type")
                .flatMap(ReloadProductFunc.lambdaFactory$(this, productReloadData));
    }

    /**
     * Posts the reload request to .../v2/products/<childProductId>/reload, so the same request
     * object supplies both the path id and the body.
     */
    Observable<ResponseReloadProduct> _lambda$reloadProduct$85(RequestReloadProduct productReloadData, String type) {
                    Observable<ResponseReloadProduct> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/ecomm/v2/products/%s/reload", getApiBaseUrl(type), productReloadData.getChildProductId());

                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            ResponseReloadProduct response = apiConnection.doPostRequestForBody(productReloadData, ResponseReloadProduct.class);

                            if (response.hasError()) {
                                observable = Observable.error(new ServerErrorException(response.getError().getMessage()));
                            } else {
                                observable = Observable.just(response);
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            observable = Observable.error(ex);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
    }

    /**
     * Autocompletes an address with Google Places; no server type is read, and serverKey is sent
     * as the key parameter.
     */
    @Override
    public Observable<List<PlaceData>> searchAddress(String address, String location, String serverKey) {
        return Observable.create(SearchAddressOnSubscribe.lambdaFactory$(this, address, location, serverKey));
    }

    /**
     * Runs on subscription through the OnSubscribe from SearchAddressOnSubscribe.lambdaFactory$
     * and emits the transformed prediction list.
     */
    void _lambda$searchAddress$86(String address, String location, String serverKey, Subscriber<? super List<PlaceData>> subscriber) {
            if (isThereInternetConnection()) {
                try {
                    // Encode the whole address so characters like '&' or '#' stay part of the input
                    String input = URLEncoder.encode(address, "UTF-8").replace("+", "%20");
                    String fullUrl;

                    // Without a location the query carries no location bias; radius=2000 is in
                    // metres either way. Example: input "Main St" with location "1.5,2.5" gives
                    // "...?input=Main%20St&location=1.5,2.5&radius=2000&key=<serverKey>".
                    if (TextUtils.isEmpty(location)) {
                        fullUrl = String.format("https://maps.googleapis.com/maps/api/place/autocomplete/json?input=%s&radius=2000&key=%s", input, serverKey);
                    } else {
                        fullUrl = String.format("https://maps.googleapis.com/maps/api/place/autocomplete/json?input=%s&location=%s&radius=2000&key=%s", input, location, serverKey);
                    }
                    ApiConnection jmServiceApiConnection = ApiConnection.createConnection(fullUrl);
                    String responseStr = jmServiceApiConnection.doGetRequestForBody();

                    Gson gson = new Gson();

                    ResponsePlaceAutoComplete responsePlaceAutoComplete = gson.fromJson(responseStr, ResponsePlaceAutoComplete.class);

                    // Only status "OK" with predictions emits the transformed list. "OK" without
                    // predictions and a null decode give ServerErrorException without a message;
                    // any other status carries the reply's error_message, so a ZERO_RESULTS reply
                    // arrives as an error rather than an empty list.
                    if (responsePlaceAutoComplete != null) {
                        if (responsePlaceAutoComplete.getStatus().equals("OK")) {
                            if (responsePlaceAutoComplete.getPredictions() != null) {
                                subscriber.onNext(responsePlaceAutoComplete.transform());
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new ServerErrorException());
                            }
                        } else {
                            subscriber.onError(new ServerErrorException(responsePlaceAutoComplete.getError_message()));
                        }
                    } else {
                        subscriber.onError(new ServerErrorException());
                    }

                } catch (SocketTimeoutException | ConnectTimeoutException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetworkTimeOutException());
                } catch (IOException ex) {
                    ex.printStackTrace();
                    subscriber.onError(new ServerErrorException());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            } else {
                subscriber.onError(new NoInternetException());
            }
    }

    /**
     * Fetches details for one place id from Google Places; no server type is read.
     */
    @Override
    public Observable<PlaceDetailData> getAddressDetail(String placeId, String serverKey) {
        return Observable.create(AddressDetailOnSubscribe.lambdaFactory$(this, placeId, serverKey));
    }

    /**
     * Example: place id "P1" gives ".../place/details/json?placeid=P1&key=<serverKey>".
     */
    void _lambda$getAddressDetail$87(String placeId, String serverKey, Subscriber<? super PlaceDetailData> subscriber) {
            if (isThereInternetConnection()) {
                try {
                    String fullUrl = String.format("https://maps.googleapis.com/maps/api/place/details/json?placeid=%s&key=%s", placeId, serverKey);

                    ApiConnection jmServiceApiConnection = ApiConnection.createConnection(fullUrl);
                    String responseStr = jmServiceApiConnection.doGetRequestForBody();

                    Gson gson = new Gson();
                    ResponsePlaceDetails responsePlaceDetails = gson.fromJson(responseStr, ResponsePlaceDetails.class);

                    // Same status handling as searchAddress, but the emitted item is
                    // result.transform() instead of a list.
                    if (responsePlaceDetails != null) {
                        if (responsePlaceDetails.getStatus().equals("OK")) {
                            if (responsePlaceDetails.getResult() != null) {
                                subscriber.onNext(responsePlaceDetails.getResult().transform());
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new ServerErrorException());
                            }
                        } else {
                            subscriber.onError(new ServerErrorException(responsePlaceDetails.getError_message()));
                        }
                    } else {
                        subscriber.onError(new ServerErrorException());
                    }

                } catch (SocketTimeoutException | ConnectTimeoutException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetworkTimeOutException());
                } catch (IOException ex) {
                    ex.printStackTrace();
                    subscriber.onError(new ServerErrorException());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            } else {
                subscriber.onError(new NoInternetException());
            }
    }

    /**
     * Each server type is handed to the Func from RelatedFunc.lambdaFactory$, built from this
     * instance and the four strings.
     */
    @Override
    public Observable<List<ProductFullData>> getRelated(String productID, String appKey, String deviceKey, String ticket) {
        return mFileDataSource.get("server_type")
                .flatMap(RelatedFunc.lambdaFactory$(this, appKey, deviceKey, ticket, productID));
    }

    /**
     * Reads related products with a GET to
     * .../v2/products/<productID>/related?appKey=..&deviceKey=..&ticket=.. and emits only the
     * product list from ResponseGetProductRelated.
     */
    Observable<List<ProductFullData>> _lambda$getRelated$88(String appKey, String deviceKey, String ticket, String productID, String type) {
                    Observable<List<ProductFullData>> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/ecomm/v2/products/%s/related?appKey=%s&deviceKey=%s&ticket=%s", getApiBaseUrl(type), productID, appKey, deviceKey, ticket);
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String response = jmServiceApiConnection.doGetRequestForBody();

                            Gson gson = new Gson();

                            ResponseGetProductRelated responseGetProductRelated = gson.fromJson(response, ResponseGetProductRelated.class);
                            if (responseGetProductRelated.hasError()) {
                                observable = Observable.error(new ServerErrorException(responseGetProductRelated.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetProductRelated.getProducts());
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
    }

    /**
     * Each server type is handed to the Func from UpSellFunc.lambdaFactory$, built from this
     * instance and the four strings.
     */
    @Override
    public Observable<List<ProductFullData>> getUpSell(String productID, String appKey, String deviceKey, String ticket) {
        return mFileDataSource.get("server_type")
                .flatMap(UpSellFunc.lambdaFactory$(this, appKey, deviceKey, ticket, productID));
    }

    /**
     * Same as the related call but with the up_sell path segment; the reply type
     * ResponseGetProductRelated is shared.
     */
    Observable<List<ProductFullData>> _lambda$getUpSell$89(String appKey, String deviceKey, String ticket, String productID, String type) {
                    Observable<List<ProductFullData>> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/ecomm/v2/products/%s/up_sell?appKey=%s&deviceKey=%s&ticket=%s", getApiBaseUrl(type), productID, appKey, deviceKey, ticket);
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String response = jmServiceApiConnection.doGetRequestForBody();

                            Gson gson = new Gson();
                            ResponseGetProductRelated responseGetProductRelated = gson.fromJson(response, ResponseGetProductRelated.class);
                            if (responseGetProductRelated.hasError()) {
                                observable = Observable.error(new ServerErrorException(responseGetProductRelated.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetProductRelated.getProducts());
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
    }

    /**
     * Each server type is handed to the Func from CrossSellFunc.lambdaFactory$, built from this
     * instance and the three strings.
     */
    @Override
    public Observable<List<ProductFullData>> getCrossSell(String appKey, String deviceKey, String ticket) {
        return mFileDataSource.get("server_type")
                .flatMap(CrossSellFunc.lambdaFactory$(this, appKey, deviceKey, ticket));
    }

    /**
     * Uses the cross_sell path with a fixed product segment of 0, since no product id is supplied,
     * and emits the product list.
     */
    Observable<List<ProductFullData>> _lambda$getCrossSell$90(String appKey, String deviceKey, String ticket, String type) {
                    Observable<List<ProductFullData>> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/ecomm/v2/products/0/cross_sell?appKey=%s&deviceKey=%s&ticket=%s", getApiBaseUrl(type), appKey, deviceKey, ticket);
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String response = jmServiceApiConnection.doGetRequestForBody();

                            Gson gson = new Gson();
                            ResponseGetProductRelated responseGetProductRelated = gson.fromJson(response, ResponseGetProductRelated.class);
                            if (responseGetProductRelated.hasError()) {
                                observable = Observable.error(new ServerErrorException(responseGetProductRelated.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetProductRelated.getProducts());
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
    }

    /**
     * Returns an observable whose OnSubscribe comes from UploadPhotoOnSubscribe.lambdaFactory$,
     * built from this instance, the upload URL, passkey and image path; no server type is read.
     */
    @Override
    public Observable<PhotoResponseData> uploadPhoto(String apiVersion, String passkey, String profileImagePath, String uploadURL) {
        return Observable.create(UploadPhotoOnSubscribe.lambdaFactory$(this, uploadURL, passkey, profileImagePath));
    }

    /**
     * Uploads the image file at profileImagePath to the given URL, using the
     * ContentValues-and-File overload of doPostRequestForBody with an empty ContentValues.
     */
    void _lambda$uploadPhoto$91(String uploadURL, String passkey, String profileImagePath, Subscriber<? super PhotoResponseData> subscriber) {
            if (isThereInternetConnection()) {
                try {
                    String fullUrl = String.format("%s%s", uploadURL, "&passkey=" + passkey);
                    ApiConnection jmServiceApiConnection = ApiConnection.createConnection(fullUrl);
                    ContentValues contentValues = new ContentValues();
                    String responseStr = jmServiceApiConnection.doPostRequestForBody(contentValues, new File(profileImagePath));

                    Gson gson = new Gson();

                    ResponseUploadPhoto responseUploadPhoto = gson.fromJson(responseStr, ResponseUploadPhoto.class);

                    if (responseUploadPhoto != null) {
                        // When HasErrors is set, the message of the photo field error becomes the
                        // ServerErrorException text; otherwise the normal and thumbnail URLs go
                        // into PhotoResponseData, full-width first.
                        if (responseUploadPhoto.HasErrors) {
                            String errorMessage = responseUploadPhoto.FormErrors.FieldErrors.photo.Message;

                            subscriber.onError(new ServerErrorException(errorMessage));
                        } else {
                            String definedFullWidthPicUrl = responseUploadPhoto.Photo.Sizes.normal.Url;
                            String definedThumbPicUrl = responseUploadPhoto.Photo.Sizes.thumbnail.Url;

                            PhotoResponseData responseData = new PhotoResponseData(definedFullWidthPicUrl, definedThumbPicUrl);

                            subscriber.onNext(responseData);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new ServerErrorException());
                    }

                } catch (SocketTimeoutException | ConnectTimeoutException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetworkTimeOutException());
                } catch (IOException ex) {
                    ex.printStackTrace();
                    subscriber.onError(new ServerErrorException());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            } else {
                subscriber.onError(new NoInternetException());
            }
    }

    /**
     * Each server type is handed to the Func from BrainTreeTokenFunc.lambdaFactory$, built from
     * this instance, the payment code and the request.
     */
    @Override
    public Observable<String> retrieveBrainTreeTokenV2(RequestGetPaymentToken requestGetPaymentToken, String paymentCode) {
        return mFileDataSource.get("server_type")
                .flatMap(BrainTreeTokenFunc.lambdaFactory$(this, paymentCode, requestGetPaymentToken));
    }

    /**
     * Posts the request to .../v2/carts/payments/<paymentCode>/tokens and emits only the token
     * string from getPaymentToken().getToken(). Example: payment code "X" gives
     * ".../v2/carts/payments/X/tokens".
     */
    Observable<String> _lambda$retrieveBrainTreeTokenV2$92(String paymentCode, RequestGetPaymentToken requestGetPaymentToken, String type) {
                    Observable<String> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/ecomm/v2/carts/payments/%s/tokens", getApiBaseUrl(type), paymentCode);

                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            ResponseGetPaymentToken responseGetPaymentToken = apiConnection.doPostRequestForBody(requestGetPaymentToken,
                                    ResponseGetPaymentToken.class);

                            if (responseGetPaymentToken.hasError()) {
                                observable = Observable.error(new ServerErrorException(responseGetPaymentToken.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetPaymentToken.getPaymentToken().getToken());
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
    }

    /**
     * Picks the CAS service URL posted in step 2 of the logins: serverType 3 selects the first
     * constant, 2 the second, and any other value the third.
     */
    private String getCasServiceUrl(int serverType) {
        String casServiceUrl;
        if (serverType == 3) {
            casServiceUrl = "http://dev.service.example";
        } else if (serverType == 2) {
            casServiceUrl = "http://uat.service.example";
        } else {
            casServiceUrl = "http://integration.service.example";
        }
        return casServiceUrl;
    }

    /**
     * Extracts a ticket by deleting every occurrence of "<casServiceUrl>/" from the header text
     * and keeping the rest. A null header gives "", and a header without that prefix comes back
     * unchanged. registerUserEntity passes its own request URL as casServiceUrl.
     */
    private String getServiceTicket(String siteResponse, String casServiceUrl) {
        String ticket = "";
        if (siteResponse != null) {
            ticket = siteResponse.replace(casServiceUrl + "/", "");
        }
        return ticket;
    }

    /**
     * Asks Google Instance ID for a token with scope "GCM" for the given authorized entity; an
     * IOException is printed and swallowed, so failure shows up as a null return.
     */
    private String getToken(String authorizedEntity) {
        String token = null;
        InstanceID instanceID = InstanceID.getInstance(mContext);
        try {
            token = instanceID.getToken(authorizedEntity, "GCM", null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return token;
    }
}
