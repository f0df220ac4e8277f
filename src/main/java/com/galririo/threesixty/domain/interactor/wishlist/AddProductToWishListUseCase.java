/*
 * Wraps the repository's add-product call as a use case. setParameter must run first, since
 * buildUseCaseObservable hands the product field that setParameter fills straight to the
 * repository.
 */
package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.WishListRepository;

import rx.Observable;

/**
 * Adds a product to the wish list kept on the device; emits true when stored. Parameter: the
 * product, a ProductBiz.
 */
public class AddProductToWishListUseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;
    /**
     * Null until setParameter is called. Later calls replace it, so one instance adds whichever
     * product was set last.
     */
    private ProductBiz mProduct;

    public AddProductToWishListUseCase(WishListRepository wishListRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Passing anything other than a ProductBiz fails here with ClassCastException, before any
        // observable exists.
        mProduct = (ProductBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mWishListRepository.addProduct(mProduct);
    }
}
