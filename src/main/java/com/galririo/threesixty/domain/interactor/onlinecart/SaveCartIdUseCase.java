/*
 * Stores a cart id on the device: setParameter keeps the id and buildUseCaseObservable hands it to
 * the cart repository inherited from BaseOnlineCartUseCase.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Keeps the id of the online cart on the device (-1 forgets it). Emits whether it was stored.
 */
public class SaveCartIdUseCase extends BaseOnlineCartUseCase {

    /**
     * A primitive, so it is 0 until setParameter runs; a build without that call stores 0.
     */
    private int mCartId;

    public SaveCartIdUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * The cart id, an Integer.
     */
    @Override
    public void setParameter(Object parameter) {
        // The Integer is unboxed here: null throws NullPointerException and a Long throws
        // ClassCastException.
        mCartId = (Integer) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mOnlineCartRepository.saveCartIdToLocal(mCartId);
    }
}
