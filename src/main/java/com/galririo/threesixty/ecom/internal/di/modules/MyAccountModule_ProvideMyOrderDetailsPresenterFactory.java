/*
 * Builds a MyOrderDetailsPresenter from two BaseUseCase instances and a UserModelDataMapper,
 * fetching all three from their providers inside get(). The providers are stored by the
 * constructor and are read only in get(), in the order the module method expects.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideMyOrderDetailsPresenter for a MyOrderDetailsPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideMyOrderDetailsPresenterFactory implements Factory<MyOrderDetailsPresenter> {
  private final MyAccountModule module;
  /**
   * This provider and the next have the same type, so a swap in the constructor or in create()
   * compiles without error and passes each use case in the other's place.
   */
  private final Provider<BaseUseCase> getOrderDetailsUseCaseProvider;
  private final Provider<BaseUseCase> getMagentoOrderDetailV2UseCaseProvider;
  private final Provider<UserModelDataMapper> mapperProvider;

  public MyAccountModule_ProvideMyOrderDetailsPresenterFactory(MyAccountModule module, Provider<BaseUseCase> getOrderDetailsUseCaseProvider, Provider<BaseUseCase> getMagentoOrderDetailV2UseCaseProvider, Provider<UserModelDataMapper> mapperProvider) {
    // Checked only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert getOrderDetailsUseCaseProvider != null;
    this.getOrderDetailsUseCaseProvider = getOrderDetailsUseCaseProvider;
    assert getMagentoOrderDetailV2UseCaseProvider != null;
    this.getMagentoOrderDetailV2UseCaseProvider = getMagentoOrderDetailV2UseCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override public MyOrderDetailsPresenter get() {
    // Arguments are evaluated left to right: the order-details use case, then the V2 detail use
    // case, then the mapper; a throwing provider stops the rest.
    MyOrderDetailsPresenter provided = module.provideMyOrderDetailsPresenter(getOrderDetailsUseCaseProvider.get(), getMagentoOrderDetailV2UseCaseProvider.get(), mapperProvider.get());
    // A null presenter is rejected here rather than returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyOrderDetailsPresenter> create(MyAccountModule module, Provider<BaseUseCase> getOrderDetailsUseCaseProvider, Provider<BaseUseCase> getMagentoOrderDetailV2UseCaseProvider, Provider<UserModelDataMapper> mapperProvider) {
    return new MyAccountModule_ProvideMyOrderDetailsPresenterFactory(module, getOrderDetailsUseCaseProvider, getMagentoOrderDetailV2UseCaseProvider, mapperProvider);
  }
}
