package com.galririo.threesixty.data.net;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.barber.ErrorData;
import com.galririo.threesixty.data.net.request.RequestAddProductToCart;
import com.galririo.threesixty.data.net.request.RequestMagentoForgotPassword;
import com.galririo.threesixty.data.net.request.RequestRemoveMagentoWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItemOptions;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;
import com.galririo.threesixty.data.net.response.ResponseRemoveMagentoWishListItem;
import com.galririo.threesixty.data.net.response.ResponseUpdateWishListItem;
import com.galririo.threesixty.data.net.response.ResponseUpdateWishListItemOptions;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Locale;
import org.apache.http.conn.ConnectTimeoutException;

import rx.Observable;
import rx.functions.Func1;

/**
 * REST calls for the wishlist, cart, profile and password endpoints. Each method reads the stored
 * "server_type" value and resolves the base URL from it. It then makes a blocking HTTP request
 * inside flatMap, so the request runs on whatever scheduler the subscriber supplies. Failures
 * reach subscribers as onError with a mapped exception type, not as thrown exceptions.
 */
public class RestApiImpl extends RestfulResource implements RestApi {

    /**
     * Posts the removal request. Emits true when the response reports no error. A server-reported
     * error becomes ServerErrorException with the server message, so this call never emits false.
     */
    @Override
    public Observable<Boolean> removeMagentoWishListItem(final RequestRemoveMagentoWishListItem request) {
        // The base URL depends on server_type, so the request starts only after that value is
        // emitted. An error from this read passes through flatMap directly and never reaches the
        // catch blocks below.
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        Observable<Boolean> isSuccess;
                        // When the connectivity check fails, no request is attempted and
                        // NoInternetException is emitted at once.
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

                                // If the connection returns null instead of throwing, this
                                // dereference throws NullPointerException. The last catch emits
                                // that unchanged, not as ServerErrorException.
                                if (response.hasError()) {
                                    // Only the server message is carried into the exception; the
                                    // rest of the response is dropped.
                                    isSuccess = Observable.error(
                                            new ServerErrorException(response.getError().getMessage()));
                                } else {
                                    isSuccess = Observable.just(true);
                                }
                            } catch (SocketTimeoutException ex) {
                                // SocketTimeoutException and ConnectTimeoutException are both
                                // IOException subclasses. These catches must stay ahead of the
                                // IOException catch, or the code fails to compile. Read and
                                // connect timeouts both map to the same NetworkTimeOutException.
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (ConnectTimeoutException ex) {
                                ex.printStackTrace();
                                isSuccess = Observable.error(new NetworkTimeOutException());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                // Any other I/O failure becomes a ServerErrorException with no
                                // message. The original cause is only printed.
                                isSuccess = Observable.error(new ServerErrorException());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // Everything else is emitted unchanged, for example a
                                // NullPointerException from a null parsed body or a Gson parse
                                // error. Subscribers can therefore see types beyond the three
                                // mapped ones.
                                isSuccess = Observable.error(ex);
                            }
                        } else {
                            isSuccess = Observable.error(new NoInternetException());
                        }

