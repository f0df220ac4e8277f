/*
 * Fills the injected fields of a MagentoLoginFragmentV2. The BaseFragment injector runs on the
 * instance first, then mLoginPresenter gets a LoginPresenter from the stored provider. create and
 * the constructor take both collaborators and keep them.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoLoginFragmentV2_MembersInjector implements MembersInjector<MagentoLoginFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public MagentoLoginFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    // These asserts run only with Java assertions enabled. A null passed otherwise fails at
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoLoginFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before mLoginPresenter.
    supertypeInjector.injectMembers(instance);
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static MembersInjector<MagentoLoginFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new MagentoLoginFragmentV2_MembersInjector(supertypeInjector, mLoginPresenterProvider);
  }
}
