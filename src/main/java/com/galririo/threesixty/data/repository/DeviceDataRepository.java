/*
 * Builds a DeviceInfoBiz from android.os.Build fields, with the OS name fixed as "Android", and
 * emits it once per subscription.
 */
package com.galririo.threesixty.data.repository;

import android.os.Build;

import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link DeviceRepository} reading the device the app runs on.
 */
@Singleton
public class DeviceDataRepository implements DeviceRepository {

    @Inject
    public DeviceDataRepository() {
    }

    @Override
    public Observable<DeviceInfoBiz> getDeviceInfo() {
        // fromCallable reads the Build fields when a subscriber arrives, not when getDeviceInfo()
        // is called, and emits one item and then completes.
        return Observable.fromCallable(() -> {
            DeviceInfoBiz deviceInfoBiz = new DeviceInfoBiz();
            deviceInfoBiz.setManufacturer(Build.MANUFACTURER);
            deviceInfoBiz.setModel(Build.MODEL);
            deviceInfoBiz.setOs("Android");
            deviceInfoBiz.setVersion(Build.VERSION.RELEASE);
            return deviceInfoBiz;
        });
    }
}
