/*
 * Passes the repository call that removes every stored cart item to the base use case, which runs
 * it with the executor and post-execution thread from the constructor.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import rx.Observable;

/**
 * Empties the cart kept on the device (after an order went through). Emits whether it did.
 */
public class RemoveShoppingCartUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;

    public RemoveShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // No parameter is set beforehand, so each execution clears the whole cart; the
        // repository's observable comes back unchanged.
        return mShoppingCartRepository.removeAllShoppingCartItem();
    }
}
