/*
 * Combines evicting the whole caching repository with clearing every module's settings into one
 * observable that emits true after both sources have emitted.
 */
package com.galririo.threesixty.domain.interactor;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class ClearCachingUseCase extends BaseUseCase {

    private final CachingRepository mCachingRepository;
    private final ModuleRepository mModuleRepository;

    public ClearCachingUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            CachingRepository cachingRepository,
            ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        this.mCachingRepository = cachingRepository;
        this.mModuleRepository = moduleRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<Boolean> clearProductCachingObservable = mCachingRepository.evictAll();
        Observable<Boolean> clearModuleSettingObservable = mModuleRepository.clearAllModulesSettings();
        // zip waits for one item from each source, and an error from either fails the whole
        // result. The two Booleans are discarded, so a false from either still produces true.
        return Observable.zip(clearProductCachingObservable,
                clearModuleSettingObservable,
                (clearProductCaching, clearModuleSetting) -> {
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
