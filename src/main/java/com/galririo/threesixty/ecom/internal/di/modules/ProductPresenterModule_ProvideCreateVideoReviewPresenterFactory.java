/*
 * Supplies a CreateVideoReviewPresenter by calling a no-argument method on the stored
 * ProductPresenterModule and throwing a NullPointerException if it returns null. With no providers
 * to resolve, the module method alone decides whether get() returns a new presenter or a shared
 * one.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.product.presenter.CreateVideoReviewPresenter;

import dagger.internal.Factory;

/**
 * Calls ProductPresenterModule.provideCreateVideoReviewPresenter for a CreateVideoReviewPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideCreateVideoReviewPresenterFactory implements Factory<CreateVideoReviewPresenter> {
  private final ProductPresenterModule module;

  public ProductPresenterModule_ProvideCreateVideoReviewPresenterFactory(ProductPresenterModule module) {
    // Checked only when assertions are enabled; otherwise, a null module fails on get().
    assert module != null;
    this.module = module;
  }

  @Override public CreateVideoReviewPresenter get() {
    CreateVideoReviewPresenter provided = module.provideCreateVideoReviewPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CreateVideoReviewPresenter> create(ProductPresenterModule module) {
    return new ProductPresenterModule_ProvideCreateVideoReviewPresenterFactory(module);
  }
}
