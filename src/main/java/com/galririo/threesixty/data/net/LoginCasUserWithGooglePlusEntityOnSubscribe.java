/*
 * On each RxJava subscription, hands an Android Context, a GoogleApiClient, user data and the new
 * Subscriber to loginCasUSerWithGooglePlusEntity. Call returns nothing, so the outcome reaches the
 * subscriber only through that method.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.user.UserData;

import rx.Observable;
import rx.Subscriber;

final class LoginCasUserWithGooglePlusEntityOnSubscribe implements Observable.OnSubscribe {

    private final RestApiImpl restApi;
    /**
     * The Context is referenced for as long as this object lives, so keeping the adapter around
     * keeps the Context reachable.
     */
    private final Context context;
    private final GoogleApiClient client;
    private final UserData data;

    private LoginCasUserWithGooglePlusEntityOnSubscribe(RestApiImpl restApi, Context context,
            GoogleApiClient client, UserData data) {
        this.restApi = restApi;
        this.context = context;
        this.client = client;
        this.data = data;
    }

    public static Observable.OnSubscribe get(RestApiImpl restApi, Context context,
            GoogleApiClient client, UserData data) {
        return new LoginCasUserWithGooglePlusEntityOnSubscribe(restApi, context, client, data);
    }

    @Override
    public void call(Object o) {
        // This is called again for every subscriber, so each subscription calls the login method
        // anew with the same stored client and data.
        restApi.loginCasUSerWithGooglePlusEntity(context, client, data, (Subscriber) o);
    }
}
