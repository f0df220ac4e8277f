/*
 * Turns a third-party login request into an RxJava Func1. When the previous step emits a string,
 * call passes the request and that string to loginCasUserWithSocialNetworkAccount and returns its
 * result.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestDevLoginUsingThirdParty;

import rx.functions.Func1;

final class LoginCasUserWithSocialNetworkAccountFunc implements Func1 {

    private final RestApiImpl restApi;
    private final RequestDevLoginUsingThirdParty request;

    private LoginCasUserWithSocialNetworkAccountFunc(RestApiImpl restApi, RequestDevLoginUsingThirdParty request) {
        this.restApi = restApi;
        this.request = request;
    }

    public static Func1 get(RestApiImpl restApi, RequestDevLoginUsingThirdParty request) {
        return new LoginCasUserWithSocialNetworkAccountFunc(restApi, request);
    }

    @Override
    public Object call(Object o) {
        // The cast throws ClassCastException for any non-String input; null is accepted.
        return restApi.loginCasUserWithSocialNetworkAccount(request, (String) o);
    }
}
