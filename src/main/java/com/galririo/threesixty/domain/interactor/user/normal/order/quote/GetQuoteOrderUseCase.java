/*
 * Fetches the quote order list for the logged-in user. buildUseCaseObservable takes the app, the
 * logged-in user and the device info from three repositories and zips them into one map. It then
 * flat-maps that map into userRepository.getQuoteOrderList with the three values. No parameters
 * are needed, so the use case can be run without calling setParameter first.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order.quote;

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

import rx.Observable;

public class GetQuoteOrderUseCase extends BaseUseCase {

    private final UserRepository userRepository;
    private final AppRepository appRepository;
    private final DeviceRepository deviceRepository;

    public GetQuoteOrderUseCase(UserRepository userRepository,
            AppRepository appRepository,
            DeviceRepository deviceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
        this.appRepository = appRepository;
        this.deviceRepository = deviceRepository;
    }

    /**
     * Left empty because the quote list comes only from repository data; any argument passed in is
     * ignored.
     */
    @Override
    public void setParameter(Object object) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = appRepository.getApp();

        Observable<UserBiz> jmUserObservable = userRepository.getLoggedInUser();

        Observable<DeviceInfoBiz> jmDeviceInfoObservable
                = deviceRepository.getDeviceInfo();

        // zip emits only after each of the three sources has emitted, and it pairs their nth
        // items. If any source completes without emitting, no map is produced and
        // getQuoteOrderList is never called. The lambda's parameters follow the source order:
        // user, app, device.
        Observable<HashMap<String, Object>> combineObservable = Observable
                .zip(jmUserObservable, jmAppObservable, jmDeviceInfoObservable,
                        (jmUser, jmApp, jmDeviceInfo) -> {
                            // These key strings must match the ones read back in flatMap below. If
                            // one side is renamed, get returns null and the cast passes null on to
                            // getQuoteOrderList.
                            HashMap<String, Object> dataCombined = new HashMap<>();
                            dataCombined.put("jmUser", jmUser);
                            dataCombined.put("jmApp", jmApp);
                            dataCombined.put("jmDeviceInfo", jmDeviceInfo);
                            return dataCombined;
                        });

        return combineObservable.flatMap(
                dataCombined -> {
                    // The casts from Object are unchecked at compile time, so the key strings
                    // alone decide which value each variable receives.
                    AppBiz jmAppBiz = (AppBiz) dataCombined.get("jmApp");
                    UserBiz jmUserBiz = (UserBiz) dataCombined.get("jmUser");
                    DeviceInfoBiz jmDeviceInfoBiz = (DeviceInfoBiz) dataCombined
                            .get("jmDeviceInfo");

                    // The items of this observable become the use case output, with one
                    // getQuoteOrderList call for each zipped map.
                    return userRepository
                            .getQuoteOrderList(jmAppBiz, jmUserBiz, jmDeviceInfoBiz);
                }
        );
    }
}
