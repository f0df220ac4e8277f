/*
 * Builds a MagentoOrderItemDetailPresenter by taking one BaseUseCase from its provider and passing
 * it to MyAccountModule. The constructor only stores references, so the use case is fetched at
 * each get() call and not when the factory is built.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderItemDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideMagentoOrderItemDetailPresenter for a MagentoOrderItemDetailPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideMagentoOrderItemDetailPresenterFactory implements Factory<MagentoOrderItemDetailPresenter> {
  private final MyAccountModule module;
  /**
   * Its type is only BaseUseCase, so the compiler cannot tell it from any other BaseUseCase
   * provider; the caller must pass the one meant for the product URL lookup.
   */
  private final Provider<BaseUseCase> getProductUrlUseCaseProvider;

  public MyAccountModule_ProvideMagentoOrderItemDetailPresenterFactory(MyAccountModule module, Provider<BaseUseCase> getProductUrlUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getProductUrlUseCaseProvider != null;
    this.getProductUrlUseCaseProvider = getProductUrlUseCaseProvider;
  }

  @Override public MagentoOrderItemDetailPresenter get() {
    MagentoOrderItemDetailPresenter provided = module.provideMagentoOrderItemDetailPresenter(getProductUrlUseCaseProvider.get());
    // A null from the module method fails here, at the point of provision, instead of reaching
    // whatever injects the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MagentoOrderItemDetailPresenter> create(MyAccountModule module, Provider<BaseUseCase> getProductUrlUseCaseProvider) {
    return new MyAccountModule_ProvideMagentoOrderItemDetailPresenterFactory(module, getProductUrlUseCaseProvider);
  }
}
