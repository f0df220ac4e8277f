/*
 * Sends the app's checkout and cart calls to a REST backend and turns each reply or failure into
 * an RxJava Observable. Every request method follows one pattern: it reads the "server_type" value
 * from the inherited file data source, then inside flatMap checks connectivity, builds a URL from
 * the base URL for that server type, opens an ApiConnection and sends the request body as POST or
 * PUT. A null reply, an error code in the reply, timeouts, other IO failures and no connectivity
 * each become a specific exception delivered through Observable.error. Nothing goes out until the
 * file data source emits the server type, so each call runs only when its Observable is subscribed
 * and that value arrives. createWebPaymentUrl only builds a URL and sends nothing.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.galririo.threesixty.data.entity.cart.address.SetCartAddressRequestData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.coupon.ApplyCouponRequestData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.coupon.RemoveCouponRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SetShippingMethodRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.checkout.RegionDataRequestData;
import com.galririo.threesixty.data.exception.checkout.CouponInvalidException;
import com.galririo.threesixty.data.exception.checkout.SubmitCartException;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.request.RequestSetPaymentMethod;
import com.galririo.threesixty.data.net.request.RequestSubmitNativePaymentComplete;
import com.galririo.threesixty.data.net.response.BaseResponse;
import com.galririo.threesixty.data.net.response.ResponseSubmitNativePaymentComplete;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import org.apache.http.conn.ConnectTimeoutException;

import rx.Observable;

/**
 * Each method here is stateless apart from the inherited context and file data source, so calls
 * are independent and a fresh ApiConnection is created for every request.
 */
public class RestEcomApiImpl extends RestfulResource implements RestEcomApi {

    private static final String TAG = RestEcomApiImpl.class.getSimpleName();

    /**
     * Built by dependency injection; both arguments go to RestfulResource, and every method below
     * reads the server type through the inherited mFileDataSource.
     */
    @Inject
    public RestEcomApiImpl(Context context,
            FileDataSource fileDataSource) {
        super(context, fileDataSource);
    }

