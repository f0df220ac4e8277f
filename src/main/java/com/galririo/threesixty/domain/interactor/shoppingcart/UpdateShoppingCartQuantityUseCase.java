package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import java.util.Map;

import rx.Observable;

/**
 * Sets the quantity of one item of the cart kept on the device. Emits whether it was set.
 */
public class UpdateShoppingCartQuantityUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;

    private String mHashCode;
    private int mQuantity;

    public UpdateShoppingCartQuantityUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    /**
     * A map with the item's hash code under "id" and its new quantity (an Integer) under
     * "quantity".
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setParameter(Object object) {
        Map<String, Object> data = (Map<String, Object>) object;
        mHashCode = (String) data.get("id");
        mQuantity = (Integer) data.get("quantity");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mShoppingCartRepository.updateQuantity(mHashCode, mQuantity);
    }
}
