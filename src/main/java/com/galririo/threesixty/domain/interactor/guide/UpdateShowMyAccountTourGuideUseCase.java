/*
 * Stores the my-account tour-guide flag through the app repository. Callers pass a Boolean to
 * setParameter before building the observable, and that value is forwarded as it is.
 */
package com.galririo.threesixty.domain.interactor.guide;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class UpdateShowMyAccountTourGuideUseCase extends BaseUseCase {
    private final AppRepository mAppRepository;

    /**
     * Package-private; null until setParameter runs, in which case null is forwarded.
     */
    Boolean mShowTour;

    public UpdateShowMyAccountTourGuideUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                              AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        super.setParameter(object);

        // Any non-Boolean argument throws ClassCastException after the superclass has already
        // received it.
        mShowTour = (Boolean) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.setShowMyAccountTourGuide(mShowTour);
    }
}
