/*
 * Dagger members injector for GalriRioLoginFragmentV3, holding an injector for BaseFragment and a
 * provider of LoginPresenter. create is the factory that builds it. injectMembers rejects a null
 * fragment, runs the supertype injection, and then sets mLoginPresenter from the provider.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects mLoginPresenter into GalriRioLoginFragmentV3 after the BaseFragment members.
 */
public final class GalriRioLoginFragmentV3_MembersInjector implements MembersInjector<GalriRioLoginFragmentV3> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public GalriRioLoginFragmentV3_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    // These asserts run only when assertions are enabled. With them off, a null argument is stored
    // and fails only when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  @Override
  public void injectMembers(GalriRioLoginFragmentV3 instance) {
    // A null fragment is rejected before any injection, so no partial work is done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static MembersInjector<GalriRioLoginFragmentV3> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new GalriRioLoginFragmentV3_MembersInjector(supertypeInjector, mLoginPresenterProvider);
  }
}
