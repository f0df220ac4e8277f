/*
 * Injects a ShoppingCartFragmentV2 in two steps: the BaseFragment injector fills the inherited
 * members, then mPresenter gets a ShoppingCartDataPresenter from the provider. The constructor and
 * create only capture the two collaborators, so the injector keeps no other state.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the cart kept on the device.
 */
public final class ShoppingCartFragmentV2_MembersInjector implements MembersInjector<ShoppingCartFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ShoppingCartDataPresenter> mPresenterProvider;

  public ShoppingCartFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ShoppingCartDataPresenter> mPresenterProvider) {  
    // Both collaborators must be non-null; the assert checks this only when the JVM runs with
    // assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ShoppingCartFragmentV2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    // get() runs on each injection, so whether the presenter is shared depends on the provider's
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ShoppingCartFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ShoppingCartDataPresenter> mPresenterProvider) {  
      return new ShoppingCartFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
