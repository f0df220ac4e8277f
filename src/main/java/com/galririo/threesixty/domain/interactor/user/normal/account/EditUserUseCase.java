/*
 * Edits the user given through setParameter: it loads the app, sends the app and user to the edit
 * call, and when that reports success stores the same input user as the logged-in user, emitting
 * the save result, or false otherwise.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class EditUserUseCase extends BaseUseCase {

    private UserBiz mUserBiz;

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public EditUserUseCase(AppRepository appRepository, UserRepository userRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Must be called before the observable runs, since the field is read inside the chained
        // lambdas at that time.
        this.mUserBiz = (UserBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return mAppRepository.getApp()
                .flatMap((AppBiz jmApp) -> mUserRepository.editUser(jmApp, mUserBiz)
                        .flatMap(editable -> {
                            // The edit result is unboxed here, and the user saved is the input
                            // object, not anything returned by the edit call.
                            if (editable) {
                                return mUserRepository.saveLoggedInUser(mUserBiz);
                            } else {
                                return Observable.just(Boolean.FALSE);
                            }
                        }));
    }

}
