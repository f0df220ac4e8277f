/*
 * Injects a ProductDetailsFragment. injectMembers first hands the instance to the BaseFragment
 * injector, then sets mProductDetailsPresenter from its provider. Both collaborators are fixed at
 * construction, usually through create, and every fragment injected later shares them.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the product details fragment.
 */
public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider;

  public ProductDetailsFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider) {  
    // These asserts only take effect when the runtime has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProductDetailsPresenterProvider != null;
    this.mProductDetailsPresenterProvider = mProductDetailsPresenterProvider;
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go in first, so whatever BaseFragment needs is present before the presenter
    // field is filled.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection. Whether it returns a new presenter or a shared one
    // depends on the provider's binding scope.
    instance.mProductDetailsPresenter = mProductDetailsPresenterProvider.get();
  }

  public static MembersInjector<ProductDetailsFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider) {  
      return new ProductDetailsFragment_MembersInjector(supertypeInjector, mProductDetailsPresenterProvider);
  }
}
