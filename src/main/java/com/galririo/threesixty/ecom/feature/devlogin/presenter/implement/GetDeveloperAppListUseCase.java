package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * The apps of the signed-in developer (CAS user); null when no developer is signed in, which the
 * developer screen answers with its login form. GetAppListUseCase reads the shop customer instead
 * of the developer, so this screen does not use it.
 */
public class GetDeveloperAppListUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public GetDeveloperAppListUseCase(AppRepository appRepository, UserRepository userRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getCasUser().flatMap(developer -> developer == null
                ? Observable.just(null) : mAppRepository.getAppsFor(developer));
    }
}
