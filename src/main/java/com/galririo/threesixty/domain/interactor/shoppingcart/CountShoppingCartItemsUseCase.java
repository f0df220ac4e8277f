/*
 * Wraps the repository's cart item count for the base use case, which runs it on the executor and
 * post-execution thread given to the constructor.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import rx.Observable;

/**
 * Emits how many items the cart kept on the device holds. Takes no parameters.
 */
public class CountShoppingCartItemsUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;

    public CountShoppingCartItemsUseCase(ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository is asked anew on each build, and its count observable is returned
        // unchanged.
        return mShoppingCartRepository.countShoppingCartItems();
    }
}
