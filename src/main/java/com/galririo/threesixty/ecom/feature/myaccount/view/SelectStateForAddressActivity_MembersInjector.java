/*
 * Dagger members injector for SelectStateForAddressActivity. injectMembers fills BaseActivity's
 * fields through the supertype injector, then assigns mPresenter from a
 * SelectDataForAddressPresenter provider, the same presenter type the country screen uses. create
 * is the static factory that wires the two dependencies together.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStateForAddressActivity_MembersInjector implements MembersInjector<SelectStateForAddressActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SelectDataForAddressPresenter> mPresenterProvider;

  public SelectStateForAddressActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<SelectDataForAddressPresenter> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled, so they do not guard release builds
    // that run with assertions off.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectStateForAddressActivity instance) {
    // A null instance throws here, with a message, before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters: base members first, then the subclass presenter, so BaseActivity state is
    // present before mPresenter is set.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether the presenter is shared across calls depends
    // on its binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SelectStateForAddressActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<SelectDataForAddressPresenter> mPresenterProvider) {
    return new SelectStateForAddressActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
