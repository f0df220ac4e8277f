/*
 * Wraps a forgot-password request for use in an RxJava chain. Call passes it, together with the
 * upstream string, to magentoSubmitForgotPassword and returns that method's result.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestMagentoForgotPassword;

import rx.functions.Func1;

final class MagentoSubmitForgotPasswordFunc implements Func1 {

    private final RestApiImpl restApi;
    /**
     * Despite its name, this field holds the whole request object, not a password string.
     */
    private final RequestMagentoForgotPassword password;

    private MagentoSubmitForgotPasswordFunc(RestApiImpl restApi,
            RequestMagentoForgotPassword password) {
        this.restApi = restApi;
        this.password = password;
    }

    public static Func1 get(RestApiImpl restApi, RequestMagentoForgotPassword password) {
        return new MagentoSubmitForgotPasswordFunc(restApi, password);
    }

    @Override
    public Object call(Object o) {
        return restApi.magentoSubmitForgotPassword(password, (String) o);
    }
}
