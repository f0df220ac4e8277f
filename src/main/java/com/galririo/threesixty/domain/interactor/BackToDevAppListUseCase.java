/*
 * Builds one observable that resets local app state. It resets the theme use case, then combines
 * sources that clear app modules, app data, guide data, module settings, user data and the whole
 * cache, plus one that turns the shake guide flag off. The caller gets a single true once every
 * one of these sources has emitted.
 */
package com.galririo.threesixty.domain.interactor;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.theme.GetThemeUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class BackToDevAppListUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;
    private final CachingRepository mCachingRepository;

    private GetThemeUseCase mGetThemeUseCase;

    public BackToDevAppListUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            UserRepository userRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository,
            CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
        this.mModuleRepository = moduleRepository;
        this.mCachingRepository = cachingRepository;

        mGetThemeUseCase = GetThemeUseCase.getInstance(mAppRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // This runs when the observable is built, before anyone subscribes. So the theme is reset
        // even if the returned observable is never subscribed or one of its clears fails.
        mGetThemeUseCase.reset();

        Observable<Boolean> clearAppModule = mModuleRepository.clearAppModules();
        Observable<Boolean> clearAppRepo = mAppRepository.clearAppData();
        Observable<Boolean> clearGuideData = mAppRepository.clearGuideData();

        // clear user data
        Observable<Boolean> clearUserData = mUserRepository.clearUserData();
        Observable<Boolean> clearCachingObservable = mCachingRepository.evictAll();
        Observable<Boolean> clearModuleCachingObservable = mModuleRepository.clearAllModulesSettings();

        Observable<Boolean> updateShakeGuideObservable = mAppRepository.updateShowShakeGuide(false);

        // zip takes the first item from each of the seven sources and emits only when all have
        // emitted. An error from any source fails the result, and a source that completes without
        // emitting makes it complete with nothing. The argument order differs from the declaration
        // order above; the lambda parameters follow the zip order.
        return Observable.zip(clearAppModule,
                clearAppRepo,
                clearGuideData,
                clearModuleCachingObservable,
                clearUserData,
                clearCachingObservable,
                updateShakeGuideObservable,
                (clearModule,
                        clearApp,
                        clearGuide,
                        clearModuleSetting,
                        clearUser,
                        clearCaching,
                        updateShakeGuide) -> {
                    // Each source's Boolean is ignored, so a clear that reports false still yields
                    // true.
                    return true;
                });
    }

    /**
     * Takes no input.
     */
    @Override
    public void setParameter(Object object) {

    }
}
