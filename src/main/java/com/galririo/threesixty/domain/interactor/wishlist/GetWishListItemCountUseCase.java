/*
 * Wraps the repository's item-count query as a use case, handing the executors to BaseUseCase and
 * returning the repository's Observable from buildUseCaseObservable without change.
 */
package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.WishListRepository;

import rx.Observable;

/**
 * Emits the number of products on the wish list kept on the device. Takes no parameters.
 */
public class GetWishListItemCountUseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;

    /**
     * The argument order differs from the other wish-list use cases: the executors come first and
     * the repository last, so anyone constructing it by hand must match this order.
     */
    public GetWishListItemCountUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       WishListRepository wishListRepository) {
        super(threadExecutor, postExecutionThread);
        mWishListRepository = wishListRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mWishListRepository.getItemCount();
    }
}
