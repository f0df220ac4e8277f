/*
 * Defers a call to _lambda$uploadPhoto$91 until someone subscribes. The RestApiImpl and three
 * strings are captured at construction and passed along with the Subscriber on each subscription.
 * Subscribing twice starts two separate calls with identical arguments.
 */
package com.galririo.threesixty.data.net;

import rx.Observable;
import rx.Subscriber;

final class UploadPhotoOnSubscribe implements Observable.OnSubscribe {
    private final RestApiImpl api;
    private final String first;
    private final String second;
    private final String third;

    private UploadPhotoOnSubscribe(RestApiImpl restApiImpl, String first, String second, String third) {
        this.api = restApiImpl;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void call(Object obj) {
        // The subscriber arrives as Object through the raw OnSubscribe type, and the cast restores
        // it before the call.
        this.api._lambda$uploadPhoto$91(this.first, this.second, this.third, (Subscriber) obj);
    }

    private static Observable.OnSubscribe get$Lambda(RestApiImpl restApiImpl, String first, String second, String third) {
        return new UploadPhotoOnSubscribe(restApiImpl, first, second, third);
    }

    public static Observable.OnSubscribe lambdaFactory$(RestApiImpl restApiImpl, String first, String second, String third) {
        return new UploadPhotoOnSubscribe(restApiImpl, first, second, third);
    }
}
