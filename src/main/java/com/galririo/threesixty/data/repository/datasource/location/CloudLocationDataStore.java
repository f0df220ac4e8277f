/*
 * Serves location lookups by handing each request straight to RestApi. Address geocoding and
 * directions each get a new parser object on every call, which turns the response into
 * LocationData or a list of strings, while place search and place detail go through RestApi with
 * no parser argument. No method keeps state between calls; the constructor only stores its
 * collaborators.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.parser.LocationDirectionParser;
import com.galririo.threesixty.data.parser.LocationParser;

import java.util.List;

import rx.Observable;

public class CloudLocationDataStore implements LocationDataStore {

    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;

    private GoogleApiClient mGoogleApiClient;
    private final Context mContext;

    public CloudLocationDataStore(Context context,
                                  RestApi restApi,
                                  FileDataSource fileDataSource) {
        this.mRestApi = restApi;
        this.mFileDataSource = fileDataSource;
        this.mContext = context;
    }

    @Override
    public Observable<LocationData> getLocationFromAddress(String key) {
        // A new parser is created on each call, so no parser instance is shared between concurrent
        // lookups.
        return mRestApi.getLocationFromAddress(key, new LocationParser());
    }

    @Override
    public Observable<List<String>> getDirection(String source, String destination) {
        return mRestApi.getDirection(source, destination, new LocationDirectionParser());
    }

    @Override
    public Observable<List<PlaceData>> searchAddress(String keyword, String location, String language) {
        // keyword, location and language go to RestApi unchanged; nothing here validates them or
        // supplies defaults.
        return mRestApi.searchAddress(keyword, location, language);
    }

    @Override
    public Observable<PlaceDetailData> getAddressDetail(String placeId, String language) {
        return mRestApi.getAddressDetail(placeId, language);
    }

}
