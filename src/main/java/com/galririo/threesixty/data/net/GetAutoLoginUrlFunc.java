/*
 * Holds four strings and a RestApiImpl so getAutoLoginUrl can run inside an RxJava chain once the
 * preceding step emits a string. That string is passed as the last argument and the API result is
 * returned.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class GetAutoLoginUrlFunc implements Func1 {

    private final RestApiImpl restApi;
    private final String email;
    private final String storeCode;
    private final String accessToken;
    private final String returnUrl;

    private GetAutoLoginUrlFunc(RestApiImpl restApi, String email, String storeCode,
            String accessToken, String returnUrl) {
        this.restApi = restApi;
        this.email = email;
        this.storeCode = storeCode;
        this.accessToken = accessToken;
        this.returnUrl = returnUrl;
    }

    public static Func1 get(RestApiImpl restApi, String email, String storeCode,
            String accessToken, String returnUrl) {
        return new GetAutoLoginUrlFunc(restApi, email, storeCode, accessToken, returnUrl);
    }

    @Override
    public Object call(Object o) {
        // The order here is email, storeCode, accessToken, returnUrl, then the upstream value. All
        // are Strings, so swapping any of them would still compile but would send the wrong
        // values.
        return restApi
                .getAutoLoginUrl(email, storeCode, accessToken, returnUrl, (String) o);
    }
}
