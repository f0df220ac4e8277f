/*
 * Injects an EditAddressFragmentV2: after the shared BaseFragment members are filled, the
 * fragment's mPresenter is set to whatever the EditAddressPresenter provider returns at that
 * moment. Each call to injectMembers asks the provider again, so a fragment injected twice gets a
 * fresh lookup.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragmentV2_MembersInjector implements MembersInjector<EditAddressFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<EditAddressPresenter> mPresenterProvider;

  public EditAddressFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<EditAddressPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditAddressFragmentV2 instance) {
    // A null fragment is rejected with a NullPointerException before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection runs before the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<EditAddressFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<EditAddressPresenter> mPresenterProvider) {
    return new EditAddressFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
