package com.galririo.threesixty.data.net;
import android.text.TextUtils;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.exception.checkout.SubmitCartException;
import com.galririo.threesixty.data.net.request.RequestAddWishListItem;
import com.galririo.threesixty.data.net.request.RequestGetMagentoWishList;
import com.galririo.threesixty.data.net.request.RequestRegisterPushNotification;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;
import com.galririo.threesixty.data.net.response.ResponseRegisterPushNotification;
import com.galririo.threesixty.data.parser.JmJSONParser;
import com.galririo.threesixty.data.parser.LocationDirectionParser;
import com.galririo.threesixty.data.parser.base.BaseGenericParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Remote calls used by the data layer, all following one contract. Connectivity is checked first,
 * and an offline device gets NoInternetException without any request being made.
 * SocketTimeoutException and ConnectTimeoutException become NetworkTimeOutException. Any other
 * IOException becomes ServerErrorException and loses its message. Every other exception reaches
 * the subscriber unchanged. Both timeout types are IOException subclasses, so their catch blocks
 * must stay ahead of the IOException block. Java rejects a catch for a subclass placed after a
 * catch for its superclass.
 */
public class RestApiImpl extends RestfulResource implements RestApi {

    /**
     * Space-separated scope list. getGPlusAccessToken prefixes it with "oauth2:", which is the
     * scope form GoogleAuthUtil.getToken expects.
     */
    private final String GPLUS_SCOPES = "https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email";

