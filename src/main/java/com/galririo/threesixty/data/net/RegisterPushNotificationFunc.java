/*
 * Sends a push notification registration request as an RxJava Func1 step. The stored request and
 * the string emitted upstream go to registerPushNotification, whose return value becomes the
 * output.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestRegisterPushNotification;

import rx.functions.Func1;

final class RegisterPushNotificationFunc implements Func1 {

    private final RestApiImpl restApi;
    private final RequestRegisterPushNotification request;

    private RegisterPushNotificationFunc(RestApiImpl restApi, RequestRegisterPushNotification request) {
        this.restApi = restApi;
        this.request = request;
    }

    /**
     * With a private constructor, every instance is created through this factory, and both
     * references are fixed for the instance's lifetime.
     */
    public static Func1 get(RestApiImpl restApi, RequestRegisterPushNotification request) {
        return new RegisterPushNotificationFunc(restApi, request);
    }

    @Override
    public Object call(Object o) {
        return restApi.registerPushNotification(request, (String) o);
    }
}
