/*
 * Defers a getDirection call until subscription. As an RxJava OnSubscribe, call receives the new
 * Subscriber and passes it with the stored origin and destination. Nothing is returned, so events
 * reach the subscriber only through getDirection.
 */
package com.galririo.threesixty.data.net;

import rx.Observable;
import rx.Subscriber;

final class GetDirectionOnSubscribe implements Observable.OnSubscribe {

    private final RestApiImpl restApi;
    private final String origin;
    private final String destination;

    private GetDirectionOnSubscribe(RestApiImpl restApi, String origin, String destination) {
        this.restApi = restApi;
        this.origin = origin;
        this.destination = destination;
    }

    public static Observable.OnSubscribe get(RestApiImpl restApi, String origin, String destination) {
        return new GetDirectionOnSubscribe(restApi, origin, destination);
    }

    @Override
    public void call(Object o) {
        // This runs once per subscription, so subscribing twice makes two getDirection calls.
        restApi.getDirection(origin, destination, (Subscriber) o);
    }
}
