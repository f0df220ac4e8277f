/*
 * Fills a GalririoCheckoutFragment in two steps: the BaseFragment injector first sets the
 * inherited members, then checkoutPresenter is taken from its provider. create is a static factory
 * equal to the constructor, and each injection asks the provider again.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the pickup and delivery checkout.
 */
public final class GalririoCheckoutFragment_MembersInjector implements MembersInjector<GalririoCheckoutFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GalririoCheckoutPresenter> checkoutPresenterProvider;

  /**
   * The asserts check for null only when Java assertions are enabled; otherwise a null is stored
   * and fails on first use in injectMembers.
   */
  public GalririoCheckoutFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<GalririoCheckoutPresenter> checkoutPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert checkoutPresenterProvider != null;
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  @Override
  public void injectMembers(GalririoCheckoutFragment instance) {  
    // A null instance fails at once with an explicit message instead of deep inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether fragments share one presenter depends on how the provider is scoped.
    instance.checkoutPresenter = checkoutPresenterProvider.get();
  }

  public static MembersInjector<GalririoCheckoutFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<GalririoCheckoutPresenter> checkoutPresenterProvider) {  
      return new GalririoCheckoutFragment_MembersInjector(supertypeInjector, checkoutPresenterProvider);
  }
}
