/*
 * Keeps a cart item set through setParameter. When built, it asks the repository for related items
 * using that item's hash code and its product's id.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import rx.Observable;

/**
 * Emits the other items of the cart for the product of the given item.
 */
public class GetRelatedShoppingCartItemsUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;

    private ShoppingCartItemBiz mItem;

    /**
     * The repository comes after the executor and thread here, not first; keep that order when
     * wiring.
     */
    public GetRelatedShoppingCartItemsUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    /**
     * The cart item, a ShoppingCartItemBiz.
     */
    @Override
    public void setParameter(Object object) {
        mItem = (ShoppingCartItemBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Both keys are read at build time, so the item must be set first; a null item, or one
        // without a product, throws NullPointerException.
        return mShoppingCartRepository.getRelatedItems(mItem.getHashCode(),
                mItem.getProductBiz().getId());
    }
}
