/*
 * Adapts an RestApiImpl call into an RxJava Observable.OnSubscribe. It captures the api instance
 * and two strings when built. Each time the Observable is subscribed, it hands those strings and
 * the new Subscriber to _lambda$getAddressDetail$87, which receives the subscriber directly.
 */
package com.galririo.threesixty.data.net;

import rx.Observable;
import rx.Subscriber;

final class AddressDetailOnSubscribe implements Observable.OnSubscribe {
    private final RestApiImpl api;
    private final String first;
    private final String second;

    private AddressDetailOnSubscribe(RestApiImpl restApiImpl, String first, String second) {
        this.api = restApiImpl;
        this.first = first;
        this.second = second;
    }

    @Override
    public void call(Object obj) {
        // Runs once per subscription, so subscribing again repeats the call with the same two
        // captured strings.
        this.api._lambda$getAddressDetail$87(this.first, this.second, (Subscriber) obj);
    }

    private static Observable.OnSubscribe get$Lambda(RestApiImpl restApiImpl, String first, String second) {
        return new AddressDetailOnSubscribe(restApiImpl, first, second);
    }

    public static Observable.OnSubscribe lambdaFactory$(RestApiImpl restApiImpl, String first, String second) {
        return new AddressDetailOnSubscribe(restApiImpl, first, second);
    }
}
