/*
 * Emits the wish list processed against the current shopping cart and takes no input. For each
 * cart from the cart repository it fetches the wish list, passes the wish list and that cart to
 * processWishList inherited from GetMagentoWishListUseCase, and emits the result. The repository
 * fields come from the parent, filled through the super constructor.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLocalWishListV2UseCase extends GetMagentoWishListUseCase {

    @Inject
    public GetLocalWishListV2UseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ShoppingCartRepository shoppingCartRepository) {

        super(threadExecutor, postExecutionThread, appRepository, userRepository, wishListRepository, shoppingCartRepository);
    }

    /**
     * A no-op, since the cart and the wish list come straight from the repositories.
     */
    @Override
    public void setParameter(Object object) {

    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<ShoppingCartBiz> jmCartObservable = mShoppingCartRepository.getShoppingCart();

        // The wish list call sits inside the cart flatMap, so each new cart emission starts a
        // fresh wish list fetch, and each result is paired with the cart that started it.
        return jmCartObservable.flatMap(jmCart -> mWishListRepository.getMagentoWishList()
                .flatMap((WishListV2Biz jmWishListV2) -> Observable.just(processWishList(jmWishListV2, jmCart))));
    }

}
