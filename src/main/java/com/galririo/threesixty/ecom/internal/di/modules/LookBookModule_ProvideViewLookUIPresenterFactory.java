/*
 * Supplies ViewLookUIPresenter by fetching the getProductOfLookBookUseCase use case and a
 * ProductModelDataMapper and passing them to LookBookModule.provideViewLookUIPresenter on each
 * get(). Here the use case comes first and the mapper second, the reverse of the shop-look
 * factory.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter instance. Repeated get() calls build new presenters unless the factory is
 * wrapped in a scoped provider.
 */
public final class LookBookModule_ProvideViewLookUIPresenterFactory implements Factory<ViewLookUIPresenter> {
  private final LookBookModule module;
  private final Provider<BaseUseCase> getProductOfLookBookUseCaseProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public LookBookModule_ProvideViewLookUIPresenterFactory(LookBookModule module,
      Provider<BaseUseCase> getProductOfLookBookUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    // Assertion-only checks. With assertions disabled, null providers are accepted and fail on the
    // first get().
    assert module != null;
    this.module = module;
    assert getProductOfLookBookUseCaseProvider != null;
    this.getProductOfLookBookUseCaseProvider = getProductOfLookBookUseCaseProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override public ViewLookUIPresenter get() {
    // The argument order follows the module method's signature: use case first, then mapper.
    // Swapping the two would not compile, because their types differ.
    ViewLookUIPresenter provided = module.provideViewLookUIPresenter(getProductOfLookBookUseCaseProvider.get(), productModelDataMapperProvider.get());
    // A null presenter from the module method is reported as a NullPointerException rather than
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static Factory<ViewLookUIPresenter> create(LookBookModule module,
      Provider<BaseUseCase> getProductOfLookBookUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    return new LookBookModule_ProvideViewLookUIPresenterFactory(module, getProductOfLookBookUseCaseProvider, productModelDataMapperProvider);
  }
}
