/*
 * Creates a ViewOrderProductPresenter from one BaseUseCase and a ProductModelDataMapper, fetching
 * both from their providers each time get() is called. The module method receives them in the same
 * order as the constructor parameters.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ViewOrderProductPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideViewOrderProductPresenter for a ViewOrderProductPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideViewOrderProductPresenterFactory implements Factory<ViewOrderProductPresenter> {
  private final MyAccountModule module;
  /**
   * Any BaseUseCase provider compiles here, so the caller must pass the one for viewing an order's
   * products.
   */
  private final Provider<BaseUseCase> viewOrderProductUseCaseProvider;
  private final Provider<ProductModelDataMapper> mapperProvider;

  public MyAccountModule_ProvideViewOrderProductPresenterFactory(MyAccountModule module, Provider<BaseUseCase> viewOrderProductUseCaseProvider, Provider<ProductModelDataMapper> mapperProvider) {
    // Active only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert viewOrderProductUseCaseProvider != null;
    this.viewOrderProductUseCaseProvider = viewOrderProductUseCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override public ViewOrderProductPresenter get() {
    // The use case is fetched first, then the mapper; if the first provider throws, the mapper
    // provider is not called.
    ViewOrderProductPresenter provided = module.provideViewOrderProductPresenter(viewOrderProductUseCaseProvider.get(), mapperProvider.get());
    // A null from the module is turned into an exception here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ViewOrderProductPresenter> create(MyAccountModule module, Provider<BaseUseCase> viewOrderProductUseCaseProvider, Provider<ProductModelDataMapper> mapperProvider) {
    return new MyAccountModule_ProvideViewOrderProductPresenterFactory(module, viewOrderProductUseCaseProvider, mapperProvider);
  }
}
