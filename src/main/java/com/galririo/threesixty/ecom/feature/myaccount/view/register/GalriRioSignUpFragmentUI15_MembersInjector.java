/*
 * Fills the injected members of a GalriRioSignUpFragmentUI15. injectMembers hands the fragment to
 * the BaseSignUpFragment injector and then assigns the provider's RegisterPresenter to
 * mRegisterPresenter, which validate and register use afterwards.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalriRioSignUpFragmentUI15_MembersInjector implements MembersInjector<GalriRioSignUpFragmentUI15> {
  private final MembersInjector<BaseSignUpFragment> supertypeInjector;
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public GalriRioSignUpFragmentUI15_MembersInjector(MembersInjector<BaseSignUpFragment> supertypeInjector,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    // The asserts only apply with assertions enabled; otherwise null arguments pass the
    // constructor unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRegisterPresenterProvider != null;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  @Override
  public void injectMembers(GalriRioSignUpFragmentUI15 instance) {
    // A null fragment is refused before the superclass injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set after the superclass members, so it is the last member filled.
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }

  public static MembersInjector<GalriRioSignUpFragmentUI15> create(MembersInjector<BaseSignUpFragment> supertypeInjector,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    return new GalriRioSignUpFragmentUI15_MembersInjector(supertypeInjector, mRegisterPresenterProvider);
  }
}
