/*
 * Fills a CreateAddressFragmentV2 in two steps: the BaseFragment injector sets the inherited
 * fields, then mPresenter receives a CreateAddressPresenter from its provider. create is a static
 * factory that takes the same two arguments as the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAddressFragmentV2_MembersInjector implements MembersInjector<CreateAddressFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CreateAddressPresenter> mPresenterProvider;

  public CreateAddressFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<CreateAddressPresenter> mPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null injector or provider is
    // stored and fails on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateAddressFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, then the fragment's own presenter.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CreateAddressFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<CreateAddressPresenter> mPresenterProvider) {
    return new CreateAddressFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
