/*
 * Re-emits a cart supplied by the caller after a one-second delay, running the inherited
 * processCartItemPriceV2 on it before subscribers receive it. setParameters must be called before
 * buildUseCaseObservable, because the observable captures the cart when it is built and reads the
 * app type when the item arrives.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.GetShoppingCartBaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.melridex.common.JmConstants;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class FormatCrossSellUseCase extends GetShoppingCartBaseUseCase {

    private ShoppingCartRepository mShoppingCartRepository;

    private JmConstants.AppType mAppType;
    private ShoppingCartBiz mShoppingCartBiz;

    @Inject
    public FormatCrossSellUseCase(
            ShoppingCartRepository shoppingCartRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(appRepository, threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameters(Object... objects) {
        // The first argument must be the app type and the second the cart; other types throw
        // ClassCastException, and fewer than two arguments throw ArrayIndexOutOfBoundsException.
        mAppType = (JmConstants.AppType) objects[0];
        mShoppingCartBiz = (ShoppingCartBiz) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // just() captures the current cart reference now, but the lambda reads mAppType only after
        // the delay, so a setParameters call in between changes the app type but not the cart.
        return Observable.just(mShoppingCartBiz)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .doOnNext((shoppingCartBiz -> processCartItemPriceV2(shoppingCartBiz, mAppType)));
    }
}
