/*
 * Turns address, direction, place-search and place-detail requests into Observables of domain
 * models by delegating to a cloud LocationDataStore from the injected factory. Each method obtains
 * a fresh store, forwards its arguments unchanged, and, except for getDirection, adds a map step
 * through the shared LocationEntityDataMapper. The mapping runs per emitted item only once a
 * caller subscribes, since Observable.map is lazy. Errors from the store pass through map to the
 * subscriber unchanged.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;

import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;
import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataStore;
import com.galririo.threesixty.domain.model.location.PlaceBiz;
import com.galririo.threesixty.domain.model.location.PlaceDetailBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.domain.repository.LocationRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LocationDataRepository implements LocationRepository {

    private final Context mContext;
    private final LocationDataSourceFactory mLocationDataSourceFactory;
    private final LocationEntityDataMapper mLocationEntityDataMapper;

    @Inject
    public LocationDataRepository(Context context,
            LocationDataSourceFactory dataStoreFactory,
            LocationEntityDataMapper locationEntityDataMapper) {
        this.mLocationDataSourceFactory = dataStoreFactory;
        this.mLocationEntityDataMapper = locationEntityDataMapper;
        this.mContext = context;
    }

    @Override
    public Observable<LocationBiz> getLocationFromAddress(String address) {
        // The store is requested from the factory on every call instead of being kept in a field,
        // so each request gets whatever the factory builds at that moment.
        final LocationDataStore locationDataStore =
                this.mLocationDataSourceFactory.createCloudDataStore();
        final Observable<LocationData> locationEntity =
                locationDataStore.getLocationFromAddress(address);
        // The method reference binds to the transform overload taking LocationData, so each
        // emitted LocationData becomes one LocationBiz.
        return locationEntity.map(mLocationEntityDataMapper::transform);
    }

    @Override
    public Observable<List<String>> getDirection(String srcPost, String dstPos) {
        final LocationDataStore locationDataStore =
                this.mLocationDataSourceFactory.createCloudDataStore();
        // Direction results skip the mapper: the List<String> emitted by the store reaches the
        // caller as is.
        return locationDataStore.getDirection(srcPost, dstPos);
    }

    @Override
    public Observable<List<PlaceBiz>> searchAddress(String address,
            String location,
            String key) {
        final LocationDataStore locationDataStore =
                this.mLocationDataSourceFactory.createCloudDataStore();
        final Observable<List<PlaceData>> placeEntities =
                locationDataStore.searchAddress(address, location, key);
        // One transformPlaceData call converts a whole emitted list, so an emission with three
        // PlaceData yields one List<PlaceBiz> emission.
        return placeEntities.map(mLocationEntityDataMapper::transformPlaceData);
    }

    @Override
    public Observable<PlaceDetailBiz> getAddressDetail(String placeId, String key) {
        final LocationDataStore locationDataStore =
                this.mLocationDataSourceFactory.createCloudDataStore();
        final Observable<PlaceDetailData> placeDetailEntity =
                locationDataStore.getAddressDetail(placeId, key);
        // The same transform name as in getLocationFromAddress, but the PlaceDetailData argument
        // selects the overload that returns PlaceDetailBiz.
        return placeDetailEntity.map(mLocationEntityDataMapper::transform);
    }
}
