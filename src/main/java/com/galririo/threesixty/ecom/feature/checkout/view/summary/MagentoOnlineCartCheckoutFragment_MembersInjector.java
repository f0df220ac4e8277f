/*
 * Fills a MagentoOnlineCartCheckoutFragment: the BaseFragment members come first through
 * supertypeInjector, then checkoutPresenter from a Provider of MagentoOnlineCartCheckoutPresenter.
 * The static create method returns the same object as the constructor would.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the checkout of the online cart.
 */
public final class MagentoOnlineCartCheckoutFragment_MembersInjector implements MembersInjector<MagentoOnlineCartCheckoutFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoOnlineCartCheckoutPresenter> checkoutPresenterProvider;

  /**
   * Null arguments are only caught by the asserts when assertions are enabled; otherwise the error
   * surfaces at the first injection.
   */
  public MagentoOnlineCartCheckoutFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoOnlineCartCheckoutPresenter> checkoutPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert checkoutPresenterProvider != null;
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoOnlineCartCheckoutFragment instance) {  
    // Rejects a null target with its own NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new get() is made per injection, so injecting the same fragment twice replaces the
    // presenter reference with whatever the provider returns then.
    instance.checkoutPresenter = checkoutPresenterProvider.get();
  }

  public static MembersInjector<MagentoOnlineCartCheckoutFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoOnlineCartCheckoutPresenter> checkoutPresenterProvider) {  
      return new MagentoOnlineCartCheckoutFragment_MembersInjector(supertypeInjector, checkoutPresenterProvider);
  }
}
