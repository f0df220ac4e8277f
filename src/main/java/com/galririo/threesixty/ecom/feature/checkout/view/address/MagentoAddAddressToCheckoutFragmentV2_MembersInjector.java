/*
 * Injects the add-address form fragment. Its injectMembers runs the BaseFragment injector and then
 * assigns mPresenter from the provider; create builds the injector from those two dependencies.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the add-address form of the Magento checkout.
 */
public final class MagentoAddAddressToCheckoutFragmentV2_MembersInjector implements MembersInjector<MagentoAddAddressToCheckoutFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoCreateAddressToCheckoutPresenter> mPresenterProvider;

  /**
   * Both dependencies are required, but the asserts check this only when assertions are on.
   */
  public MagentoAddAddressToCheckoutFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoCreateAddressToCheckoutPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoAddAddressToCheckoutFragmentV2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The field is written directly, so mPresenter must not be private for this assignment to
    // compile from a class in the same package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MagentoAddAddressToCheckoutFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoCreateAddressToCheckoutPresenter> mPresenterProvider) {  
      return new MagentoAddAddressToCheckoutFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
