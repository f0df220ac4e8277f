/*
 * Injects a MagentoCheckoutFragment in a fixed order: the inherited BaseFragment members through
 * supertypeInjector, then checkoutPresenter from its provider. create only wraps the constructor.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the Magento checkout of the local cart.
 */
public final class MagentoCheckoutFragment_MembersInjector implements MembersInjector<MagentoCheckoutFragment> {
  /**
   * Both are held for the injector's whole life and used on every injectMembers call.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoCheckoutPresenter> checkoutPresenterProvider;

  public MagentoCheckoutFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoCheckoutPresenter> checkoutPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert checkoutPresenterProvider != null;
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoCheckoutFragment instance) {  
    // A null target fails here with a clear message rather than later inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter is set after the supertype step; if the provider throws, the inherited members
    // are already set but this field is not.
    instance.checkoutPresenter = checkoutPresenterProvider.get();
  }

  public static MembersInjector<MagentoCheckoutFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoCheckoutPresenter> checkoutPresenterProvider) {  
      return new MagentoCheckoutFragment_MembersInjector(supertypeInjector, checkoutPresenterProvider);
  }
}
