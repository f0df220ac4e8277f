/*
 * Prepares a GalriRioForgotPasswordFragmentV2: the supertype injector sets what BaseFragment
 * declares, then mPresenter is set from the ForgotPasswordPresenter provider. The constructor and
 * create take the same pair and only keep them for later calls.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalriRioForgotPasswordFragmentV2_MembersInjector implements MembersInjector<GalriRioForgotPasswordFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ForgotPasswordPresenter> mPresenterProvider;

  public GalriRioForgotPasswordFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ForgotPasswordPresenter> mPresenterProvider) {
    // With assertions off these checks do nothing, and a null argument is only noticed when
    // injectMembers dereferences it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GalriRioForgotPasswordFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned after the base fields, so the presenter is the last member set.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GalriRioForgotPasswordFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ForgotPasswordPresenter> mPresenterProvider) {
    return new GalriRioForgotPasswordFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
