/*
 * Checks a key against the stored app, emitting true when the app's key equals the key given
 * through setParameter, ignoring case, and false when no app is returned.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class CheckMessageValidUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private String mAppKey;

    public CheckMessageValidUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The parameter must be a String; a null key never matches, since equalsIgnoreCase returns
        // false for null.
        mAppKey = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> {
                    Observable observable;
                    // Each app emission produces one boolean, so the number of results follows
                    // whatever getApp emits.
                    if (appBiz != null) {
                        String appKey = appBiz.getAppKey();
                        observable = Observable.just(appKey.equalsIgnoreCase(mAppKey));
                    } else {
                        observable = Observable.just(false);
                    }
                    return observable;
                });
    }
}
