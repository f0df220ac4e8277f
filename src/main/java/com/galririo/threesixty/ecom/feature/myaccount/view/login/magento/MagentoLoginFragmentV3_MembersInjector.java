/*
 * Fills a MagentoLoginFragmentV3's injected state. Base-class members are injected first through
 * the supertype injector, then mLoginPresenter is set from a provider lookup.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoLoginFragmentV3_MembersInjector 
    implements MembersInjector<MagentoLoginFragmentV3> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public MagentoLoginFragmentV3_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // and fail later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoLoginFragmentV3 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment members come first, then the presenter. Each call asks the provider again, so
    // whether instances share one presenter depends on the provider's scope.
    supertypeInjector.injectMembers(instance);
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static MembersInjector<MagentoLoginFragmentV3> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new MagentoLoginFragmentV3_MembersInjector(
        supertypeInjector, mLoginPresenterProvider);
  }
}