    /**
     * Posts jsonBody to the token endpoint and emits one parsed token, or one mapped error.
     */
    @Override
    public Observable<String> retrieveBrainTreeToken(final String jsonBody, final BaseGenericParser baseParser) {
        // The server type is read first and selects the base URL through getApiBaseUrl. The
        // request runs inside flatMap, once per emitted server type, on the thread that emits it.
        // If reading the server type fails, call() never runs, and that error reaches the
        // subscriber untouched by the catch blocks below.
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {
                        Observable<String> observable;
                        if (isThereInternetConnection()) {
                            try {
                                String apiUrl = getApiBaseUrl(serverType) + "/mobileweb/rest/braintree/tokens";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                // The token is taken from the response's Location header, not from
                                // the body, so the parser receives the header value rather than a
                                // JSON body.
                                String serverResponse = jmServiceApiConnection.doPostRequestForResponse(jsonBody).header("Location");
                                String brainTreeToken = (String) JmJSONParser.parse(baseParser, serverResponse);
                                observable = Observable.just(brainTreeToken);
                            } catch (SocketTimeoutException timeoutException) {
                                // The mapped exception is built with no reference to this one, so
                                // this printed trace is the only record of the original cause.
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
     * Posts a payment and emits the response body converted by parseToString, or one mapped error.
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
     * Fetches an OAuth2 access token for accountName. GoogleAuthUtil.getToken blocks and must not
     * be called on the main thread, so subscribe on a background scheduler. Auth failures such as
     * UserRecoverableAuthException are not IOExceptions and reach the subscriber unchanged, so the
     * caller can still act on them. On success it emits one token and then completes.
     */
    @Override
    public Observable<String> getGPlusAccessToken(final String accountName) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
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
        });
    }

    /**
     * Posts jsonBody to the nab pay endpoint and emits the parsed parameters, unless the body
     * reports an error code.
     */
    @Override
    public Observable<NabTransactParametersResponseData> getNabTransactParameters(final String jsonBody,
                                                                                  final BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<NabTransactParametersResponseData>>() {
                    @Override
                    public Observable<NabTransactParametersResponseData> call(String serverType) {
                        Observable<NabTransactParametersResponseData> observable;
                        if (isThereInternetConnection()) {
                            try {
                                String apiUrl = getApiBaseUrl(serverType) + "/mobileweb/rest/nab/pay";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                String serverResponse = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                                NabTransactParametersResponseData message =
                                        (NabTransactParametersResponseData) JmJSONParser.parse(baseJsonParser, serverResponse);

                                // A present error with code 0 counts as success. Any other code is
                                // thrown as a plain Exception carrying the server's message, which
                                // the generic catch passes on unchanged.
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
                });
    }

    /**
     * Geocodes a free-text address through the Google Maps geocoding service. It emits one
     * LocationData and completes, or emits one error.
     */
    @Override
    public Observable<LocationData> getLocationFromAddress(final String address, final BaseJsonParser baseJsonParser) {
        return Observable.create(new Observable.OnSubscribe<LocationData>() {
            @Override
            public void call(Subscriber<? super LocationData> subscriber) {
                if (isThereInternetConnection()) {
                    try {

                        // Only spaces are escaped, so "12 Main St" becomes "12%20Main%20St". Every
                        // other character enters the query unchanged.
                        String query = address.replaceAll(" ", "%20");
                        String apiUrl = "http://maps.google.com/maps/api/geocode/json?address=" + query + "&sensor=false";

                        // Sent as a POST with an empty body; all input travels in the query
                        // string.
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
        });
    }

    /**
     * Asks the Google Maps directions service for a route from src to dst. It emits one list of
     * instruction strings and completes, or emits one error.
     */
    @Override
    public Observable<List<String>> getDirection(final String src, final String dst, final BaseJsonParser baseJsonParser) {
        return Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(final Subscriber<? super List<String>> subscriber) {
                if (isThereInternetConnection()) {
                    try {

                        // src and dst are placed into the query as given, so they must already be
                        // URL-safe. With src "52.37,4.89" and dst "51.92,4.47" the parameters read
                        // "origin=52.37,4.89&destination=51.92,4.47&sensor=false".
                        String str_origin = "origin=" + src;
                        String str_dest = "destination=" + dst;
                        String sensor = "sensor=false";
                        String parameters = str_origin + "&" + str_dest + "&" + sensor;
                        String output = "json";
                        String apiUrl = "https://maps.googleapis.com/maps/api/directions/"
                                + output + "?" + parameters;

                        String serverResponse = ApiConnection.createConnection(apiUrl).doPostRequestForBody("");

                        // Malformed JSON raises JSONException. It is not an IOException, so it
                        // reaches the subscriber unchanged rather than as ServerErrorException.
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
        });
    }

    /**
     * Registers the device for push notifications with the selected server.
     */
    @Override
    public Observable<String> registerPushNotification(final RequestRegisterPushNotification requestRegisterPushNotification) {

        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        Observable<String> observable;
                        if (isThereInternetConnection()) {
                            try {
                                String apiUrl = getApiBaseUrl(s) + "/mobileweb/rest/registerpushnotification";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                ResponseRegisterPushNotification response = jmServiceApiConnection.doPostRequestForBody(
                                        requestRegisterPushNotification, ResponseRegisterPushNotification.class);
                                boolean result = !response.hasError();
                                // On success this emits the push notification id from the request,
                                // not anything from the response. A server-reported error emits
                                // null as a normal item, not as an error, so callers must treat a
                                // null id as a failed registration.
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
                });
    }

    /**
     * Synchronous. If the first attempt returns null or an empty string, the token is requested
     * exactly once more. A second empty result is returned as is, so callers must handle an empty
     * token.
     */
    @Override
    public String getGCMToken(String appId) {
        String token = getToken(appId);
        if (TextUtils.isEmpty(token)) {
            token = getToken(appId);
        }
        return token;
    }

    /**
     * Submits a quote and emits the server's response, or an error.
     */
    @Override
    public Observable<SubmitGalririoCartResponseData> submitQuote(final SubmitGalririoCartRequestData submitGalririoCartRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<SubmitGalririoCartResponseData>>() {
                    @Override
                    public Observable<SubmitGalririoCartResponseData> call(String s) {
                        Observable<SubmitGalririoCartResponseData> observable;
                        if (isThereInternetConnection()) {
                            try {
                                final String apiUrl = getApiBaseUrl(s) + "/mobileweb/rest/quote/submit";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                SubmitGalririoCartResponseData responseEntity = jmServiceApiConnection.doPostRequestForBody(
                                        submitGalririoCartRequestData, SubmitGalririoCartResponseData.class);
                                // These are thrown inside the try, so they pass through the catch
                                // blocks below. A null body ends as ServerErrorException whether
                                // or not that type is an IOException. Only an error code above
                                // zero counts as failure; an error with code 0 or below lets the
                                // response through as a normal item.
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
                });
    }

    /**
     * Changes a quote's status and emits the returned order history.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> changeQuoteOrderStatus(final ChangeQuoteStatusRequestData changeQuoteStatusRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<GalririoOrderHistoryResponseData>>() {
                    @Override
                    public Observable<GalririoOrderHistoryResponseData> call(String s) {
                        Observable<GalririoOrderHistoryResponseData> observable;
                        if (isThereInternetConnection()) {
                            try {
                                final String apiUrl = getApiBaseUrl(s) + "/mobileweb/rest/quote/changestatus";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                GalririoOrderHistoryResponseData responseEntity = jmServiceApiConnection.doPostRequestForBody(
                                        changeQuoteStatusRequestData, GalririoOrderHistoryResponseData.class);

                                // Only a missing body is treated as failure here. An error field
                                // inside the body is not inspected, so it reaches the caller as a
                                // normal item.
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
                });
    }

    /**
     * Takes the same request type as changeQuoteOrderStatus but posts it to the productordering
     * endpoint. The same null-only check applies.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> changeOrderStatus(final ChangeQuoteStatusRequestData changeQuoteStatusRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<GalririoOrderHistoryResponseData>>() {
                    @Override
                    public Observable<GalririoOrderHistoryResponseData> call(String s) {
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
                });
    }

    /**
     * Fetches a quote as a raw JSON string and converts it with JmJSONParser.consume.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> getQuoteOrder(final String jsonBody,
                                                                    final BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<GalririoOrderHistoryResponseData>>() {
                    @Override
                    public Observable<GalririoOrderHistoryResponseData> call(String s) {
                        Observable<GalririoOrderHistoryResponseData> observable;
                        if (isThereInternetConnection()) {
                            try {
                                final String apiUrl = getApiBaseUrl(s) + "/mobileweb/rest/quote/get";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(apiUrl);
                                String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                                // A null raw body becomes ServerErrorException before any parsing
                                // is attempted.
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
                });
    }

    /**
     * Fetches the customer's wish list from the ecomm endpoint.
     */
    @Override
    public Observable<ResponseGetMagentoWishList> getMagentoWishList(final RequestGetMagentoWishList requestEntity) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseGetMagentoWishList>>() {
                    @Override
                    public Observable<ResponseGetMagentoWishList> call(String s) {
                        Observable<ResponseGetMagentoWishList> observable;
                        if (isThereInternetConnection()) {
                            try {
                                final String url = getApiBaseUrl(s) + "/mobileweb/ecomm/customer/wishlist/get";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                                ResponseGetMagentoWishList responseEntity = jmServiceApiConnection.doPostRequestForBody(
                                        requestEntity, ResponseGetMagentoWishList.class);

                                // This is emitted as an error rather than thrown, so it bypasses
                                // the catch blocks. The resulting ServerErrorException keeps the
                                // server's message, unlike the IOException mapping, which drops
                                // it.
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
                });
    }

    /**
     * Adds an item to the customer's wish list. Error handling matches getMagentoWishList: a
     * response flagged by hasError becomes ServerErrorException carrying the server's message.
     */
    @Override
    public Observable<ResponseAddWishListItem> addMagentoWishList(final RequestAddWishListItem requestEntity) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseAddWishListItem>>() {
                    @Override
                    public Observable<ResponseAddWishListItem> call(String s) {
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
                });
    }
}
