/*
 * Builds an OrderItemsDetailPresenter on each get() by fetching the "formatPriceUseCase" use case
 * and passing it to ItemsModule, which wraps it in an OrderItemsDetailPresenterImp.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ItemsModule.providerOrderItemsDetailPresenter for a OrderItemsDetailPresenter on every get(), without keeping the result.
 */
public final class ItemsModule_ProviderOrderItemsDetailPresenterFactory implements Factory<OrderItemsDetailPresenter> {
  /**
   * Module instance whose providerOrderItemsDetailPresenter method builds the presenter.
   */
  private final ItemsModule module;
  /**
   * Supplies the price formatting use case that becomes the presenter's only constructor argument.
   */
  private final Provider<BaseUseCase> formatPriceUseCaseProvider;

  /**
   * With assertions disabled, nulls are accepted here and fail only in get().
   */
  public ItemsModule_ProviderOrderItemsDetailPresenterFactory(ItemsModule module, Provider<BaseUseCase> formatPriceUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert formatPriceUseCaseProvider != null;
    this.formatPriceUseCaseProvider = formatPriceUseCaseProvider;
  }

  @Override public OrderItemsDetailPresenter get() {
    // Asks the provider once per call; whether repeated calls share one use case depends on that
    // provider's scope.
    OrderItemsDetailPresenter provided = module.providerOrderItemsDetailPresenter(formatPriceUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor, typed as Factory<OrderItemsDetailPresenter>.
   */
  public static Factory<OrderItemsDetailPresenter> create(ItemsModule module, Provider<BaseUseCase> formatPriceUseCaseProvider) {
    return new ItemsModule_ProviderOrderItemsDetailPresenterFactory(module, formatPriceUseCaseProvider);
  }
}
