package com.galririo.threesixty.data.net;
import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.net.entity.NetSuccess;
import com.galririo.threesixty.data.net.request.RequestAddProductToCart;
import com.galririo.threesixty.data.net.request.RequestApplyCouponForCart;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestGetSearchSuggestion;
import com.galririo.threesixty.data.net.request.RequestSetAddressForCart;
import com.galririo.threesixty.data.net.request.RequestSetShippingMethodForCart;
import com.galririo.threesixty.data.net.request.RequestSubmitReview;
import com.galririo.threesixty.data.net.request.RequestUpdateProductQty;
import com.galririo.threesixty.data.net.response.BaseResponse;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseGetOrderDetailV2;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import rx.Observable;
import rx.Subscriber;

/**
 * Every call follows one pattern. It reads the stored server type, builds the endpoint from
 * getApiBaseUrl, makes one blocking HTTP call and converts the outcome into a single-value or
 * error observable. Failures are never thrown to the caller. They always arrive through onError as
 * NoInternetException, NetworkTimeOutException, ServerErrorException or the original exception.
 */
public class RestApiImpl extends RestfulResource implements RestApi {

    //region Update existing cart
    final Observable updateExistingCartRequest(final int cartId, final int itemId,
            final RequestAddProductToCart requestAddProductToCart, final String serverType) {
        // Unlike the other calls, this one takes the server type from the caller and runs the PUT
        // immediately, on the calling thread, when the method is invoked. The returned observable
        // only replays that outcome, so the request is sent even if nothing ever subscribes.
        Observable observable;
        if (isThereInternetConnection()) {
            try {
                String apiUrl = getApiBaseUrl(serverType);
                apiUrl += "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/items/item/" + itemId;
                ApiConnection con = ApiConnection.createConnection(apiUrl);
                ResponseCart responseCart = con
                        .doPutRequestForBody(requestAddProductToCart, ResponseCart.class);
                // A response that parsed but reports an error is turned into a
                // ServerErrorException carrying the server's message. Only error-free responses
                // are emitted as a value.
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
                // Any other I/O failure becomes a ServerErrorException with no message, so the
                // original cause survives only in the printed stack trace.
                observable = Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                // Everything else is emitted unchanged, including a NullPointerException raised
                // when the response object is null.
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
        // The stored server type is read first, and the request runs inside flatMap when that
        // value is emitted. Connectivity is therefore checked at that moment, not when this method
        // is called.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    // With no connection, no request is made and NoInternetException is emitted
                    // instead.
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            // A DELETE on the items collection rather than on one item clears the
                            // whole cart. The request body is still sent with the call.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            // This URL is the same as the one in updateExistingCartRequest. Only
                            // the verb tells removing an item (DELETE) apart from replacing it
                            // (PUT).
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            // The "/qty" suffix targets only the quantity. A PUT on the bare item
                            // URL carries a full RequestAddProductToCart body instead.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            // Applying a coupon is a PUT on "/coupon", while removing one is a
                            // DELETE on "/coupon/" plus the code.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            // The promotion code becomes a raw path segment. A code containing '/'
                            // or '?' would address a different resource.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/addresses";
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            // Setting addresses is a PUT on the cart's "/addresses" collection.
                            // The updated cart comes back as the emitted value.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            apiUrl += "/mobileweb/ecomm/v2/carts/cart/" + cartId + "/shipping";
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            // Choosing a shipping method is a PUT on "/shipping". On success the
                            // updated cart is emitted, and its errors are handled as in the other
                            // cart calls.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            // The search request travels in the POST body rather than the URL, so
                            // none of its values are concatenated into the address.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            // itemCode, appKey and deviceKey are appended without URL encoding.
                            // They must not contain characters such as '&', '?', '/', '#' or
                            // spaces, which would change the path or the query.
                            apiUrl += "/mobileweb/ecomm/v2/products/" + itemCode + "/reviews/config?appKey="
                                    + appKey + "&deviceKey=" + deviceKey;
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            // The GET body is read as a raw string and parsed here with Gson,
                            // unlike the PUT, POST and DELETE calls, which receive an
                            // already-typed response.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            // The same values go unencoded into this URL, so the same character
                            // limits apply here as for the review settings call.
                            apiUrl += "/mobileweb/ecomm/v2/products/" + itemCode + "/reviews?appKey=" + appKey
                                    + "&deviceKey=" + deviceKey;
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            // As with the review settings call, the raw string is parsed here. An
                            // empty body produces a null result and ends in the generic catch.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        // The request is deferred into OnSubscribe, so it runs once per
                        // subscription to this inner observable. Subscribing again, for example on
                        // retry, posts the review again.
                        observable = Observable.create(new Observable.OnSubscribe<SuccessEntity>() {
                            @Override
                            public void call(Subscriber<? super SuccessEntity> subscriber) {
                                try {
                                    String apiUrl = getApiBaseUrl(serverType);
                                    apiUrl += "/mobileweb/ecomm/v2/products/" + itemCode + "/reviews";
                                    // Building the URL and connecting happen inside call(), so
                                    // exceptions from them are routed to subscriber.onError rather
                                    // than thrown out of flatMap.
                                    ApiConnection con = ApiConnection.createConnection(apiUrl);
                                    BaseResponse responseBase = con.doPostRequestForBody(requestSubmitReview,
                                            BaseResponse.class);

                                    // This tests getError() directly instead of hasError(), so
                                    // only a non-null error object counts as failure.
                                    if (responseBase.getError() != null) {
                                        // A server-reported error reaches subscribers as a
                                        // JSONException carrying the server's message, not as the
                                        // ServerErrorException used by every other call here.
                                        // Error handlers must match it separately.
                                        subscriber.onError(new JSONException(responseBase.getError().getMessage()));

                                    } else {
                                        NetSuccess entity = responseBase.getSuccess();
                                        // If the response has neither an error nor a success part,
                                        // onNext delivers null before completing, so subscribers
                                        // must accept a null SuccessEntity.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable observable;
                    if (isThereInternetConnection()) {
                        try {
                            String apiUrl = getApiBaseUrl(serverType);
                            // accountId and orderId are raw path segments and appKey and deviceKey
                            // are unencoded query values, so none of them may contain URL
                            // delimiters. This path uses the "/mobileweb/rest/v2" prefix rather
                            // than the ecomm prefix used by the other calls.
                            apiUrl += "/mobileweb/rest/v2/accounts/" + accountId + "/orders/" + orderId;
                            apiUrl += "?appKey=" + appKey + "&deviceKey=" + deviceKey;
                            ApiConnection con = ApiConnection.createConnection(apiUrl);
                            // Parsing happens here too, so an empty body surfaces as an unchanged
                            // NullPointerException rather than a ServerErrorException.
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
}
