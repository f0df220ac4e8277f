/*
 * Implements Dagger's MembersInjector for PhotoCatalogueActivity. injectMembers runs the
 * BaseActivity injector on the instance, then sets mShoppingCartUIPresenter from its provider;
 * create only wraps the constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the cart badge presenter of the photo catalogue screen after the base activity's fields.
 */
public final class PhotoCatalogueActivity_MembersInjector implements MembersInjector<PhotoCatalogueActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider;

  public PhotoCatalogueActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider) {  
    // The asserts run only when Java assertions are enabled; otherwise a null argument shows up
    // later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mShoppingCartUIPresenterProvider != null;
    this.mShoppingCartUIPresenterProvider = mShoppingCartUIPresenterProvider;
  }

  @Override
  public void injectMembers(PhotoCatalogueActivity instance) {  
    // A null activity fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether screens share one presenter depends on
    // how it is bound.
    instance.mShoppingCartUIPresenter = mShoppingCartUIPresenterProvider.get();
  }

  public static MembersInjector<PhotoCatalogueActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider) {  
      return new PhotoCatalogueActivity_MembersInjector(supertypeInjector, mShoppingCartUIPresenterProvider);
  }
}
