/*
 * Implements Dagger's MembersInjector for ProductCatalogueActivity. injectMembers runs the
 * BaseActivity injector on the instance first, then sets mProductCatalogueUIPresenter and
 * mNavigator from their providers, in that order; create only wraps the constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the catalogue UI presenter and the activity's own navigator after the BaseActivity members.
 */
public final class ProductCatalogueActivity_MembersInjector implements MembersInjector<ProductCatalogueActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ProductCatalogueUIPresenter> mProductCatalogueUIPresenterProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public ProductCatalogueActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ProductCatalogueUIPresenter> mProductCatalogueUIPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
    // The asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProductCatalogueUIPresenterProvider != null;
    this.mProductCatalogueUIPresenterProvider = mProductCatalogueUIPresenterProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(ProductCatalogueActivity instance) {  
    // A null activity fails at once with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider is asked on every injection, so whether screens share a presenter or a
    // navigator depends on how each is bound.
    instance.mProductCatalogueUIPresenter = mProductCatalogueUIPresenterProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static MembersInjector<ProductCatalogueActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ProductCatalogueUIPresenter> mProductCatalogueUIPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
      return new ProductCatalogueActivity_MembersInjector(supertypeInjector, mProductCatalogueUIPresenterProvider, mNavigatorProvider);
  }
}
