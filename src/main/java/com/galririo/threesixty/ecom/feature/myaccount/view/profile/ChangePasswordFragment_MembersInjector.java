/*
 * Fills ChangePasswordFragment's injectable members. The BaseChangePasswordFragment injector runs
 * first for the inherited members, then mChangePasswordPresenter is set from its Provider; this is
 * the value getChangePasswordPresenter later returns. create builds the injector from those two
 * pieces, which are kept for every call.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final MembersInjector<BaseChangePasswordFragment> supertypeInjector;
  private final Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider;

  public ChangePasswordFragment_MembersInjector(MembersInjector<BaseChangePasswordFragment> supertypeInjector,
      Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
    // The asserts only check when assertions are enabled. Otherwise a null injector or provider is
    // kept and fails with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mChangePasswordPresenterProvider != null;
    this.mChangePasswordPresenterProvider = mChangePasswordPresenterProvider;
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mChangePasswordPresenter = mChangePasswordPresenterProvider.get();
  }

  public static MembersInjector<ChangePasswordFragment> create(MembersInjector<BaseChangePasswordFragment> supertypeInjector,
      Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
    return new ChangePasswordFragment_MembersInjector(supertypeInjector, mChangePasswordPresenterProvider);
  }
}