                        return isSuccess;
                    }
                });
    }

    /**
     * Same flow as removal, against the update endpoint. Emits true or an error, never false.
     */
    @Override
    public Observable<Boolean> updateMagentoWishList(final RequestUpdateWishListItem request) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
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
                });
    }

    /**
     * Sends a prebuilt JSON string rather than a request object, and reads only the error envelope
     * of the reply. Unlike the request-object calls, a server error code here yields false instead
     * of an error.
     */
    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(final String jsonBody) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        Observable<Boolean> isSuccess;
                        if (isThereInternetConnection()) {
                            try {
                                String serverUrl = getApiBaseUrl(serverType);
                                String callApi = serverUrl + "/mobileweb/ecomm/customer/wishlist/addtocart";

                                final ApiConnection jmServiceApiConnection = ApiConnection
                                        .createConnection(callApi);

                                String responseEntities = jmServiceApiConnection
                                        .doPostRequestForBody(jsonBody);

                                // A null body becomes ServerErrorException inside the try.
                                // Whichever catch handles it, the subscriber receives a
                                // ServerErrorException.
                                if (responseEntities == null) {
                                    throw new ServerErrorException();
                                }

                                // Gson returns null for an empty body and throws for malformed
                                // JSON. The throw falls to the final catch and is emitted
                                // unchanged.
                                ErrorData errorData = new Gson()
                                        .fromJson(responseEntities, ErrorData.class);

                                Boolean removeSuccess = false;
                                // Only code 0 counts as success. A null parse result or any
                                // nonzero code emits false, not onError, so callers must check the
                                // emitted value.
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
                });
    }

    /**
     * Same contract as the single-item add-to-cart call, against the alltocart endpoint: code 0
     * gives true, anything else parsed gives false.
     */
    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(final String jsonBody) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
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
                });
    }

    /**
     * Same flow as the wishlist update, against the updateoptions endpoint. Emits true or an
     * error, never false.
     */
    @Override
    public Observable<Boolean> updateMagentoWishListOption(final RequestUpdateWishListItemOptions request) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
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
                });
    }

    /**
     * On success the whole parsed response is emitted so callers can read its fields. A
     * server-reported error becomes ServerErrorException with the server message.
     */
    @Override
    public Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(final RequestMagentoForgotPassword request) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseMagentoForgotPassword>>() {
                    @Override
                    public Observable<ResponseMagentoForgotPassword> call(String serverType) {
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

                                // As with the other object-returning posts, a null response makes
                                // this line throw NullPointerException, which is emitted
                                // unchanged.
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
                });
    }

    /**
     * Fetches the profile with a GET whose credentials travel in the query string. Unlike getCart,
     * the ticket is always appended, even when null or empty.
     */
    @Override
    public Observable<ResponseLogin2> getUserProfileV2(final String customerId, final String appKey,
                                                       final String deviceKey, final String ticket) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseLogin2>>() {
                    @Override
                    public Observable<ResponseLogin2> call(String serverType) {
                        Observable<ResponseLogin2> responseLogin2Observable;
                        if (isThereInternetConnection()) {

                            try {
                                final String serverUrl = getApiBaseUrl(serverType);
                                // Locale has no effect here, because %s with a String gives the
                                // same text under any locale. customerId goes in unencoded: "42"
                                // gives "/mobileweb/rest/v2/accounts/42/".
                                String callApi = serverUrl +
                                        String.format(Locale.getDefault(),
                                                "/mobileweb/rest/v2/accounts/%s/", customerId);
                                // Query values are concatenated without encoding, and a null value
                                // becomes the text "null". For example, ticket null gives
                                // "&ticket=null".
                                callApi = callApi + "?appKey=" + appKey + "&deviceKey=" + deviceKey +
                                        "&ticket=" + ticket;

                                ApiConnection apiConnection = ApiConnection
                                        .createConnection(callApi);

                                String responseText = apiConnection.doGetRequestForBody();

                                // Gson yields null for a null or empty body, so hasError() then
                                // throws NullPointerException. The last catch emits that
                                // unchanged, not as ServerErrorException.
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
                });
    }

    /**
     * Only builds a URL; no request is made. There is no connectivity check and no exception
     * mapping here. Anything thrown by getApiBaseUrl reaches the subscriber through flatMap as
     * onError.
     */
    @Override
    public Observable<String> getAutoLoginUrl(final String appKey, final String deviceKey,
                                              final String url, final String token) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {

                        final String baseUrl = getApiBaseUrl(serverType);
                        final StringBuilder requestBuilder = new StringBuilder(baseUrl);
                        requestBuilder.append("/mobileweb/autologin/");
                        // appKey and deviceKey become path segments as given. A '/' inside either
                        // one would add an extra segment.
                        requestBuilder.append(appKey);
                        requestBuilder.append("/");
                        requestBuilder.append(deviceKey);
                        requestBuilder.append("/");
                        // url is appended unencoded, so its own query merges with this one. For
                        // example, url "p?a=1" with token "t" gives "...?url=p?a=1&ticket=t". An
                        // '&' inside url would start a separate parameter.
                        requestBuilder.append("?url=");
                        requestBuilder.append(url);
                        requestBuilder.append("&ticket=");
                        requestBuilder.append(token);

                        final String requestUrl = requestBuilder.toString();
                        return Observable.just(requestUrl);
                    }
                });
    }

    /**
     * Fetches the current cart with a GET. The ticket is sent only when present, so the same call
     * serves requests with and without one.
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

                                // TextUtils.isEmpty treats null and "" alike. Both omit the ticket
                                // parameter entirely rather than sending an empty value or "null".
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

                                // A null or empty body gives a null ResponseCart, and the next
                                // line then throws NullPointerException, which is emitted
                                // unchanged.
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
     * Same URL rules as getCart, against the count endpoint. Emits the parsed count response or an
     * error.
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

                                // Null and empty tickets are both left out, as in getCart.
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
     * POSTs to the cart collection with no cart id. The existing-cart calls use PUT on a
     * cart-specific path instead. The returned cart is emitted on success.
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

                                // A null result here throws NullPointerException on the next line,
                                // which the last catch emits unchanged.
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
     * Adds to a known cart with PUT on that cart's items path. Emits the cart returned by the
     * server.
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
                                // cartId is an int, so no encoding is involved. For example,
                                // cartId 12 gives ".../v2/carts/cart/12/items".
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
     * Changes a single item of a known cart with PUT. The request body has the same type as the
     * add calls; only the path selects the item.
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
                                // Both ids are ints. For example, cartId 12 and itemId 7 give
                                // ".../v2/carts/cart/12/items/7".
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

}
