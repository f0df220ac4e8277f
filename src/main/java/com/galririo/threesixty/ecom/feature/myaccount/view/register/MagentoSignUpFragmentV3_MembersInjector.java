/*
 * Sets a MagentoSignUpFragmentV3's injected members for Dagger. injectMembers first lets the
 * base-class injector fill BaseFragment's members, then assigns mRegisterPresenter from its
 * provider. create is a static factory equivalent to the constructor, and the constructor's
 * non-null asserts only run when assertions are enabled.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoSignUpFragmentV3_MembersInjector implements MembersInjector<MagentoSignUpFragmentV3> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public MagentoSignUpFragmentV3_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<RegisterPresenter> mRegisterPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRegisterPresenterProvider != null;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoSignUpFragmentV3 instance) {
    // A null instance is rejected with an explicit NullPointerException before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field, so whatever BaseFragment needs is
    // in place first.
    supertypeInjector.injectMembers(instance);
    // A fresh get from the provider each time, so whether instances are shared depends on how the
    // provider is scoped.
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }

  public static MembersInjector<MagentoSignUpFragmentV3> create(MembersInjector<BaseFragment> supertypeInjector, Provider<RegisterPresenter> mRegisterPresenterProvider) {
    return new MagentoSignUpFragmentV3_MembersInjector(supertypeInjector, mRegisterPresenterProvider);
  }
}
