/*
 * Fills the injected fields of a ShippingBillingFragment. The BaseFragment injector runs first,
 * then the presenter field gets a value from its provider. create is the factory the component
 * uses. Both arguments must be non-null, and only assertions check this.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingBillingFragment_MembersInjector
    implements MembersInjector<ShippingBillingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ShippingBillingPresenter> mShippingBillingPresenterProvider;

  public ShippingBillingFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ShippingBillingPresenter> mShippingBillingPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mShippingBillingPresenterProvider != null;
    this.mShippingBillingPresenterProvider = mShippingBillingPresenterProvider;
  }

  @Override
  public void injectMembers(ShippingBillingFragment instance) {
    // A null fragment fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass's own presenter field.
    supertypeInjector.injectMembers(instance);
    instance.mShippingBillingPresenter = mShippingBillingPresenterProvider.get();
  }

  public static MembersInjector<ShippingBillingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ShippingBillingPresenter> mShippingBillingPresenterProvider) {
    return new ShippingBillingFragment_MembersInjector(
        supertypeInjector, mShippingBillingPresenterProvider);
  }
}
