/*
 * Sends one HTTP request at a time to a single URL fixed at construction and returns the reply as
 * a string, a parsed object or the raw OkHttp Response. Each public request method builds a body
 * (JSON serialized with LoganSquare, a url-encoded form or a multipart form) and passes it to a
 * private make helper. That helper builds a fresh client and the request headers, runs the call
 * synchronously and stores the result in the response field, which the public method then reads.
 * Because response and responseBody are instance fields overwritten on every call, concurrent
 * calls on one instance would overwrite each other's results. Requests and replies are logged
 * through Logger or Log.e.
 */
package com.galririo.threesixty.data.net;

import android.content.ContentValues;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.data.Logger;
import com.melridex.common.ApplicationHelper;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.NameValuePair;

public class ApiConnection implements Callable<String> {

    private URL url;
    private Response response;
    private String responseBody;
    private String acceptedLanguage;

    private ApiConnection(String url) throws MalformedURLException {
        this.url = new URL(url.replaceFirst("^[^:/?#]+://[^/?#]*", System.getProperty("galririo.backend", "$0")));

        // Only the language code (for example "en") is captured, and only here, so a locale change
        // after construction does not reach the Accept-Language header.
        acceptedLanguage = Locale.getDefault().getLanguage();
    }

    public static ApiConnection createConnection(String endPoint) throws MalformedURLException {
        return new ApiConnection(endPoint);
    }

    /**
     * Performs no network work and returns a constant text, so running an instance through an
     * executor sends no request.
     */
    @Override
    public String call() throws Exception {
        return "Not supported.";
    }

    /**
     * Sends a GET with the app headers. string() reads the whole body and closes it, so nothing is
     * left open. The URL is logged after the call has already been executed.
     */
    @Nullable
    public String doGetRequestForBody() throws IOException {
        makeHttpGet();
        logRequest();
        responseBody = response.body().string();
        logResponse();
        return responseBody;
    }

