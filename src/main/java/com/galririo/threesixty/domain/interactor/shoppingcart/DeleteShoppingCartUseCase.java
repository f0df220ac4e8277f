package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import rx.Observable;

/**
 * Removes one item from the cart kept on the device. Emits whether it went.
 */
public class DeleteShoppingCartUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;

    private String mHashCode;

    public DeleteShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    /**
     * The hash code of the item, a String.
     */
    @Override
    public void setParameter(Object object) {
        mHashCode = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mShoppingCartRepository.deleteShoppingCartItem(mHashCode);
    }
}
