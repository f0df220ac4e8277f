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

/**
 * Each call reads the server type that login stored under "server_type", builds its URL from that
 * server's API base, and reports failures as NoInternetException, NetworkTimeOutException or
 * ServerErrorException.
 */
public class RestApiImpl extends RestfulResource implements RestApi {

    private static final String TAG = RestApiImpl.class.getSimpleName();

    @Inject
    public RestApiImpl(Context context, FileDataSource fileDataSource) {
        super(context, fileDataSource);
    }

    @Override
    public Observable<Boolean> logoutDevUser(final UserData userData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        // SocketTimeoutException and ConnectTimeoutException are both IOException
                        // subclasses, so their catches must stay above the IOException catch. Only
                        // those two become NetworkTimeOutException. Any other IOException becomes
                        // ServerErrorException, and other exceptions pass through unchanged.
                        try {
                            String baseUrl = getApiBaseUrl(serverType);
                            // The access token secret holds the ticket granting ticket that login
                            // stored, so this DELETE ends that CAS session.
                            String url = baseUrl + "/cas/v1/tickets/" + userData.getAccessTokenSecret();
                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            String response = apiConnection.doDeleteRequestForBody("");
                            // Only an empty body counts as success. Any other body fails the call,
                            // and the local files are kept.
                            if (!response.equals("")) {
                                throw new ServerErrorException();
                            }
                            // Local data is cleared only after the server has confirmed the
                            // logout.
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



    @Override
    public Observable<Boolean> logoutAppUser(final UserData userData, final AppEntityData appEntityData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String baseUrl = getApiBaseUrl(serverType);
                            String ticketUrl = baseUrl + "/cas/v1/tickets/" + userData.getAccessTokenSecret();
                            String url = baseUrl + "/mobileweb/rest/account/customerlogout";
                            JSONObject jsonObject = new JSONObject();
                            JSONObject userAuth = new JSONObject();
                            JSONObject customer = new JSONObject();
                            // authToken is sent as the full ticket URL built from the stored
                            // ticket granting ticket, not as the bare ticket. With base "B" and
                            // ticket "T" it is "B/cas/v1/tickets/T".
                            userAuth.put("authToken", ticketUrl);
                            customer.put("username", userData.getId());
                            jsonObject.put("appKey", appEntityData.getAppKey());
                            jsonObject.put("deviceKey", appEntityData.getDeviceKey());
                            jsonObject.put("userAuth", userAuth);
                            jsonObject.put("customer", customer);
                            // The stored user name is removed before the request is sent, so it is
                            // gone even when the logout request fails.
                            if (mFileDataSource.isFileExist("user_name_key")) {
                                mFileDataSource.evictFile("user_name_key");
                            }
                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            // The response body is ignored. Any request that completes without an
                            // exception counts as a successful logout.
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


    @Override
    public Observable<UserData> loginCasUserEntity(final UserData requestUserData, final TicketGrantingTicketMapper ticketGrantingTicketMapper) {
        // The server type is stored as its decimal string. The other calls read it back as a
        // String and pass it to getApiBaseUrl.
        final String serverTypeStr = String.valueOf(requestUserData.getServerType());

        // Remove old data
        if (mFileDataSource.isFileExist("server_type")) {
            // This runs when the method is called, not when the result is subscribed. The stored
            // server type is therefore gone even if the login below fails or is never subscribed.
            mFileDataSource.evictFile("server_type");
        }

        final Observable<Boolean> saveServerTypeObservable = mFileDataSource.put("server_type", serverTypeStr);

        // Nothing inside create runs until subscription, and it runs on the subscribing thread.
        // Each subscription repeats both CAS requests.
        return Observable.create(new Observable.OnSubscribe<UserData>() {
            @Override
            public void call(Subscriber<? super UserData> subscriber) {

                if (isThereInternetConnection()) {
                    // This overload has no ConnectTimeoutException catch. A connect timeout
                    // therefore falls into the IOException branch and surfaces as
                    // ServerErrorException, not NetworkTimeOutException.
                    try {

                        ContentValues userRequestValues = new ContentValues();

                        userRequestValues.put("username", requestUserData.getUsername());
                        userRequestValues.put("password", requestUserData.getPassword());

                        // Step 1: request a ticket granting ticket
                        int serverType = requestUserData.getServerType();
                        String baseUrl = getApiBaseUrl(serverType);
                        // CAS REST step one posts username and password as form values to
                        // "B/cas/v1/tickets" and gets back a ticket granting ticket.
                        String url = String.format("%s%s", baseUrl, "/cas/v1/tickets");


                        ApiConnection casServiceApiConnection = ApiConnection.createConnection(url);
                        String responseEntities = casServiceApiConnection.doPostRequestForBody(userRequestValues);

                        if (responseEntities == null) {

                            throw new ServerErrorException();
                        }

                        // The mapper pulls the ticket granting ticket out of the response. A null
                        // result means the credentials were not accepted, which is reported as
                        // UserNotFoundException.
                        String ticketGrantingTicket = ticketGrantingTicketMapper.transformTicketGrantingTicket(responseEntities);

                        if (ticketGrantingTicket == null) {
                            throw new UserNotFoundException("User not found");
                        }

                        // Step 2: request a service ticket with the ticket granting ticket
                        ContentValues serverRequestValues = new ContentValues();
                        // Step two asks CAS for a service ticket valid for this server's CAS
                        // service URL.
                        serverRequestValues.put("service", getCasServiceUrl(serverType));


                        // With base "B" and ticket "T" the URL is "B/cas/v1/tickets/T".
                        ApiConnection serverApiConnection = ApiConnection
                                .createConnection(String
                                        .format("%s%s/%s", baseUrl, "/cas/v1/tickets", ticketGrantingTicket));

                        responseEntities = serverApiConnection.doPostRequestForBody(serverRequestValues);

                        if (responseEntities == null) {

                            throw new ServerErrorException();
                        }

                        // The service ticket becomes the access token. The ticket granting ticket
                        // is kept as the secret because both logout calls build their ticket URL
                        // from it.
                        requestUserData.setAccessToken(responseEntities);

                        requestUserData.setAccessTokenSecret(ticketGrantingTicket);

                        // The caller's UserData instance is updated in place and emitted. No copy
                        // is made.
                        subscriber.onNext(requestUserData);
                        subscriber.onCompleted();

                    } catch (SocketTimeoutException e){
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
                    // zipWith emits only after both the login and the server type save have
                    // emitted. The save's Boolean is discarded, but an error from the save fails
                    // the whole login.
                    return casServiceTicket;
                });
    }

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
                            throw new UserNotFoundException("User not found");
                        }

                        // Step 1
                        int serverType = requestUserData.getServerType();
                        String baseApiUrl = getApiBaseUrl(serverType);

                        // Step 2
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("service", getCasServiceUrl(serverType));


                        // Same service ticket URL as step two of the other overload: base "B" and
                        // ticket "T" give "B/cas/v1/tickets/T".
                        String url = baseApiUrl + "/cas/v1/tickets/" + tgtString;

                        ApiConnection casServiceApiConnection = ApiConnection.createConnection(url);

                        String responseEntities = casServiceApiConnection.doPostRequestForBody(contentValues);

                        if (responseEntities == null) {

                            throw new ServerErrorException();
                        }

                        requestUserData.setAccessToken(responseEntities);

                        // The supplied ticket is stored as the secret so that a later logout can
                        // delete it.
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

    @Override
    public Observable<ResponseThirdPartyDevLogin> loginCasUserWithSocialNetworkAccount(final RequestDevLoginUsingThirdParty requestDevLoginUsingThirdParty) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {

                            // The login URL depends only on the stored server type. The social
                            // network credentials travel in the request body.
                            String url = getThirdPartyLoginUrl(serverType);

                            ApiConnection apiConnection = ApiConnection.createConnection(url);

                            ResponseThirdPartyDevLogin responseEntity = apiConnection.doPostRequestForBody(requestDevLoginUsingThirdParty, ResponseThirdPartyDevLogin.class);

                            // A null parsed response is reported as ServerErrorException.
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
                });
    }


    @Override
    public Observable<UserData> loginCasUSerWithGooglePlusEntity(Context context, UserData userData, GoogleApiClient client) {
        // No server type is read here. The token comes from Google, not from the CAS server.
        return Observable.create(subscriber -> {

            if (isThereInternetConnection()) {
                try {
                    // Returns a token on success, otherwise throws an exception
                    String scope = "oauth2:https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email";

                    // getToken blocks on the network and may not be called on the main thread, so
                    // this Observable has to be subscribed on a background scheduler. IOException
                    // from it is mapped to ServerErrorException. Other auth failures pass through
                    // unchanged.
                    String ticket = GoogleAuthUtil.getToken(context, Plus.AccountApi.getAccountName(client), scope);

                    String emailPlUs = Plus.AccountApi.getAccountName(client);
                    // The Google OAuth token is stored as the access token secret, and the account
                    // name is stored as the username.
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
                    subscriber.onError(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            } else {
                subscriber.onError(new NoInternetException());
            }
        });
    }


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

                            // A null response is reported as a ServerErrorException with no
                            // message. A response that carries an error forwards the server's
                            // message.
                            if (responseGetAppList != null) {

                                if (responseGetAppList.hasError()) {
                                    return Observable.error(new ServerErrorException(
                                            responseGetAppList.getError().getMessage()));
                                }
                                // The list is emitted as the response holds it, with no filtering
                                // or copying.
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
                                // Same rule as the app list: null gives a plain
                                // ServerErrorException, and a response error gives one with the
                                // server's message.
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

    @Override
    public Observable<ResponseRegisterApp> syncApp(final RequestSyncApp requestSyncApp) {
        return mFileDataSource.get("server_type")
                .flatMap(new Func1<String, Observable<ResponseRegisterApp>>() {
                    @Override
                    public Observable<ResponseRegisterApp> call(String serverType) {
                        if (isThereInternetConnection()) {
                            try {
                                String baseUrl = getApiBaseUrl(serverType);
                                String url = baseUrl + "/mobileweb/rest/moduledatasync";

                                ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                                // The module sync call returns the same response type as register,
                                // and its errors are reported the same way.
                                ResponseRegisterApp responseRegisterApp = jmServiceApiConnection.doPostRequestForBody(requestSyncApp, ResponseRegisterApp.class);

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
                });
    }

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

                                // A response with an error is turned into a ServerErrorException
                                // that carries the server's message.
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

                                // Same error handling as the first product call, against the v2
                                // products endpoint.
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

}
