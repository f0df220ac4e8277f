/*
 * Chains two repository calls: it takes the CAS user from the user repository and flatMaps it into
 * a further observable made with the app repository. The app lookup therefore starts only after a
 * user arrives, and the inner emissions become this use case's results. An error from the user
 * lookup ends the chain with that error.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the apps of the signed-in developer (the CAS user). Takes no parameters.
 */
public class GetAppListUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public GetAppListUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             AppRepository appRepository,
                             UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable buildUseCaseObservable() {
        // If the user observable emits more than once, each user starts its own inner observable
        // and their results are merged.
        return mUserRepository.getCasUser()
                .flatMap(GetAppListUseCase$$Lambda$1.lambdaFactory$(mAppRepository));
    }
}
