/*
 * Fills the injected fields of a GalriRioLoginFragmentUI15 in two steps. The BaseFragment injector
 * runs first, then mLoginPresenter is taken from its provider. Both collaborators come in through
 * create or the constructor and are kept for every later call.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalriRioLoginFragmentUI15_MembersInjector implements MembersInjector<GalriRioLoginFragmentUI15> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public GalriRioLoginFragmentUI15_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    // These asserts only run when Java assertions are enabled. Without them a null is stored here
    // and fails at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  @Override
  public void injectMembers(GalriRioLoginFragmentUI15 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field, so mLoginPresenter is set last.
    supertypeInjector.injectMembers(instance);
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static MembersInjector<GalriRioLoginFragmentUI15> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new GalriRioLoginFragmentUI15_MembersInjector(supertypeInjector, mLoginPresenterProvider);
  }
}
