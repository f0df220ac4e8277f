/*
 * Completes a SelectDataForAddressFragment: the BaseFragment injector handles the inherited
 * members, after which mPresenter is assigned a SelectDataForAddressPresenter obtained from the
 * provider. Construction only stores the two collaborators; no injection happens until
 * injectMembers is called with a non-null fragment.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDataForAddressFragment_MembersInjector implements MembersInjector<SelectDataForAddressFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SelectDataForAddressPresenter> mPresenterProvider;

  public SelectDataForAddressFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SelectDataForAddressPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectDataForAddressFragment instance) {
    // Fails fast on null, so neither the base injector nor the provider is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SelectDataForAddressFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SelectDataForAddressPresenter> mPresenterProvider) {
    return new SelectDataForAddressFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
