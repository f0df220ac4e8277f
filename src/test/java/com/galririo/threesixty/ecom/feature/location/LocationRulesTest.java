/*
 * Checks the store location presenters under Robolectric's plain Application instead of the full
 * app. The shadow LocationManager is given a network provider and a last known fix, a ViewRecorder
 * proxy stands in for each view and records the names of the calls it gets, and fake use cases
 * answer with prepared data. The list test reads the sort straight from the module object the
 * mapper hands out. The direction tests read what the presenter sends to its use case and, through
 * reflection, call its private path parser.
 */
package com.galririo.threesixty.ecom.feature.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationModuleBiz;
import com.galririo.threesixty.ecom.feature.common.FakeUseCase;
import com.galririo.threesixty.ecom.feature.common.ViewRecorder;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationDirectionPresenterImp;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationListPresenterImp;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDirectionView;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationListView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.model.location.LocationModuleModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the store location jobs rest on: stores sorted by their distance from the device, in
 * the device's unit, stores without coordinates last; the route read from the directions answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationRulesTest {

    /**
     * Captured when the test instance is made, before any test sets Locale.GERMANY, so
     * restoreLocale can undo the change and later tests in the same JVM keep the original locale.
     */
    private final Locale mLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(mLocale);
    }

    /**
     * Builds a store with only a name and coordinates set; (0, 0) is how a store without
     * coordinates is made here.
     */
    private static LocationDataModuleModel store(String name, double lat, double lng) {
        LocationDataModuleModel store = new LocationDataModuleModel();
        store.setName(name);
        store.setLocationLat(lat);
        store.setLocationLong(lng);
        return store;
    }

    @Test
    public void storesAreListedNearestFirstOnceTheDeviceIsFound() {
        // The German locale writes decimals with a comma, so the presenter's handling of the
        // device locale is part of what is checked.
        Locale.setDefault(Locale.GERMANY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled and given the last known fix that stands for the device.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location dam = new Location(LocationManager.NETWORK_PROVIDER);
        dam.setLatitude(52.3731);
        dam.setLongitude(4.8932);
        dam.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, dam);

        LocationModuleModel module = new LocationModuleModel();
        module.setLocationDataModuleModels(new ArrayList<>(Arrays.asList(
                store("Zuid", 52.3430, 4.8700),
                store("Nowhere", 0, 0),
                store("Centrum", 52.3752, 4.8840))));
        // The mapper ignores what the use case gives and always returns this one module, so the
        // list the presenter sorts is the very list the test reads back from module.
        ModuleModelDataMapper mapper = new ModuleModelDataMapper() {
            @Override
            public ModuleModel transformBaseModule(com.galririo.threesixty.domain.model.module.BaseModuleBiz biz) {
                return module;
            }
        };
        ViewRecorder calls = new ViewRecorder();
        // The use case's answer is not what the test reads, because the mapper above replaces it
        // with the prepared module.
        LocationListPresenterImp presenter = new LocationListPresenterImp(
                FakeUseCase.answering(new LocationModuleBiz(new BaseModuleBiz())), mapper);
        presenter.setView(calls.as(LocationListView.class));
        // The location service is handed over before any location call, as in every test here.
        presenter.initLocationService(activity);

        // Before the device is found the module's order stays.
        presenter.getModuleById("m-locations");
        List<LocationDataModuleModel> stores = module.getLocationDataModuleModels();
        assertEquals("Zuid", stores.get(0).getName());
        // Before any location is known, the module is still rendered both as a list and on the
        // map.
        assertTrue(calls.names.containsAll(Arrays.asList("renderLocation", "renderMapLocation")));

        // Clears the recorder so the exact-list check below sees only the calls made by
        // getCurrentLocation.
        calls.clear();
        presenter.getCurrentLocation();
        // Worked from Dam (52.3731, 4.8932): Centrum is about 0.23 km off north-south and 0.0092°
        // × cos 52.37° × 111.3 ≈ 0.63 km east-west, so about 0.67 km. Zuid is about 3.35 km and
        // 1.58 km off, so about 3.7 km. Both fall inside the ranges below, and the store at (0, 0)
        // goes after both rather than first with distance zero.
        assertEquals(Arrays.asList("Centrum", "Zuid", "Nowhere"), Arrays.asList(
                stores.get(0).getName(), stores.get(1).getName(), stores.get(2).getName()));
        // Kilometres from Dam square; the store without coordinates has no distance.
        assertTrue(stores.get(0).getDistance() > 0.1 && stores.get(0).getDistance() < 1);
        assertTrue(stores.get(1).getDistance() > 2 && stores.get(1).getDistance() < 6);
        // A zero delta demands exactly zero, not merely a small distance.
        assertEquals(0, stores.get(2).getDistance(), 0);
        // Exact order: the adapter is refreshed before the view is told the location was found,
        // and nothing else is called.
        assertEquals(Arrays.asList("notifyDataSetChanged", "showSuccessGetCurrentLocationView"), calls.names);
    }

    @Test
    public void aDeviceWithoutLocationIsReportedAndQuietRefreshesStayQuiet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are switched off and no fix is set, so no location can be found.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ViewRecorder calls = new ViewRecorder();
        LocationListPresenterImp presenter = new LocationListPresenterImp(
                FakeUseCase.answering(null), new ModuleModelDataMapper());
        presenter.setView(calls.as(LocationListView.class));
        presenter.initLocationService(activity);

        // A refresh without a location reports nothing, so the recorder stays empty.
        presenter.updateCurrentLocation();
        assertEquals(new ArrayList<String>(), calls.names);
        presenter.getCurrentLocation();
        // Only an explicit request tells the view that the location could not be found.
        assertEquals(Arrays.asList("showErrorGetCurrentLocationView"), calls.names);
    }

    @Test
    public void theRouteToAStoreIsDrawnFromTheDirectionsPoints() {
        // With the German default, String.format without a locale would write 52,500000; the dots
        // asserted below show the coordinates are formatted with a dot-decimal locale.
        Locale.setDefault(Locale.GERMANY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(52.5);
        here.setLongitude(4.25);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        // The directions answer mixes good points with one entry that is not a point and one with
        // a space after the comma.
        FakeUseCase directions = FakeUseCase.answering(
                Arrays.asList("52.5,4.25", "not a point", "52.4, 4.3", "52.3752,4.884"));
        ViewRecorder calls = new ViewRecorder();
        LocationDirectionPresenterImp presenter = new LocationDirectionPresenterImp(directions);
        presenter.setView(calls.as(LocationDirectionView.class));
        presenter.initLocationService(activity);
        // The store is the destination; its coordinates become the second parameter of the
        // directions call.
        presenter.setLocationData(store("Centrum", 52.3752, 4.8840));

        presenter.getCurrentLocation();

        // The directions service reads a dot as the decimal separator, whatever the device locale.
        assertEquals(Arrays.asList("52.500000,4.250000", "52.375200,4.884000"),
                directions.calls.get(0));
        // Exact order: the loading state first, then the device location, then the route, with no
        // error reported for the malformed entry in the answer.
        assertEquals(Arrays.asList("showGetCurrentLocationLoading", "showCurrentLocation",
                "renderDirection"), calls.names);
    }

    @Test
    public void theDirectionsPathSkipsWhatIsNoPoint() throws Exception {
        // toPath is private, so it is reached by reflection; invoke with a null target works only
        // because the method is static.
        java.lang.reflect.Method toPath =
                LocationDirectionPresenterImp.class.getDeclaredMethod("toPath", List.class);
        toPath.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<LatLng> path = (List<LatLng>) toPath.invoke(null,
                Arrays.asList("52.1,4.8", "x,y", "52.2", null, " 52.3 , 4.9 "));
        assertEquals(2, path.size());
        // The spaces around both numbers in the last entry are tolerated, and the values parse to
        // 52.3 and 4.9 within 1e-9.
        assertEquals(52.3, path.get(1).latitude, 1e-9);
        assertEquals(4.9, path.get(1).longitude, 1e-9);
    }
}
