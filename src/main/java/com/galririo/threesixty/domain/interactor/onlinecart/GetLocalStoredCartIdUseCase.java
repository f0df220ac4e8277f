/*
 * Reads the online cart id kept on the device from the cart repository that BaseOnlineCartUseCase
 * holds. The app and user repositories go only to the base constructor and are not used here.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the id of the online cart kept on the device. Takes no parameters.
 */
public class GetLocalStoredCartIdUseCase extends BaseOnlineCartUseCase {

    public GetLocalStoredCartIdUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Takes no parameter, so each build returns a fresh call to the repository with no prior
        // setup.
        return mOnlineCartRepository.getLocalStoredCartId();
    }
}
