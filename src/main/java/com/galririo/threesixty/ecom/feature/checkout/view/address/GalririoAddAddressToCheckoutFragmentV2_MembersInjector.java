/*
 * Injects the add-address fragment's presenter. injectMembers first lets the BaseFragment injector
 * fill inherited members, then takes a presenter from the provider and stores it in mPresenter;
 * create is the factory for this injector.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the add-address form of the pickup and delivery checkout.
 */
public final class GalririoAddAddressToCheckoutFragmentV2_MembersInjector implements MembersInjector<GalririoAddAddressToCheckoutFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GalririoCreateAddressToCheckoutPresenter> mPresenterProvider;

  public GalririoAddAddressToCheckoutFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<GalririoCreateAddressToCheckoutPresenter> mPresenterProvider) {  
    // The asserts run only when the JVM enables assertions. Otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GalririoAddAddressToCheckoutFragmentV2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are filled before the subclass field, in that order on each call.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GalririoAddAddressToCheckoutFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<GalririoCreateAddressToCheckoutPresenter> mPresenterProvider) {  
      return new GalririoAddAddressToCheckoutFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
