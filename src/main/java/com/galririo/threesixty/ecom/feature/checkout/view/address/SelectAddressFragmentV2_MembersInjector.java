/*
 * Injects the checkout address list fragment. injectMembers fills the BaseFragment members through
 * the supertype injector and then sets mPresenter from the provider.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the address list of the checkout.
 */
public final class SelectAddressFragmentV2_MembersInjector implements MembersInjector<SelectAddressFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SelectAddressToCheckoutPresenter> mPresenterProvider;

  /**
   * Holds the two dependencies for later injectMembers calls. The asserts guard against null only
   * when assertions are enabled.
   */
  public SelectAddressFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectAddressToCheckoutPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectAddressFragmentV2 instance) {  
    // Rejects a null target up front, before the supertype injector could touch it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory that calls the constructor, for callers that hold only the two dependencies.
   */
  public static MembersInjector<SelectAddressFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectAddressToCheckoutPresenter> mPresenterProvider) {  
      return new SelectAddressFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
