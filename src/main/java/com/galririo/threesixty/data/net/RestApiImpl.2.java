package com.galririo.threesixty.data.net;
import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.user.CreateAccountResponseData;
import com.galririo.threesixty.data.entity.user.LsSettingResponseData;
import com.galririo.threesixty.data.net.entity.NetSuccess;
import com.galririo.threesixty.data.net.request.RequestGetProductDetailsV2;
import com.galririo.threesixty.data.net.request.RequestGetProductListV2;
import com.galririo.threesixty.data.net.request.RequestLogin;
import com.galririo.threesixty.data.net.request.RequestMagentoRegister;
import com.galririo.threesixty.data.net.request.RequestSocialLoginV2User;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseLogin;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.net.response.ResponseMagentoCreateAccount;
import com.galririo.threesixty.data.parser.JmJSONParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;
import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Response;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import rx.Observable;
import rx.Subscriber;

/**
 * Implements RestApi on top of RestfulResource. Every call first checks connectivity and maps
 * transport failures onto the same error types, so callers only ever see NoInternetException,
 * NetworkTimeOutException, ServerErrorException, a server error message, or the original
 * exception. Most calls read the stored "server_type" to choose the base URL, so a change of
 * server type applies to the next request.
 */
public class RestApiImpl extends RestfulResource implements RestApi {

    /**
     * Get product details
     */
    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(
            RequestGetProductDetailsV2 requestGetProductDetailsV2) {
        // The request runs inside flatMap, so it starts only when the stored server type is
        // emitted, not when this method is called.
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

                            // An error reported in the body becomes ServerErrorException carrying
                            // the server's message. A null body is not an error here and is
                            // emitted as a null item.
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

                            // Unlike the product details call, this call has no null check on the
                            // response before reading hasError.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (!isThereInternetConnection()) {
                        return Observable.error(new NoInternetException());
                    }
                    // Observable.create defers the POST until subscription, and every new
                    // subscription sends another registration request.
                    return Observable.create(new Observable.OnSubscribe<UserAndAddressResponseData>() {
                        @Override
                        public void call(Subscriber<? super UserAndAddressResponseData> subscriber) {
                            try {
                                String apiBaseUrl = getApiBaseUrl(serverType);
                                String url = apiBaseUrl + "/mobileweb/rest/v2/accounts";
                                ApiConnection jmServiceApiConnection =
                                        ApiConnection.createConnection(url);
                                Response response =
                                        jmServiceApiConnection.doPostRequestForResponse(jsonBody);
                                String responseEntities =
                                        response.body().string();
                                // The service ticket comes from the Location header, not the body,
                                // and is derived from it together with the request URL.
                                String ticketResponse = response.headers().get("Location");
                                String ticket = getServiceTicket(ticketResponse, url);
                                // Transform the json string to the desired result
                                UserAndAddressResponseData responseData =
                                        (UserAndAddressResponseData) JmJSONParser
                                                .consume(baseJsonParser, responseEntities);
                                // The account in the parsed body does not carry a token, so the
                                // ticket becomes its access token before it is emitted. A parse
                                // result that is null, has no account, or is not
                                // UserAndAddressResponseData fails here and reaches the generic
                                // catch, which passes that exception on unchanged.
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
                            // A server error in a login or registration response is reported as
                            // JSONException with the server's message, not as
                            // ServerErrorException. Callers that tell these apart rely on this.
                            if (responseLogin2.getError() != null) {
                                return Observable.error(new JSONException(responseLogin2.getError().getMessage()));
                            } else {
                                // The login response is repackaged into the same
                                // UserAndAddressResponseData shape that registration returns, so
                                // callers handle both alike.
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
     * This call does not read "server_type". The caller supplies the full endpoint URL.
     */
    @Override
    public Observable<LsSettingResponseData> lsGetSocialSetting(String endPoint) {
        // There is no flatMap or Observable.create here, so the connectivity check and the GET run
        // on the calling thread as soon as the method is called. Subscribing later only replays
        // the stored result or error.
        if (isThereInternetConnection()) {
            try {
                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(endPoint);
                String response = jmServiceApiConnection.doGetRequestForBody();
                // The body is parsed straight into LsSettingResponseData with Gson. No error field
                // is checked, so an error payload comes through as a settings object.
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
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (!isThereInternetConnection()) {
                        return Observable.error(new NoInternetException());
                    }
                    // The result carries no data, only whether the server accepted the
                    // registration. It emits true once and then completes, or else fails.
                    return Observable.create(new Observable.OnSubscribe<Boolean>() {
                        @Override
                        public void call(Subscriber<? super Boolean> subscriber) {
                            try {
                                String apiBaseUrl = getApiBaseUrl(serverType);
                                // This overload posts a ready-made JSON string to the ecomm
                                // endpoint. The RequestMagentoRegister overload below posts to the
                                // same path.
                                String url = apiBaseUrl + "/mobileweb/ecomm/registercustomer";
                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                                Response response = jmServiceApiConnection.doPostRequestForResponse(jsonBody);
                                String responseEntities = response.body().string();
                                // The cast assumes the supplied parser produces
                                // CreateAccountResponseData. Any other result fails with
                                // ClassCastException and goes through the generic catch.
                                CreateAccountResponseData responseEntity = (CreateAccountResponseData) JmJSONParser.consume(baseJsonParser, responseEntities);

                                //report an error returned by the server
                                if (responseEntity.getError() != null) {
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

                                // The request object is serialized by the connection, and the body
                                // is read into ResponseMagentoCreateAccount. The parser argument
                                // plays no part in this.
                                ResponseMagentoCreateAccount response = jmServiceApiConnection.doPostRequestForBody(requestMagentoRegister, ResponseMagentoCreateAccount.class);
                                //report an error returned by the server
                                if (response.getError() != null) {
                                    subscriber.onError(new JSONException(response.getError().getMessage()));
                                } else {
                                    NetSuccess success = response.getSuccess();
                                    // A missing success block is emitted as a null item rather
                                    // than an error, so subscribers must accept null.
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
                                // This differs from magentoRegisterUserEntity only in the endpoint
                                // path, which is under rest/v2/accounts instead of ecomm.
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

        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            // This uses the same v1 login path as the RequestLogin overload, but
                            // sends a raw JSON string and reads the body with Gson itself.
                            String url = apiBaseUrl + "/mobileweb/rest/account/customerlogin";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);

                            // Whichever catch takes this, the subscriber gets a
                            // ServerErrorException: the IOException catch builds a new one, and
                            // the generic catch passes it on.
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }

                            ResponseLogin responseLogin = new Gson().fromJson(responseEntities, ResponseLogin.class);
                            if (responseLogin.getError() != null) {
                                return Observable.error(new JSONException(responseLogin.getError().getMessage()));
                            } else {
                                UserAndAddressResponseData
                                        responseDataEntity = new UserAndAddressResponseData();
                                // The v1 string response sets no success entity, so that field
                                // stays unset on this path, unlike the RequestLogin overloads.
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

        // This uses the v1 customer login path with a typed request. The v2 variant below changes
        // only the path.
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
                                // The success entity is copied as well, so callers can read the
                                // server's success details along with the account.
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

        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            // The v2 accounts login path. Error mapping and result shape match the
                            // v1 typed overload.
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
}
