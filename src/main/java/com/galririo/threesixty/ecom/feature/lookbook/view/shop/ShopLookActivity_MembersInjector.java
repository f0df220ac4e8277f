/*
 * Wires a ShopLookActivity in two steps per call, first through the BaseActivity injector and then
 * by setting its field to the provider's presenter. The shop screen gets the same presenter type
 * as the look book activity. The static create method matches the constructor, and both
 * collaborators are kept for later calls.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the look book UI presenter after the BaseActivity members.
 */
public final class ShopLookActivity_MembersInjector implements MembersInjector<ShopLookActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LookBookUIPresenter> mPresenterProvider;

  public ShopLookActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<LookBookUIPresenter> mPresenterProvider) {  
    // Asserts have effect only when assertions are enabled, so a null is not always stopped at
    // construction.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ShopLookActivity instance) {  
    // A null activity is refused before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is consulted on every injection rather than once when this injector is built.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ShopLookActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<LookBookUIPresenter> mPresenterProvider) {  
      return new ShopLookActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
