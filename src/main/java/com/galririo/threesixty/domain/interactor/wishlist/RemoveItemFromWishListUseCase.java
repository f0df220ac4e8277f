/*
 * Wraps the repository's delete call as a use case. setParameter must supply the product id before
 * buildUseCaseObservable runs, because that method hands the stored id straight to the repository.
 */
package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.WishListRepository;

import rx.Observable;

/**
 * Removes a product from the wish list kept on the device; emits true when removed. Parameter:
 * the product id, a String.
 */
public class RemoveItemFromWishListUseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;
    /**
     * Holds the last id given to setParameter, and is null on a fresh instance.
     */
    private String mProductId;

    public RemoveItemFromWishListUseCase(WishListRepository wishListRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object object) {
        // A non-String argument throws ClassCastException here.
        mProductId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mWishListRepository.deleteProduct(mProductId);
    }
}
