/*
 * Registers the device for push notifications. It waits for the app, the logged-in user and the
 * device info from three repositories, then passes all three and the GCM app id to the app
 * repository's registration call. setParameter must supply that id before the observable is built,
 * because the flatMap reads it. zip pairs the nth emission of each source, so registration runs
 * once per complete triple and stops when the shortest source completes.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class RegisterPushNotificationUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final DeviceRepository mDeviceRepository;
    /**
     * Set by setParameter and read inside the flatMap lambda when it runs, not when the observable
     * is built.
     */
    private String mGCMAppId;

    public RegisterPushNotificationUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           AppRepository appRepository,
                                           UserRepository userRepository,
                                           DeviceRepository deviceRepository) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
        this.mDeviceRepository = deviceRepository;
    }

    @Override
    public void setParameter(Object param) {
        mGCMAppId = (String) param;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        Observable<AppBiz> appObservable = mAppRepository.getApp();
        Observable<UserBiz> userObservable = mUserRepository.getLoggedInUser();
        Observable<DeviceInfoBiz> jmDeviceInfoObservable = mDeviceRepository.getDeviceInfo();

        // One map is shared by every zipped emission. Each triple overwrites the same three keys,
        // and the flatMap below reads them back by those names.
        final Map<String, Object> data = new HashMap<>();
        Observable<Map<String, Object>> observable = Observable.zip(appObservable, userObservable,
                jmDeviceInfoObservable, (jmApp, jmUser, jmDeviceInfo) -> {
                    data.put("app", jmApp);
                    data.put("user", jmUser);
                    data.put("device", jmDeviceInfo);
                    return data;
                });

        return observable.flatMap(dataMap -> {
            AppBiz appBiz = (AppBiz) dataMap.get("app");
            UserBiz userBiz = (UserBiz) dataMap.get("user");
            DeviceInfoBiz deviceInfoBiz = (DeviceInfoBiz) dataMap.get("device");
            return mAppRepository.registerPushNotification(appBiz, userBiz, deviceInfoBiz, mGCMAppId);
        });
    }
}
