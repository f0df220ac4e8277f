/*
 * Supplies a GuidePresenter with no inputs: get() asks the module for one and throws a
 * NullPointerException if the module returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.guide.presenter.GuidePresenter;

import dagger.internal.Factory;

/**
 * Calls ProductPresenterModule.provideGuidePresenter for a GuidePresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideGuidePresenterFactory implements Factory<GuidePresenter> {
  private final ProductPresenterModule module;

  public ProductPresenterModule_ProvideGuidePresenterFactory(ProductPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Whether two calls give the same presenter is decided by provideGuidePresenter alone, since
   * this class stores nothing but the module.
   */
  @Override public GuidePresenter get() {
    GuidePresenter provided = module.provideGuidePresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GuidePresenter> create(ProductPresenterModule module) {
    return new ProductPresenterModule_ProvideGuidePresenterFactory(module);
  }
}
