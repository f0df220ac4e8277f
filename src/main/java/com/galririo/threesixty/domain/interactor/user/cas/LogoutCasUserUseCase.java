/*
 * Logs out the CAS user and clears the stored app modules as one use case, combining both
 * repository results into a single Boolean that runs on the executor and post-execution thread
 * given to the base class.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LogoutCasUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final ModuleRepository mModuleRepository;

    @Inject
    public LogoutCasUserUseCase(UserRepository userRepository, ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        final Observable<Boolean> clearAllModulesData = mModuleRepository.clearAppModules();

        final Observable<Boolean> logOutCasUserObservable = mUserRepository.logoutCasUser();

        // Zip waits for one item from each source and pairs them in order; the non-short-circuit &
        // yields true only when both succeed, e.g. logout true with clear false emits false.
        return Observable.zip(
                logOutCasUserObservable,
                clearAllModulesData,
                (logOutResult, clearModuleResult) -> logOutResult & clearModuleResult);
    }
}
