/*
 * Wraps ProductPresenterModule.provideCreateReviewPresenter as a Dagger Factory. The constructor
 * or create() stores the module and three providers, and each get() pulls values from those
 * providers, calls the module method and returns its result, refusing null. Nothing is cached, so
 * each get() yields a new presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideCreateReviewPresenterFactory implements Factory<CreateReviewPresenter> {
  private final ProductPresenterModule module;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<BaseUseCase> submitReviewUseCaseProvider;

  public ProductPresenterModule_ProvideCreateReviewPresenterFactory(
      ProductPresenterModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> submitReviewUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert submitReviewUseCaseProvider != null;
    this.submitReviewUseCaseProvider = submitReviewUseCaseProvider;
  }

  @Override
  public CreateReviewPresenter get() {
    // Providers are read again on every call, in the module method's parameter order.
    CreateReviewPresenter provided =
        module.provideCreateReviewPresenter(
            productModelDataMapperProvider.get(),
            userModelDataMapperProvider.get(),
            submitReviewUseCaseProvider.get());
    // The module method is not @Nullable, so a null result is rejected here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart to the constructor, taking the same arguments.
   */
  public static Factory<CreateReviewPresenter> create(
      ProductPresenterModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> submitReviewUseCaseProvider) {
    return new ProductPresenterModule_ProvideCreateReviewPresenterFactory(module, productModelDataMapperProvider,
        userModelDataMapperProvider, submitReviewUseCaseProvider);
  }
}
