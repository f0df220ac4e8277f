/*
 * Builds the price formatting use case from the app repository and both threads, then hands it,
 * through its name, to the presenter for an order's item list; both are marked @PerActivity.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.FormatPriceUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.OrderItemsDetailPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The item list of an order, with its prices formatted in the app currency.
 */
@Module
public class ItemsModule {

    @PerActivity
    @Provides
    @Named("formatPriceUseCase")
    BaseUseCase provideFormatPriceUseCase(AppRepository appRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new FormatPriceUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Receives the named use case from the method above and passes it as the presenter's only
     * dependency.
     */
    @PerActivity
    @Provides
    OrderItemsDetailPresenter providerOrderItemsDetailPresenter(@Named("formatPriceUseCase") BaseUseCase formatPriceUseCase) {
        return new OrderItemsDetailPresenterImp(formatPriceUseCase);
    }
}
