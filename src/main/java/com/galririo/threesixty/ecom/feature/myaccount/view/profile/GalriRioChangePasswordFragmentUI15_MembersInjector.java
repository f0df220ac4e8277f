/*
 * Fills the injected members of a GalriRioChangePasswordFragmentUI15. injectMembers hands the
 * fragment to the BaseChangePasswordFragment injector, then assigns the ChangePasswordPresenter
 * from the provider to mChangePasswordPresenter. The component's inject call for this fragment
 * leads here, and the field is what getChangePasswordPresenter returns afterwards.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalriRioChangePasswordFragmentUI15_MembersInjector implements MembersInjector<GalriRioChangePasswordFragmentUI15> {
  private final MembersInjector<BaseChangePasswordFragment> supertypeInjector;
  private final Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider;

  public GalriRioChangePasswordFragmentUI15_MembersInjector(MembersInjector<BaseChangePasswordFragment> supertypeInjector,
      Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
    // With assertions turned off, as is the Java default, these lines do not reject a null
    // argument.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mChangePasswordPresenterProvider != null;
    this.mChangePasswordPresenterProvider = mChangePasswordPresenterProvider;
  }

  @Override
  public void injectMembers(GalriRioChangePasswordFragmentUI15 instance) {
    // Rejected before any work is done, so neither injector sees a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the fragment's own presenter field.
    supertypeInjector.injectMembers(instance);
    instance.mChangePasswordPresenter = mChangePasswordPresenterProvider.get();
  }

  public static MembersInjector<GalriRioChangePasswordFragmentUI15> create(MembersInjector<BaseChangePasswordFragment> supertypeInjector,
      Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
    return new GalriRioChangePasswordFragmentUI15_MembersInjector(supertypeInjector, mChangePasswordPresenterProvider);
  }
}
