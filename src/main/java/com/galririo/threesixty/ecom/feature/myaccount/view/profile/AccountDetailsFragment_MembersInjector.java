/*
 * Fills AccountDetailsFragment's injectable members. The BaseFragment injector sets the inherited
 * members first, then mProfilePresenter gets a ProfilePresenter from its Provider; initDefaultData
 * later attaches that presenter to the view. create builds the injector from those two
 * dependencies.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ProfilePresenter> mProfilePresenterProvider;

  public AccountDetailsFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ProfilePresenter> mProfilePresenterProvider) {
    // These asserts are checked only when assertions are enabled, so a null argument can still be
    // stored here and fail at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProfilePresenterProvider != null;
    this.mProfilePresenterProvider = mProfilePresenterProvider;
  }

  @Override
  public void injectMembers(AccountDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected before the subclass, so inherited members exist before the
    // presenter is set.
    supertypeInjector.injectMembers(instance);
    instance.mProfilePresenter = mProfilePresenterProvider.get();
  }

  public static MembersInjector<AccountDetailsFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ProfilePresenter> mProfilePresenterProvider) {
    return new AccountDetailsFragment_MembersInjector(supertypeInjector, mProfilePresenterProvider);
  }
}
