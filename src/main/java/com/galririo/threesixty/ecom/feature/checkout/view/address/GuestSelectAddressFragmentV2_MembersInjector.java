/*
 * Injects the guest address list fragment. injectMembers delegates inherited members to the
 * BaseFragment injector, then stores a value from the provider in mPresenter. Whether that value
 * is new or shared depends on the provider's scope.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.GuestSelectAddressToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the guest address list of the checkout.
 */
public final class GuestSelectAddressFragmentV2_MembersInjector implements MembersInjector<GuestSelectAddressFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GuestSelectAddressToCheckoutPresenter> mPresenterProvider;

  public GuestSelectAddressFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<GuestSelectAddressToCheckoutPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GuestSelectAddressFragmentV2 instance) {  
    // A null fragment is refused with an explicit NullPointerException before either injection
    // step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on each injection, so a fragment injected twice receives whatever the
    // provider hands out the second time.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GuestSelectAddressFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<GuestSelectAddressToCheckoutPresenter> mPresenterProvider) {  
      return new GuestSelectAddressFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
