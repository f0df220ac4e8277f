package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.Observable;
import rx.Subscriber;

/**
 * Defers a getLocationFromAddress call until subscription. Call forwards the stored address, the
 * caller's BaseJsonParser and the Subscriber. Because call returns nothing, results can only reach
 * that subscriber through getLocationFromAddress.
 */
final class GetLocationFromAddressOnSubscribe implements Observable.OnSubscribe {

    private final RestApiImpl restApi;
    private final String address;
    /**
     * Supplied by the caller and handed to getLocationFromAddress unchanged.
     */
    private final BaseJsonParser parser;

    private GetLocationFromAddressOnSubscribe(RestApiImpl restApi, String address, BaseJsonParser parser) {
        this.restApi = restApi;
        this.address = address;
        this.parser = parser;
    }

    public static Observable.OnSubscribe get(RestApiImpl restApi, String address, BaseJsonParser parser) {
        return new GetLocationFromAddressOnSubscribe(restApi, address, parser);
    }

    @Override
    public void call(Object o) {
        // Runs again for every subscriber, so each subscription triggers its own lookup call.
        restApi.getLocationFromAddress(address, parser, (Subscriber) o);
    }
}
