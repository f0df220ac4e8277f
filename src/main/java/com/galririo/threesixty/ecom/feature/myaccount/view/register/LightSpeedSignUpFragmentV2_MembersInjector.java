/*
 * Dagger member injection for LightSpeedSignUpFragmentV2: injectMembers first hands the instance
 * to the BaseFragment injector, then sets its mPresenter from a RegisterAccountPresenter provider.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightSpeedSignUpFragmentV2_MembersInjector implements MembersInjector<LightSpeedSignUpFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RegisterAccountPresenter> mPresenterProvider;

  public LightSpeedSignUpFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegisterAccountPresenter> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null is kept and fails
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LightSpeedSignUpFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so the BaseFragment fields are set before the subclass field;
    // get() is called once per injection.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LightSpeedSignUpFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegisterAccountPresenter> mPresenterProvider) {
    return new LightSpeedSignUpFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
