/*
 * Fills a ShopLookFragment in two steps per call, first through the injector for one of its
 * supertypes and then by setting the presenter from the provider. The static create method matches
 * the constructor, and the same two collaborators serve every later call.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the shop-the-look fragment.
 */
public final class ShopLookFragment_MembersInjector implements MembersInjector<ShopLookFragment> {
  /**
   * Accepts the injector of any supertype of the fragment, thanks to the wildcard bound.
   */
  private final MembersInjector<? super ShopLookFragment> supertypeInjector;
  private final Provider<ShopLookPresenter> mPresenterProvider;

  public ShopLookFragment_MembersInjector(MembersInjector<? super ShopLookFragment> supertypeInjector, Provider<ShopLookPresenter> mPresenterProvider) {  
    // These guards are active only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ShopLookFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Equivalent to the constructor.
   */
  public static MembersInjector<ShopLookFragment> create(MembersInjector<? super ShopLookFragment> supertypeInjector, Provider<ShopLookPresenter> mPresenterProvider) {  
      return new ShopLookFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
