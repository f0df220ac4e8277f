/*
 * Saves a branded app setting after persisting the chosen server type. It zips the stored app with
 * the result of saving the server type, then compares app keys. With no stored app, the new app is
 * saved with a cleared device key. If the keys match ignoring case, the stored device key is kept.
 * In any other case, modules, app data, user data, cache and module settings are wiped before the
 * app is saved with a cleared device key. setParameters must be called first, with the server type
 * and then the AppBiz.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class SaveBrandedAppSettingUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final ModuleRepository mModuleRepository;
    private final CachingRepository mCachingRepository;

    /**
     * The app to save, set by setParameters. Its device key is overwritten in every branch of the
     * flatMap below.
     */
    private AppBiz mAppBiz;
    private int mServerType;

    @Inject
    public SaveBrandedAppSettingUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        AppRepository appRepository,
                                        UserRepository userRepository,
                                        ModuleRepository moduleRepository,
                                        CachingRepository realmCachingRepository) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
        this.mModuleRepository = moduleRepository;
        this.mCachingRepository = realmCachingRepository;
    }

    @Override
    public void setParameters(Object... objects) {
        // objects[0] is cast to Integer and unboxed, so a null or non-Integer value throws here.
        // objects[1] must be an AppBiz.
        mServerType = (int) objects[0];
        mAppBiz = (AppBiz) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appObservable = mAppRepository.getApp();
        // saveServerType is subscribed as part of the zip, so it runs before the key comparison
        // and before any app save.
        Observable<Boolean> serverObservable = mUserRepository.saveServerType(mServerType);

        Observable<HashMap<String, Object>> combineObservable =
                Observable.zip(appObservable, serverObservable, (jmApp, success) -> {
                    HashMap<String, Object> keyVal = new HashMap<>();
                    keyVal.put("app", jmApp);
                    keyVal.put("server", success);
                    return keyVal;
                });

        return combineObservable.flatMap(stringObjectHashMap -> {
            AppBiz appBiz = (AppBiz) stringObjectHashMap.get("app");
            Observable resultObserable;
            if (appBiz == null) {
                mAppBiz.setDeviceKey(null);
                resultObserable = mAppRepository.saveApp(mAppBiz);
            } else {
                String oldAppKey = appBiz.getAppKey();
                String newAppKey = mAppBiz.getAppKey();
                // Example: stored key abc and new key ABC count as the same app. A null stored key
                // or a null new key takes the wipe branch.
                if (oldAppKey != null && oldAppKey.equalsIgnoreCase(newAppKey)) {
                    mAppBiz.setDeviceKey(appBiz.getDeviceKey());
                    resultObserable = mAppRepository.saveApp(mAppBiz);
                } else {
                    // A different app key: wipe all stored data before saving the new app
                    Observable<Boolean> clearAppModule = mModuleRepository.clearAppModules();
                    Observable<Boolean> clearAppRepo = mAppRepository.clearAppData();
                    Observable<Boolean> clearUserData = mUserRepository.clearUserData();
                    Observable<Boolean> clearCachingObservable = mCachingRepository.evictAll();
                    Observable<Boolean> clearModuleCachingObservable = mModuleRepository.clearAllModulesSettings();

                    // zip waits for one emission from each of the five clear streams, ignores
                    // their values and emits true. If any of them completes without emitting, the
                    // save never runs, and an error from any of them stops it.
                    resultObserable = Observable.zip(
                            clearAppModule,
                            clearAppRepo,
                            clearModuleCachingObservable,
                            clearUserData,
                            clearCachingObservable,
                            (clearModule, clearApp, clearModuleSetting, clearUser, clearCaching) -> {
                                Log.log("Save branded app", "clear data before save branded app with new app key");
                                return true;
                            })
                            .flatMap(clearDataSuccess -> {
                                Log.log("Save branded app", "clear data => " + clearDataSuccess);
                                // As in the no-stored-app case, the device key is reset after the
                                // wipe, so the new app is saved without the previous app's device
                                // key.
                                mAppBiz.setDeviceKey(null);
                                return mAppRepository.saveApp(mAppBiz);
                            });
                }
            }
            // Every branch yields the saveApp stream, after the clears in the last branch, and
            // that stream becomes the use case's result.
            return resultObserable;
        });
    }
}
