/*
 * Declares place lookups: text search for addresses, details of one place, directions between two
 * points, and geocoding an address into a LocationBiz. The search and detail calls take the Google
 * Places API key from the caller.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.location.PlaceBiz;
import com.galririo.threesixty.domain.model.location.PlaceDetailBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;

import java.util.List;

import rx.Observable;

public interface LocationRepository {

    //For searching address
    Observable<List<PlaceBiz>> searchAddress(String searchString, String countryCode,
            String googlePlaceApiKey);

    /**
     * Takes the same API key that searchAddress does, plus a place id.
     */
    Observable<PlaceDetailBiz> getAddressDetail(String id, String googlePlaceApiKey);

    //For getting location of address
    Observable<List<String>> getDirection(String originLoc, String destinationLoc);

    /**
     * Returns a single LocationBiz, not a list.
     */
    Observable<LocationBiz> getLocationFromAddress(String address);
}