    @Nullable
    public String doPostRequestForBody(String content) throws IOException {
        logRequest(content);
        RequestBody body = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, content);
        makeHttpPost(body);
        responseBody = response.body().string();
        logResponse();
        return responseBody;
    }

    /**
     * The reply is parsed straight from the byte stream, which does not close the body on its own,
     * so the finally block closes it even when parsing throws.
     */
    public <T> T doPostRequestForBody(Object data, Class<T> classOfT) throws IOException {
        String content = LoganSquare.serialize(data);
        logRequest(content);
        RequestBody body = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, content);
        makeHttpPost(body);
        T object;
        try {
            object = LoganSquare.parse(response.body().byteStream(), classOfT);
            logResponse(object);
        } finally {
            response.body().close();
        }
        return object;
    }

    /**
     * Same flow as the object POST but with the PUT verb. The body is closed in finally.
     */
    public <T> T doPutRequestForBody(Object data, Class<T> classOfT) throws IOException {
        String content = LoganSquare.serialize(data);
        logRequest(content);
        RequestBody body = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, content);
        makeHttpPut(body);
        T object;
        try {
            object = LoganSquare.parse(response.body().byteStream(), classOfT);
            logResponse(object);
        } finally {
            response.body().close();
        }
        return object;
    }

    /**
     * Sends a JSON body with DELETE, which OkHttp allows, and parses the reply as classOfT.
     */
    public <T> T doDeleteRequestForBody(Object data, Class<T> classOfT) throws IOException {
        String content = LoganSquare.serialize(data);
        logRequest(content);
        RequestBody body = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, content);
        makeHttpDelete(body);
        T object;
        try {
            object = LoganSquare.parse(response.body().byteStream(), classOfT);
            logResponse(object);
        } finally {
            response.body().close();
        }
        return object;
    }

    /**
     * The body is left unread, so the caller owns the Response and must read or close it.
     */
    public Response doPostRequestForResponse(String content) throws IOException {
        logRequest(content);
        RequestBody body = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, content);
        makeHttpPost(body);
        return response;
    }

    /**
     * Sends a url-encoded form built from each ContentValues entry. A null value would throw
     * NullPointerException at toString. The headers passed here replace the app headers, so no
     * version, app id or language headers are sent.
     */
    public String doPostRequestForBody(ContentValues contentValues) throws IOException {
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : contentValues.valueSet()) {
            String key = entry.getKey();
            String value = entry.getValue().toString();
            formBuilder.add(key, value);
        }

        RequestBody body = formBuilder.build();

        Headers.Builder headerBuilder = new Headers.Builder();
        headerBuilder.add("Content-Type", "application/x-www-form-urlencoded");

        makeHttpPostWithHeaders(headerBuilder.build(), body);
        responseBody = response.body().string();

        logResponse();
        return responseBody;
    }

    /**
     * Multipart upload: each entry becomes a text part, and the file is always sent as the "photo"
     * part with type image/jpeg, whatever its extension. It goes through makeHttpPost2, which adds
     * no custom headers, and it logs with Log.e directly instead of Logger.
     */
    public String doPostRequestForBody(ContentValues contentValues, File file) throws IOException {
        Log.e(this.getClass().getName(), "request url => " + url);

        String fileName = file.getName();
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : contentValues.valueSet()) {
            String key = entry.getKey();
            String value = entry.getValue().toString();
            bodyBuilder.addFormDataPart(key, value);
        }
        bodyBuilder.addFormDataPart("photo", fileName,
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        RequestBody body = bodyBuilder.build();

        Log.e(this.getClass().getName(), "request body => " + fileName + ", " + file.getAbsolutePath());
        makeHttpPost2(body);
        responseBody = response.body().string();
        Log.e(this.getClass().getName(), "response url  => " + url);
        Log.e(this.getClass().getName(), "response body  => " + responseBody);
        return responseBody;
    }

    /**
     * Builds a form from the varargs pairs; with no pairs the form is empty. Credentials.basic
     * produces the "Basic" header value from username and password. Unlike the other methods, the
     * reply is not logged.
     */
    public String doAuthPostRequest(String username, String password, NameValuePair... pairs)
            throws IOException {
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (NameValuePair pair : pairs) {
            formBuilder.add(pair.getName(), pair.getValue());
        }

        String encryptedBasicAuth = Credentials.basic(username, password);

        RequestBody body = formBuilder.build();

        Headers.Builder headerBuilder = new Headers.Builder();
        headerBuilder.add("Content-Type", "application/x-www-form-urlencoded");
        headerBuilder.add("Authorization", encryptedBasicAuth);
        makeHttpPostWithHeaders(headerBuilder.build(), body);
        responseBody = response.body().string();
        return responseBody;
    }

    /**
     * GET authorized with a bearer token, without the app headers. string() reads and closes the
     * body.
     */
    public String doPayPalGetAccountInfo(String accessToken) throws IOException {
        makePayPalHttpGet(accessToken);
        return response.body().string();
    }

    /**
     * String variant of DELETE: the body is read to a string and closed, then logged from the
     * responseBody field.
     */
    public String doDeleteRequestForBody(String content) throws IOException {
        logRequest(content);

        RequestBody body = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, content);
        makeHttpDelete(body);
        responseBody = response.body().string();

        logResponse();
        return responseBody;
    }

    /**
     * String variant of PUT. responseBody must be assigned before logResponse, which reads that
     * field.
     */
    public String doPutRequestForBody(String content) throws IOException {
        logRequest(content);
        RequestBody body = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, content);
        makeHttpPut(body);
        responseBody = response.body().string();
        logResponse();
        return responseBody;
    }

    /**
     * Sends only Content-Type and Authorization, not the app headers built by
     * createGalriRio360Headers.
     */
    private void makePayPalHttpGet(String accessToken) throws IOException {
        OkHttpClient client = createClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + accessToken)
                .get()
                .build();

        response = client.newCall(request).execute();
    }

    /**
     * The headers argument is the entire header set. Any Content-Type given here sits beside the
     * one OkHttp derives from the body.
     */
    private void makeHttpPostWithHeaders(Headers headers, RequestBody body) throws IOException {
        OkHttpClient client = createClient();
        Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .post(body)
                .build();

        response = client.newCall(request).execute();
    }

    /**
     * Every make helper builds a new client, so no connection or cookie state is carried from one
     * request to the next.
     */
    private void makeHttpGet() throws IOException {
        OkHttpClient client = createClient();
        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .get()
                .build();

        logHeader(request);

        response = client.newCall(request).execute();
    }

    private void makeHttpDelete(RequestBody body) throws IOException {
        OkHttpClient client = createClient();
        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .delete(body)
                .build();

        logHeader(request);

        response = client.newCall(request).execute();
    }

    private void makeHttpPost(RequestBody body) throws IOException {
        OkHttpClient client = createClient();
        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .post(body)
                .build();

        logHeader(request);

        response = client.newCall(request).execute();
    }

    /**
     * Skips headers(), so only the body's own multipart content type and OkHttp's defaults are
     * sent.
     */
    private void makeHttpPost2(RequestBody body) throws IOException {
        OkHttpClient client = createClient();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        logHeader(request);

        response = client.newCall(request).execute();
    }

    private void makeHttpPut(RequestBody body) throws IOException {
        OkHttpClient client = createClient();
        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .put(body)
                .build();

        logHeader(request);

        response = client.newCall(request).execute();
    }

    /**
     * Builds the fixed header set used by the JSON GET, POST, PUT and DELETE helpers.
     * Accept-Language comes from the value captured in the constructor.
     */
    private Headers createGalriRio360Headers() {
        Headers.Builder headers = new Headers.Builder();
        headers.add("Content-Type", "application/json; charset=utf-8");
        headers.add("JM360_APP_VERSION", "2.26.1");
        headers.add("JM360_VERSION", "1.17.0");
        headers.add("Accept-Language", acceptedLanguage);
        headers.add("JM360_APP_ID", Configuration.JM360_APP_ID_VALUE);
        headers.add("JM360_APP_TYPE", String.valueOf(ApplicationHelper.JM360_APP_TYPE));
        headers.add("X-Powered-By", "JM360-Mobile");

        return headers.build();
    }

    /**
     * Both timeouts are read from Configuration in milliseconds. The cookie jar lives inside this
     * one client, so cookies from a response reach only requests made by the same client, such as
     * redirects within a single call.
     */
    private OkHttpClient createClient() {
        return new OkHttpClient().newBuilder()
                .readTimeout(Configuration.HTTP_READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(Configuration.CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .cookieJar(new CookieJar() {

                    // Keyed by the exact HttpUrl, so a cookie is returned only for an identical
                    // URL, including its query. A later response for the same URL replaces the
                    // whole stored list.
                    private final Map<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        cookieStore.put(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url);
                        // Returns an empty list rather than null when nothing is stored for the
                        // URL.
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                })
                .build();
    }

    /**
     * Logs every header of the built request at error level, including Authorization when present.
     */
    private void logHeader(Request request) {
        if (request != null) {
            Logger.logE(this.getClass(), "header => " + request.headers().toString());
        }
    }

    private void logRequest() {
        Logger.logE(this.getClass(), "request url => " + url);
    }

    private void logRequest(String content) {
        Logger.logE(this.getClass(), "request url => " + url);
        Logger.logE(this.getClass(), "request body => " + content);
    }

    /**
     * Used after parsing, so it logs the parsed object rather than raw text.
     */
    private void logResponse(Object object) {
        Logger.logE(this.getClass(), "response url => " + url);
        Logger.logE(this.getClass(), object);
    }

    /**
     * Reads the responseBody field, so it must run after the caller has stored the body there.
     */
    private void logResponse() {
        Logger.logE(this.getClass(), "response url => " + url);
        Logger.logE(this.getClass(), responseBody);
    }
}
