/*
 * Dagger member injection for LightSpeedSignUpFragment: injectMembers first hands the instance to
 * the BaseFragment injector, then sets its mPresenter from a LightSpeedRegisterPresenter provider.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightSpeedSignUpFragment_MembersInjector implements MembersInjector<LightSpeedSignUpFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LightSpeedRegisterPresenter> mPresenterProvider;

  public LightSpeedSignUpFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LightSpeedRegisterPresenter> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null is kept and fails
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LightSpeedSignUpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so the BaseFragment fields are set before the subclass field;
    // get() is called once per injection.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LightSpeedSignUpFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LightSpeedRegisterPresenter> mPresenterProvider) {
    return new LightSpeedSignUpFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
