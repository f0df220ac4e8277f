/*
 * Decides whether the shake guide should be shown, from the stored record's show count and done
 * flag. The companion update use case raises that count each time it runs.
 */
package com.galririo.threesixty.domain.interactor.guide;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class CheckShowShakeGuideUseCase extends BaseUseCase {

    /**
     * Show limit: a stored count of 3 still allows showing, while 4 or more does not.
     */
    private static final int MAX_SHOW_COUNT = 4;

    private final AppRepository mAppRepository;

    public CheckShowShakeGuideUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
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
        return jmShakeGuideObservable.map(jmShakeGuide -> {
            Boolean isShow;

            // No stored record is treated as never shown, so the guide is shown.
            if (jmShakeGuide == null) {
                isShow = true;
            } else {
                int count = jmShakeGuide.getCount();
                boolean done = jmShakeGuide.isDone();

                // Example: count 2 and not done gives true; count 4, or any count with done set,
                // gives false.
                isShow = count < MAX_SHOW_COUNT && !done;
            }

            return isShow;
        });
    }
}
