package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Signs a developer in to the platform (CAS) and keeps the signed-in developer, whose apps the
 * app list shows. The domain layer has no use case for the developer login; this one serves the
 * developer screen. Parameters: user name, password, server type (an int).
 */
public class LoginDeveloperUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private String mUsername;
    private String mPassword;
    private int mServerType;

    public LoginDeveloperUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... objects) {
        mUsername = (String) objects[0];
        mPassword = (String) objects[1];
        mServerType = (Integer) objects[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        UserBiz developer = new UserBiz();
        developer.setType("CAS");
        developer.setUsername(mUsername);
        developer.setPassword(mPassword);
        developer.setServerType(mServerType);
        // The signed-in developer (with its tickets) is stored before it is emitted.
        return mUserRepository.loginUserEntity(developer)
                .flatMap(user -> mUserRepository.saveLoggedInUser(user).map(saved -> user));
    }
}
