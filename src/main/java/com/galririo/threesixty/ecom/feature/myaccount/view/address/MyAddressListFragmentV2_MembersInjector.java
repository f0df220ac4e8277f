/*
 * Supplies a MyAddressListFragmentV2 with its dependencies. It first hands the inherited
 * BaseFragment members to the supertype injector, then stores a ShippingBillingPresenter from the
 * provider in mPresenter. The two collaborators are fixed at construction, and create is a static
 * shortcut for the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressListFragmentV2_MembersInjector implements MembersInjector<MyAddressListFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ShippingBillingPresenter> mPresenterProvider;

  public MyAddressListFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ShippingBillingPresenter> mPresenterProvider) {
    // These null checks depend on assertions being enabled; with them off, the null is kept and
    // surfaces later.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyAddressListFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MyAddressListFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ShippingBillingPresenter> mPresenterProvider) {
    return new MyAddressListFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
