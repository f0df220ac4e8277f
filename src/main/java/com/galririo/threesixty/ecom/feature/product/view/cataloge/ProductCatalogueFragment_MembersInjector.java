/*
 * Injects a ProductCatalogueFragment with Dagger. It runs the BaseFragment injector on the
 * instance first, then sets mPresenter from the presenter provider.
 * ProductCatalogueFragment.setUpDagger calls setView on mPresenter right after injection, so the
 * field must be set by then.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the catalogue fragment.
 */
public final class ProductCatalogueFragment_MembersInjector implements MembersInjector<ProductCatalogueFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ProductCataloguePresenter> mPresenterProvider;

  public ProductCatalogueFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ProductCataloguePresenter> mPresenterProvider) {  
    // Java assertions are checked only when enabled, so with them off a null argument is stored
    // here and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ProductCatalogueFragment instance) {  
    if (instance == null) {
      // A null instance fails at once, before either the base injector or the provider runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection; whether the presenter is shared across fragments depends
    // on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ProductCatalogueFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ProductCataloguePresenter> mPresenterProvider) {  
      return new ProductCatalogueFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
