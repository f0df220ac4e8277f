/*
 * Registers the app by reading the stored app and the device information, pairing them with zip,
 * and passing the pair to the app repository's registerApp2. That call's stream becomes the
 * result. The use case takes no parameter, and nothing is emitted unless both sources emit.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class RegisterAppUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final DeviceRepository mDeviceRepository;

    @Inject
    public RegisterAppUseCase(AppRepository appRepository,
                              DeviceRepository deviceRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mDeviceRepository = deviceRepository;
    }

    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appObservable = mAppRepository.getApp();
        Observable<DeviceInfoBiz> deviceInfoObservable = mDeviceRepository.getDeviceInfo();

        Observable<HashMap<String, Object>> combineDataObservable =
                Observable.zip(appObservable,
                        deviceInfoObservable,
                        (jmApp, jmDeviceInfo) -> {
                            // The string keys jmApp and jmDevice must match the ones read back in
                            // the flatMap. A mismatch would pass null to registerApp2.
                            HashMap<String, Object> keyVal = new HashMap<>();
                            keyVal.put("jmApp", jmApp);
                            keyVal.put("jmDevice", jmDeviceInfo);
                            return keyVal;
                        });

        // flatMap subscribes to a registration stream for each zipped pair, so if the sources emit
        // more than once, registration runs once per pair.
        return combineDataObservable.flatMap(keyVal -> {
            AppBiz appBiz = (AppBiz) keyVal.get("jmApp");
            DeviceInfoBiz deviceInfoBiz = (DeviceInfoBiz) keyVal.get("jmDevice");
            return mAppRepository.registerApp2(appBiz, deviceInfoBiz);
        });
    }
}
