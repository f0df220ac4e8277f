/*
 * Converts location data-layer objects into domain objects, in one direction only: a coordinate, a
 * list of place suggestions, and a place detail with its address components. Each single-object
 * transform builds a new domain object and copies fields one by one, and the list methods loop
 * over the single-object overloads. Place detail conversion calls the address-component list
 * method, which in turn calls the single-component method, so a detail is mapped two levels deep.
 * The class has no fields and is singleton-scoped, so one instance can serve every caller.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.location.PlaceAddressComponentData;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;
import com.galririo.threesixty.domain.model.location.PlaceAddressComponentBiz;
import com.galririo.threesixty.domain.model.location.PlaceBiz;
import com.galririo.threesixty.domain.model.location.PlaceDetailBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationEntityDataMapper {

    @Inject
    public LocationEntityDataMapper() {
    }

    /**
     * Copies latitude and longitude only. There is no null check, so the argument must be
     * non-null.
     */
    public LocationBiz transform(LocationData locationData) {
        LocationBiz locationBiz = new LocationBiz();
        locationBiz.setLat(locationData.getLat());
        locationBiz.setLng(locationData.getLng());

        return locationBiz;
    }

    /**
     * This method is not named transform because a second List overload would clash with
     * transform(List<PlaceAddressComponentData>) after generic erasure. Null or empty input yields
     * null, not an empty list, so callers must null-check the result.
     */
    public List<PlaceBiz> transformPlaceData(List<PlaceData> placeDataList) {
        List<PlaceBiz> placeBizList = null;

        if (placeDataList != null && !placeDataList.isEmpty()) {
            placeBizList = new ArrayList<>();

            for (PlaceData placeData : placeDataList) {
                PlaceBiz placeBiz = transform(placeData);
                placeBizList.add(placeBiz);
            }
        }

        return placeBizList;
    }

    public PlaceBiz transform(PlaceData placeData) {
        PlaceBiz placeBiz = new PlaceBiz();
        placeBiz.setId(placeData.getId());
        placeBiz.setDescription(placeData.getDescription());
        placeBiz.setPlaceId(placeData.getPlaceId());
        return placeBiz;
    }

    public PlaceDetailBiz transform(PlaceDetailData placeDetailData) {
        PlaceDetailBiz placeDetailBiz = new PlaceDetailBiz();
        placeDetailBiz.setPlaceId(placeDetailData.getPlaceId());
        placeDetailBiz.setId(placeDetailData.getId());
        placeDetailBiz.setFormattedAddress(placeDetailData.getFormattedAddress());
        // A detail with a null or empty component list gets null components rather than an empty
        // list, following the list method below.
        placeDetailBiz.setAddressComponents(transform(placeDetailData.getAddressComponents()));
        return placeDetailBiz;
    }

    /**
     * Same contract as transformPlaceData: null or empty input gives null. A list of three
     * components gives a new list of three in the same order.
     */
    public List<PlaceAddressComponentBiz> transform(List<PlaceAddressComponentData> dataList) {
        List<PlaceAddressComponentBiz> placeAddressComponentBizList = null;

        if (dataList != null && !dataList.isEmpty()) {
            placeAddressComponentBizList = new ArrayList<>();

            for (PlaceAddressComponentData data : dataList) {
                PlaceAddressComponentBiz placeAddressComponentBiz = transform(data);
                placeAddressComponentBizList.add(placeAddressComponentBiz);
            }
        }
        return placeAddressComponentBizList;
    }

    public PlaceAddressComponentBiz transform(PlaceAddressComponentData data) {
        PlaceAddressComponentBiz biz = new PlaceAddressComponentBiz();
        biz.setLongName(data.getLongName());
        biz.setShortName(data.getShortName());
        biz.setTypes(data.getTypes());
        return biz;
    }
}
