/*
 * Loads the shopping cart from ShoppingCartRepository and hands each emitted cart, together with
 * the app type, to the inherited processCartItemPriceV2 before subscribers receive it.
 * setParameter must be called first with a JmConstants.AppType; any other type fails the cast with
 * a ClassCastException. A null parameter passes the cast and reaches processCartItemPriceV2 as
 * null. The emitted cart is the same object processCartItemPriceV2 received, since doOnNext does
 * not replace items.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.GetShoppingCartBaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import rx.Observable;

public class GetShoppingCartUseCase extends GetShoppingCartBaseUseCase {

    private ShoppingCartRepository mShoppingCartRepository;
    private JmConstants.AppType mAppType;

    @Inject
    public GetShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
                                  AppRepository appRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(appRepository, threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mAppType = (JmConstants.AppType) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mShoppingCartRepository.getShoppingCart()
                .doOnNext(jmCart -> processCartItemPriceV2(jmCart, mAppType));
    }
}
