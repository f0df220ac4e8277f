/*
 * Records one more showing of the shake guide: it reads the stored record, works out the next
 * count and writes it back. This count is the one CheckShowShakeGuideUseCase compares with its
 * limit.
 */
package com.galririo.threesixty.domain.interactor.guide;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class UpdateShowShakeGuideUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public UpdateShowShakeGuideUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                       AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    /**
     * Overridden with an empty body, so any parameter passed in is ignored.
     */
    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<ShakeGuideBiz> jmShakeGuideObservable = mAppRepository.getShowShakeGuide();
        return jmShakeGuideObservable.flatMap(jmShakeGuide -> {
            // The count starts at 1 for a missing record; a stored count of 2 becomes 3.
            int count = 1;

            if (jmShakeGuide != null) {
                count = jmShakeGuide.getCount() + 1;
            }

            // flatMap makes the write's stream the result, so the subscriber sees the update's
            // outcome and not the record that was read.
            return mAppRepository.updateShowShakeGuide(count, true);
        });
    }
}
