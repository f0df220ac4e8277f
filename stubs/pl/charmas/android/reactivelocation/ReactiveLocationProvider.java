// Stand-in for android-reactive-location (pl.charmas.android.reactivelocation.ReactiveLocationProvider):
// rx Observables over the platform's LocationManager in place of Google Play services' fused
// location. Low-power and balanced requests take the network provider if it is on, else GPS;
// high-accuracy requests need GPS.
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Emits one result: SUCCESS when every request has a provider that is on, else
     * RESOLUTION_REQUIRED with the system location settings screen as its resolution.
     */
    public Observable<LocationSettingsResult> checkLocationSettings(final LocationSettingsRequest request) {
        return Observable.fromCallable(new Callable<LocationSettingsResult>() {
            @Override
            public LocationSettingsResult call() {
                LocationManager manager = locationManager();
                for (LocationRequest locationRequest : request.getLocationRequests()) {
                    if (providerFor(manager, locationRequest) == null) {
                        return new LocationSettingsResult(new Status(
                                LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
                    }
                }
                return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS, null));
            }
        });
    }

    /**
     * Emits each location the provider reports, on the main thread, until unsubscribed. Fails when
     * no fitting provider is on or location permission is missing.
     */
    public Observable<Location> getUpdatedLocation(final LocationRequest request) {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(final Subscriber<? super Location> subscriber) {
                final LocationManager manager = locationManager();
                String provider = providerFor(manager, request);
                if (provider == null) {
                    subscriber.onError(new IllegalStateException("no location provider is enabled"));
                    return;
                }
                final LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        subscriber.onNext(location);
                    }
                };
                try {
                    manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                            Looper.getMainLooper());
                } catch (SecurityException e) {
                    subscriber.onError(e);
                    return;
                }
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        manager.removeUpdates(listener);
                    }
                }));
            }
        });
    }

    /**
     * Emits the newest last known location of the enabled providers, if there is one, and
     * completes. Fails when location permission is missing.
     */
    public Observable<Location> getLastKnownLocation() {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(Subscriber<? super Location> subscriber) {
                try {
                    LocationManager manager = locationManager();
                    Location newest = null;
                    for (String provider : manager.getProviders(true)) {
                        Location location = manager.getLastKnownLocation(provider);
                        if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                            newest = location;
                        }
                    }
                    if (newest != null) {
                        subscriber.onNext(newest);
                    }
                    subscriber.onCompleted();
                } catch (SecurityException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static String providerFor(LocationManager manager, LocationRequest request) {
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            return gps ? LocationManager.GPS_PROVIDER : null;
        }
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return gps ? LocationManager.GPS_PROVIDER : null;
    }
}
