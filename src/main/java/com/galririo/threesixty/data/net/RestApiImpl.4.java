package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.app.AppEntityData;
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
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.exception.payment.PaymentSignatureRequestFailException;
import com.galririo.threesixty.data.parser.JmJSONParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * {@link RestApi} implementation for retrieving data from the network.
 */
public class RestApiImpl extends RestfulResource implements RestApi
{
    /**
     * Posts the caller's prepared body to the forgot-password endpoint of the server selected by
     * "server_type" and emits the parsed response once.
     */
    @Override
    public Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData appEntityData, String data,
                                                                 BaseJsonParser<? extends GalriRioType> parser)
    {
        // Each request first reads the stored "server_type" value and then builds the call inside
        // flatMap. The connectivity check and the request therefore run when that value arrives,
        // once per emitted value, and not at all if the source emits nothing.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<ForgotPasswordResponseData> passwordResponseDataObservable;

                    // When offline, NoInternetException is reported without opening a connection.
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
                                // This is thrown inside the try, so the catches below handle it.
                                // Whichever catch takes it, a null body reaches the subscriber as
                                // a ServerErrorException.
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

    @Override
    public Observable<String> getTwitterAuthUrl(Twitter twitter)
    {
        // serverType is not used by the Twitter calls. Reading it only makes each call wait until
        // the file source emits.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<String> urlObservable;

                    if (isThereInternetConnection()) {
                        try {
                            // The request token is kept on this Twitter instance. The later
                            // getOAuthAccessToken call with the verifier must use the same
                            // instance.
                            RequestToken requestToken = twitter.getOAuthRequestToken(
                                    "http://something.some");

                            String url = requestToken.getAuthorizationURL();

                            urlObservable = Observable.just(url);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            urlObservable = Observable.error(e);
                        }
                    }
                    else {
                        // When offline, the Twitter request is never attempted, and the subscriber
                        // receives NoInternetException.
                        urlObservable = Observable.error(new NoInternetException());
                    }

                    return urlObservable;
                });
    }

    @Override
    public Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String verifierCode)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<AccessToken> accessTokenObservable;

                    if (isThereInternetConnection()) {
                        try {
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

    @Override
    public Observable<User> getTwitterUserInfo(Twitter twitter)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<User> userObservable;

                    if (isThereInternetConnection()) {
                        try {
                            // getScreenName works only once this instance holds an access token,
                            // for example after getTwitterAccessToken. Otherwise the failure is
                            // emitted as an error.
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

    @Override
    public Observable<UserData> getTwitterUserInfo(Twitter twitter, String verifierCode)
    {
        // Unlike the other Twitter methods, this one does not wait for "server_type". The whole
        // token exchange and lookup run again on every subscription.
        return Observable.create(new Observable.OnSubscribe<UserData>() {
            @Override
            public void call(Subscriber<? super UserData> subscriber)
            {
                if (isThereInternetConnection()) {
                    try {
                        // Exchanging the verifier needs the request token that getTwitterAuthUrl
                        // left on this same Twitter instance. The user is then looked up by the id
                        // carried in the resulting access token.
                        AccessToken accessToken = twitter.getOAuthAccessToken(verifierCode);

                        User twitterUser = twitter.showUser(accessToken.getUserId());

                        UserData user = new UserData();

                        user.setAccessToken(accessToken.getToken());//token
                        // The username holds the numeric Twitter user id as text. The fields
                        // Twitter does not supply are set to empty strings rather than left null.
                        user.setUsername(String.valueOf(twitterUser.getId()));//id
                        user.setPassword("");//password
                        user.setFirstName(twitterUser.getName());//name
                        user.setLastName("");
                        user.setEmailAddress("");
                        user.setMobile("");
                        user.setType("twitter");

                        // On success the subscriber gets exactly one UserData followed by
                        // completion. On failure only onError is called, never onCompleted.
                        subscriber.onNext(user);
                        subscriber.onCompleted();
                    }
                    catch (Exception e) {
                        e.printStackTrace();

                        subscriber.onError(e);
                    }
                }
                else {
                    // The connectivity check happens at subscription time, and when offline no
                    // token exchange is attempted.
                    subscriber.onError(new NoInternetException());
                }
            }
        });
    }

    @Override
    public Observable<String> sendPayPalAuthorization(String clientId, String secretId,
                                                      String authCode)
    {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<String> paypalAuthObservable;

                    if (isThereInternetConnection()) {
                        try {
                            // The PayPal endpoints are fixed and do not depend on server_type.
                            String connUrl = "https://api.sandbox.paypal.com/v1/oauth2/token";

                            ApiConnection apiConnection = ApiConnection.createConnection(connUrl);

                            // These four pairs form an authorization-code grant. The value
                            // urn:ietf:wg:oauth:2.0:oob is the standard OAuth out-of-band redirect
                            // value, and it has to match the redirect used when the code was
                            // issued.
                            NameValuePair nameValuePair1 = new BasicNameValuePair("grant_type",
                                    "authorization_code");
                            NameValuePair nameValuePair2 = new BasicNameValuePair("response_type",
                                    "token");
                            NameValuePair nameValuePair3 = new BasicNameValuePair("redirect_uri",
                                    "urn:ietf:wg:oauth:2.0:oob");
                            NameValuePair nameValuePair4 = new BasicNameValuePair("code", authCode);

                            String response = apiConnection.doAuthPostRequest(clientId, secretId,
                                    nameValuePair1,
                                    nameValuePair2, nameValuePair3, nameValuePair4);

                            // The response body is emitted as raw text; any parsing is left to the
                            // subscriber.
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

    @Override
    public Observable<String[]> getPayPalAccountInfo(String jsonBody)
    {
        // Emits a two-element array. Index 0 holds the access token read from jsonBody, and index
        // 1 holds the user-info body fetched with that token.
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    Observable<String[]> stringObservable;

                    if (isThereInternetConnection()) {
                        try {
                            // jsonBody is parsed only after the connectivity check, so input given
                            // while offline yields NoInternetException even if it is malformed.
                            // Malformed JSON while online comes out as a JSONException error
                            // through the generic catch.
                            JSONObject jsonObj = new JSONObject(jsonBody);
                            String[] paypalAccount = new String[2];

                            // isNull is true both for a missing key and for a JSON null. In that
                            // case [0] carries a message text instead of a token and [1] stays
                            // null, and the array is still emitted as a normal value, not an
                            // error.
                            if (jsonObj.isNull("access_token")) {
                                paypalAccount[0] = "Could not get PayPal Access Token";

                                stringObservable = Observable.just(paypalAccount);
                            }
                            else {
                                // The token read here is also the credential passed to the
                                // user-info request below, so both slots come from the same token.
                                paypalAccount[0] = jsonObj.getString("access_token");

                                String connUrl =
                                        "https://api.sandbox.paypal.com/v1/identity/openidconnect/userinfo/?schema=openid";

                                ApiConnection apiConnection = ApiConnection.createConnection(
                                        connUrl);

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
     * Posts data to the treatment endpoint and emits only the treatment list, not the response
     * wrapper.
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

                            if (response != null) {
                                // The parser must yield a GetTreatmentResponseData; any other type
                                // ends as a cast error through the generic catch.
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
     * Posts data to the barber endpoint and emits only the barber list from the parsed response.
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
                                // The parser must yield a GetBarberResponseData; any other type
                                // ends as a cast error through the generic catch.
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
     * Posts data to the date endpoint and emits only the list of date strings from the parsed
     * response.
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
                                // The parser must yield a GetDateResponseData; any other type ends
                                // as a cast error through the generic catch.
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
     * Posts data to the slot endpoint and emits only the slot list from the parsed response.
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
                                // The parser must yield a GetSlotResponseData; any other type ends
                                // as a cast error through the generic catch.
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
     * Books an appointment and emits only the appointment id from the parsed response.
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
                                // The parser must yield a NewAppointmentResponseData; any other
                                // type ends as a cast error through the generic catch.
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
     * Posts data to the signature endpoint chosen by paymentMethodType and emits the parsed
     * response only when it carries no positive error code.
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
                            // The endpoint path is appended to the base URL of the server selected
                            // by "server_type".
                            String connUrl = getApiBaseUrl(serverType);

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

                            // The parser must produce a MerchantSignatureResponseData, or the cast
                            // fails and the generic catch emits that failure.
                            MerchantSignatureResponseData response =
                                    (MerchantSignatureResponseData) JmJSONParser
                                            .parse(parser, responseStr);

                            // Both failure cases are thrown inside the try, so they end as an
                            // error on the returned Observable and do not escape flatMap.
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
}
