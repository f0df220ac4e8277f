/*
 * Defines the location queries a store must answer, each as an RxJava Observable: geocoding an
 * address key, directions as a list of strings, place search and place detail by id.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;

import java.util.List;

import rx.Observable;

public interface LocationDataStore {

    Observable<LocationData> getLocationFromAddress(String key);

    Observable<List<String>> getDirection(String source, String destination);

    Observable<List<PlaceData>> searchAddress(String keyword, String location, String language);

    Observable<PlaceDetailData> getAddressDetail(String placeId, String language);

}
