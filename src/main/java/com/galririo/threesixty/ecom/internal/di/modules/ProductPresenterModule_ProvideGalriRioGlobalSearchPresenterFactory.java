/*
 * Builds a GalriRioGlobalSearchPresenter from a ProductPresenterModule, two mapper providers and a
 * BaseUseCase provider, which the constructor, or its forwarding create(), stores. Each get()
 * resolves the photo mapper, the product mapper and the use case in that order, passes them to
 * provideGalriRioGlobalSearchPresenter and rejects a null result. Several use cases share the
 * BaseUseCase type, so which one the presenter receives is fixed by the provider passed in, not by
 * this class.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideGalriRioGlobalSearchPresenter for a GalriRioGlobalSearchPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideGalriRioGlobalSearchPresenterFactory implements Factory<GalriRioGlobalSearchPresenter> {
  private final ProductPresenterModule module;
  private final Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  /**
   * Typed only as Provider<BaseUseCase>, so the compiler cannot tell a search use case from any
   * other; passing a different use-case provider here would still compile.
   */
  private final Provider<BaseUseCase> searchGalriRioProductUseCaseProvider;

  public ProductPresenterModule_ProvideGalriRioGlobalSearchPresenterFactory(ProductPresenterModule module, Provider<PhotoModelDataMapper> photoModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> searchGalriRioProductUseCaseProvider) {
    // Active only with assertions enabled; otherwise, a null argument is stored and fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert photoModelDataMapperProvider != null;
    this.photoModelDataMapperProvider = photoModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert searchGalriRioProductUseCaseProvider != null;
    this.searchGalriRioProductUseCaseProvider = searchGalriRioProductUseCaseProvider;
  }

  @Override public GalriRioGlobalSearchPresenter get() {
    GalriRioGlobalSearchPresenter provided = module.provideGalriRioGlobalSearchPresenter(photoModelDataMapperProvider.get(), productModelDataMapperProvider.get(), searchGalriRioProductUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GalriRioGlobalSearchPresenter> create(ProductPresenterModule module, Provider<PhotoModelDataMapper> photoModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> searchGalriRioProductUseCaseProvider) {
    return new ProductPresenterModule_ProvideGalriRioGlobalSearchPresenterFactory(module, photoModelDataMapperProvider, productModelDataMapperProvider, searchGalriRioProductUseCaseProvider);
  }
}
