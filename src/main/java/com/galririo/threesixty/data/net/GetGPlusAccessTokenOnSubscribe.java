/*
 * An RxJava OnSubscribe that, on each subscription, passes the stored access token and the new
 * Subscriber to getGPlusAccessToken. Since call returns nothing, results reach the subscriber only
 * through that method.
 */
package com.galririo.threesixty.data.net;

import rx.Observable;
import rx.Subscriber;

final class GetGPlusAccessTokenOnSubscribe implements Observable.OnSubscribe {

    private final RestApiImpl restApi;
    private final String accessToken;

    private GetGPlusAccessTokenOnSubscribe(RestApiImpl restApi, String accessToken) {
        this.restApi = restApi;
        this.accessToken = accessToken;
    }

    public static Observable.OnSubscribe get(RestApiImpl restApi, String accessToken) {
        return new GetGPlusAccessTokenOnSubscribe(restApi, accessToken);
    }

    @Override
    public void call(Object o) {
        restApi.getGPlusAccessToken(accessToken, (Subscriber) o);
    }
}
