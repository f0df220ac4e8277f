/*
 * Fills the injected fields of a LightSpeedForgotPasswordFragment. The BaseFragment injector runs
 * first, then mPresenter receives a LightSpeedForgotPasswordPresenter from the stored provider.
 * create and the constructor take both collaborators.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightSpeedForgotPasswordFragment_MembersInjector implements MembersInjector<LightSpeedForgotPasswordFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LightSpeedForgotPasswordPresenter> mPresenterProvider;

  public LightSpeedForgotPasswordFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LightSpeedForgotPasswordPresenter> mPresenterProvider) {
    // These checks are Java asserts, active only when assertions are enabled. A null slipping past
    // them fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LightSpeedForgotPasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected before mPresenter, so base fields exist when the subclass field is
    // set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LightSpeedForgotPasswordFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LightSpeedForgotPasswordPresenter> mPresenterProvider) {
    return new LightSpeedForgotPasswordFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
