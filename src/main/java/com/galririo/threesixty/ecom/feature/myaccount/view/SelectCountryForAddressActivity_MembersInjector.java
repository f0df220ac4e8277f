/*
 * Dagger members injector for SelectCountryForAddressActivity. injectMembers runs the BaseActivity
 * injector on the instance first, then sets mPresenter from the provider. That activity calls this
 * through its component inside injectInjector, just before it calls setView on the presenter.
 * create builds the injector from its two dependencies.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountryForAddressActivity_MembersInjector implements MembersInjector<SelectCountryForAddressActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SelectDataForAddressPresenter> mPresenterProvider;

  public SelectCountryForAddressActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<SelectDataForAddressPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; with them off, a null is caught only later,
    // when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectCountryForAddressActivity instance) {
    // A null target is rejected at once, so neither the supertype injector nor the provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so BaseActivity's injected state exists before the
    // presenter field is filled.
    supertypeInjector.injectMembers(instance);
    // A value is taken from the provider on every call; whether it is a shared instance depends on
    // the provider's binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SelectCountryForAddressActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<SelectDataForAddressPresenter> mPresenterProvider) {
    return new SelectCountryForAddressActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