    /**
     * POSTs the region request and emits the parsed RegionDataData; unlike the cart calls it does
     * not inspect an error code in the reply, so any non-null body counts as success.
     */
    @Override
    public Observable<RegionDataData> getRegionList(RegionDataRequestData regionDataRequestData) {
        // The server type comes from the file store first; the network work in flatMap runs once
        // per value that store emits, with that value choosing the base URL.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    //check if there is internet connection
                    if (isThereInternetConnection()) {
                        // Every failure inside this block, including the exceptions thrown on
                        // purpose below, ends in one of the catch blocks, which all return
                        // Observable.error rather than letting the exception escape flatMap.
                        try {
                            //generate url
                            String apiBaseUrl = getApiBaseUrl(serverType);

                            // The endpoint path is appended to the base URL as is, so the base
                            // must not end with a slash or the result contains a double slash.
                            String url = apiBaseUrl + "/mobileweb/ecomm/regionlist";
                            //init rest client
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            //send request

                            RegionDataData responseEntities = jmServiceApiConnection
                                    .doPostRequestForBody(regionDataRequestData,
                                            RegionDataData.class);
                            // A reply that parses to null is treated as a server fault, since
                            // there is nothing to emit.
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            } else {
                                return Observable.just(responseEntities);
                            }
                        } catch (SocketTimeoutException ex) {
                            // A socket read timeout maps to NetworkTimeOutException; this catch
                            // and the next must stay ahead of the IOException catch because both
                            // timeout types are IOException subclasses, and Java rejects a
                            // subclass catch placed after its superclass.
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            // A connection-setup timeout from the Apache client is reported the
                            // same way as a read timeout, so callers see one timeout type.
                            ex.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            // Any other IO failure becomes a fresh ServerErrorException; the
                            // original exception is only printed, and its message is not carried
                            // over.
                            return Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Exceptions outside the cases above pass through unchanged, so the
                            // caller receives the original type.
                            return Observable.error(ex);
                        }
                    } else {
                        // With no connection the request is never attempted and
                        // NoInternetException is emitted at once.
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * POSTs the ecom cart and emits the reply only when it carries no error or a non-positive
     * error code; a positive code becomes SubmitCartException.
     */
    @Override
    public Observable<SubmitCartEcomResponseData> submitCart(SubmitCartEcomRequestData submitCartEcomRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    //check if there is internet connection
                    if (isThereInternetConnection()) {
                        try {
                            //generate url
                            String apiBaseUrl = getApiBaseUrl(serverType);

                            String url = apiBaseUrl + "/mobileweb/ecomm/submitcart";
                            //init rest client
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            //send request

                            SubmitCartEcomResponseData response = jmServiceApiConnection
                                    .doPostRequestForBody(submitCartEcomRequestData,
                                            SubmitCartEcomResponseData.class);

                            // Any code of zero or below counts as success, so -1 and 0 pass and 1
                            // fails. A null body becomes ServerErrorException.
                            if (response == null) {
                                throw new ServerErrorException();
                            } else if (response.getError() == null || response.getError().getCode() <= 0) {
                                return Observable.just(response);
                            } else {

                                // A positive error code, for example 1, ends here with the
                                // server's message carried into SubmitCartException, which the
                                // catch blocks below turn into an Observable error.
                                throw new SubmitCartException(response.getError().getMessage());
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
     * Same flow and the same success rule as submitCart, but against the product-ordering endpoint
     * with its own request and reply types.
     */
    @Override
    public Observable<SubmitGalririoCartResponseData> submitGalririoOrder(SubmitGalririoCartRequestData submitGalririoCartRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    //check if there is internet connection
                    if (isThereInternetConnection()) {
                        try {
                            //generate url
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            // This endpoint lives under the rest/productordering path rather than
                            // the ecomm path used by the other cart calls.
                            String url = apiBaseUrl + "/mobileweb/rest/productordering/submit";
                            //init rest client
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            //send request

                            SubmitGalririoCartResponseData response = jmServiceApiConnection
                                    .doPostRequestForBody(submitGalririoCartRequestData,
                                            SubmitGalririoCartResponseData.class);

                            if (response == null) {
                                throw new ServerErrorException();
                            } else if (response.getError() == null || response.getError().getCode() <= 0) {
                                // An error code of 0 or -1 both reach this line and succeed; only
                                // a code of 1 or more is turned into SubmitCartException.
                                return Observable.just(response);
                            } else {

                                throw new SubmitCartException(response.getError().getMessage());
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
     * POSTs a coupon to the cart; success needs no error or an error code of exactly 0, and any
     * other code is reported as CouponInvalidException.
     */
    @Override
    public Observable<CouponResponseEntityData> applyCoupon(ApplyCouponRequestData applyCouponRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    //check if there is internet connection
                    if (isThereInternetConnection()) {
                        try {
                            //generate url
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/ecomm/addcoupon";

                            //init rest client
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            //send request
                            CouponResponseEntityData responseEntity = jmServiceApiConnection
                                    .doPostRequestForBody(applyCouponRequestData,
                                            CouponResponseEntityData.class);
                            if (responseEntity == null) {
                                throw new ServerErrorException();
                            } else if (responseEntity.getError() == null
                                    || responseEntity.getError().getCode() == 0) {
                                // Stricter than submitCart: a code of -1 does not pass here,
                                // because the test is equality with zero, so -1 leads to
                                // CouponInvalidException.
                                return Observable.just(responseEntity);
                            } else {
                                // The server's message travels inside CouponInvalidException,
                                // which the generic catch below passes on unchanged to the
                                // subscriber.
                                throw new CouponInvalidException(responseEntity.getError().getMessage());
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
     * POSTs the coupon removal; the reply's error field is never examined, so any non-null reply,
     * even one carrying an error code, is emitted as success.
     */
    @Override
    public Observable<CouponResponseEntityData> removeCoupon(RemoveCouponRequestData removeCouponRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    //check if there is internet connection
                    if (isThereInternetConnection()) {
                        try {
                            //generate url
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/ecomm/removecoupon";

                            //init rest client
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            //send request
                            CouponResponseEntityData couponResponseEntityData = jmServiceApiConnection
                                    .doPostRequestForBody(removeCouponRequestData,
                                            CouponResponseEntityData.class);
                            if (couponResponseEntityData == null) {
                                throw new ServerErrorException();
                            } else {
                                // The caller receives the raw reply and must check its error field
                                // itself if it needs to.
                                return Observable.just(couponResponseEntityData);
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
     * POSTs shipping and billing addresses for the cart; success needs no error or an error code
     * of exactly 0, and any other code becomes a ServerErrorException carrying the server's
     * message.
     */
    @Override
    public Observable<SetCartAddressResponseData> setAddressesForCart(SetCartAddressRequestData setCartAddressRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    //check if there is internet connection
                    if (isThereInternetConnection()) {
                        try {
                            //generate url
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/ecomm/setcartaddresses";

                            //init rest client
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            //send request
                            SetCartAddressResponseData response = jmServiceApiConnection
                                    .doPostRequestForBody(setCartAddressRequestData,
                                            SetCartAddressResponseData.class);
                            if (response == null) {
                                throw new ServerErrorException();
                            } else if (response.getError() == null
                                    || response.getError().getCode() == 0) {
                                return Observable.just(response);
                            } else {
                                // The exception is built empty and then given the server's message
                                // through setMessage, so the subscriber sees the server text
                                // rather than a generic one.
                                ServerErrorException errorException = new ServerErrorException();
                                errorException.setMessage(response.getError().getMessage());
                                throw errorException;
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
     * POSTs the chosen shipping method and reuses the address reply type; success is decided by
     * the reply's hasError rather than by comparing an error code here.
     */
    @Override
    public Observable<SetCartAddressResponseData> setShippingMethodForCart(SetShippingMethodRequestData setShippingMethodRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    //check if there is internet connection
                    if (isThereInternetConnection()) {
                        try {
                            //generate url
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/ecomm/setshippingmethod";

                            //init rest client
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            //send request
                            SetCartAddressResponseData response = jmServiceApiConnection
                                    .doPostRequestForBody(setShippingMethodRequestData,
                                            SetCartAddressResponseData.class);
                            if (response == null) {
                                throw new ServerErrorException();
                            } else if (response.hasError()) {
                                // An error reply is emitted straight as Observable.error instead
                                // of being thrown, so it skips the catch blocks but reaches the
                                // subscriber the same way.
                                return Observable.error(new ServerErrorException(response.getError().getMessage()));
                            } else {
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
     * Sends the payment-complete body with PUT to a URL that embeds the cart id, and emits the
     * reply unless hasError reports a failure.
     */
    @Override
    public Observable<ResponseSubmitNativePaymentComplete> updateNativePaymentComplete(RequestSubmitNativePaymentComplete requestSubmitNativePaymentComplete,
            String cartId) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    //check if there is internet connection
                    if (isThereInternetConnection()) {
                        try {
                            //generate url
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            // For cart id "abc" the URL is the base followed by
                            // /mobileweb/ecomm/v2/carts/cart/abc/complete; the id is concatenated
                            // without encoding, and a null id becomes the text "null" in the path.
                            String url = apiBaseUrl + "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/complete";

                            //init rest client
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            //send request
                            ResponseSubmitNativePaymentComplete response = jmServiceApiConnection
                                    .doPutRequestForBody(requestSubmitNativePaymentComplete,
                                            ResponseSubmitNativePaymentComplete.class);
                            if (response == null) {
                                throw new ServerErrorException();
                            } else if (response.hasError()) {
                                // The server's message goes into the ServerErrorException
                                // constructor, so the subscriber can show the server text.
                                return Observable.error(new ServerErrorException(response.getError().getMessage()));
                            } else {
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
     * PUTs the chosen payment method for the cart and emits only Boolean.TRUE on success; the body
     * of the reply is not passed on.
     */
    @Override
    public Observable<Boolean> setPaymentMethod(RequestSetPaymentMethod requestSetPaymentMethod,
            String cartId) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    //check if there is internet connection
                    if (isThereInternetConnection()) {
                        try {
                            //generate url
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            // Built like the payment-complete URL but ending in /payment, so the
                            // same cart id rules apply.
                            String url = apiBaseUrl + "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/payment";

                            //init rest client
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            //send request
                            BaseResponse response = jmServiceApiConnection
                                    .doPutRequestForBody(requestSetPaymentMethod,
                                            BaseResponse.class);
                            if (response == null) {
                                throw new ServerErrorException();
                            } else if (response.hasError()) {
                                return Observable.error(new ServerErrorException(response.getError().getMessage()));
                            } else {
                                // Success is reported as a plain TRUE; any failure arrives through
                                // onError instead of as FALSE.
                                return Observable.just(Boolean.TRUE);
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
     * Produces the web checkout URL for the given keys without any connectivity check or network
     * request; only the file store read must succeed.
     */
    @Override
    public Observable<String> createWebPaymentUrl(String appKey, String deviceKey) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    //generate url
                    String apiBaseUrl = getApiBaseUrl(serverType);
                    // With app key "k1" and device key "d2" the result is the base URL followed by
                    // /mobileweb/magentopayment/webcheckout/k1/d2; a null key is appended as the
                    // text "null".
                    StringBuilder builder = new StringBuilder(apiBaseUrl);
                    builder.append("/mobileweb/magentopayment/webcheckout");
                    builder.append("/");
                    builder.append(appKey);
                    builder.append("/");
                    builder.append(deviceKey);
                    // The URL is emitted as a single value and the subscriber opens it, so no
                    // error codes apply here.
                    return Observable.just(builder.toString());
                });
    }
}
