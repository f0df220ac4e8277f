/*
 * Dagger member injection for MagentoSignUpFragmentV2: injectMembers first runs the
 * BaseSignUpFragment injector on the instance, then sets mRegisterPresenter from a
 * RegisterPresenter provider.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoSignUpFragmentV2_MembersInjector implements MembersInjector<MagentoSignUpFragmentV2> {
  private final MembersInjector<BaseSignUpFragment> supertypeInjector;
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public MagentoSignUpFragmentV2_MembersInjector(MembersInjector<BaseSignUpFragment> supertypeInjector,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null is kept and fails
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRegisterPresenterProvider != null;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoSignUpFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields are filled first; get() is then called once per injection to fill
    // mRegisterPresenter.
    supertypeInjector.injectMembers(instance);
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }

  public static MembersInjector<MagentoSignUpFragmentV2> create(MembersInjector<BaseSignUpFragment> supertypeInjector,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    return new MagentoSignUpFragmentV2_MembersInjector(supertypeInjector, mRegisterPresenterProvider);
  }
}
