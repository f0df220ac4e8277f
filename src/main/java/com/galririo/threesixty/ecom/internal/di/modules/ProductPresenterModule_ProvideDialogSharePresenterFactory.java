/*
 * Hands out a DialogSharePresenter by calling the stored ProductPresenterModule's no-argument
 * provide method on each get(), throwing a NullPointerException if it yields null. create() merely
 * forwards to the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.product.presenter.DialogSharePresenter;

import dagger.internal.Factory;

/**
 * Calls ProductPresenterModule.provideDialogSharePresenter for a DialogSharePresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideDialogSharePresenterFactory implements Factory<DialogSharePresenter> {
  private final ProductPresenterModule module;

  public ProductPresenterModule_ProvideDialogSharePresenterFactory(ProductPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public DialogSharePresenter get() {
    // Whether callers share one presenter depends only on this module method, since the factory
    // takes no providers and caches nothing.
    DialogSharePresenter provided = module.provideDialogSharePresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DialogSharePresenter> create(ProductPresenterModule module) {
    return new ProductPresenterModule_ProvideDialogSharePresenterFactory(module);
  }
}
