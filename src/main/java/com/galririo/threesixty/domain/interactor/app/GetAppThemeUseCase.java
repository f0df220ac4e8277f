/*
 * Narrows the app metadata to its theme. The metadata observable from the repository is mapped
 * element by element, and the static method below turns one metadata object into its theme. The
 * base class supplies the threading.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the theme of the app's metadata, or null when the app has none. Takes no parameters.
 */
public class GetAppThemeUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetAppThemeUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getAppMetaData().map(GetAppThemeUseCase$$Lambda$1.lambdaFactory$());
    }

    /**
     * A null metadata gives a null theme instead of a NullPointerException, so subscribers must
     * accept null.
     */
    static AppThemeBiz _lambda$buildUseCaseObservable$0(AppMetaDataBiz appMetaDataBiz) {
        return appMetaDataBiz == null ? null : appMetaDataBiz.getAppTheme();
    }
}
