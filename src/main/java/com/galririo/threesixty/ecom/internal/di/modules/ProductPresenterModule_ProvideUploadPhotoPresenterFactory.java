/*
 * Supplies UploadPhotoPresenter instances to Dagger by passing the current value of a single
 * BaseUseCase provider to ProductPresenterModule.provideUploadPhotoPresenter and rejecting a null
 * result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.UploadPhotoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideUploadPhotoPresenter for a UploadPhotoPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideUploadPhotoPresenterFactory implements Factory<UploadPhotoPresenter> {
  private final ProductPresenterModule module;
  private final Provider<BaseUseCase> uploadPhotoUseCaseProvider;

  public ProductPresenterModule_ProvideUploadPhotoPresenterFactory(ProductPresenterModule module, Provider<BaseUseCase> uploadPhotoUseCaseProvider) {
    // These checks run only when assertions are enabled. A null provider otherwise fails in get().
    assert module != null;
    this.module = module;
    assert uploadPhotoUseCaseProvider != null;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
  }

  @Override public UploadPhotoPresenter get() {
    // Each get() makes one provider lookup and one module call. A provider exception skips the
    // module call.
    UploadPhotoPresenter provided = module.provideUploadPhotoPresenter(uploadPhotoUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the new factory under its Factory interface type.
   */
  public static Factory<UploadPhotoPresenter> create(ProductPresenterModule module, Provider<BaseUseCase> uploadPhotoUseCaseProvider) {
    return new ProductPresenterModule_ProvideUploadPhotoPresenterFactory(module, uploadPhotoUseCaseProvider);
  }
}
