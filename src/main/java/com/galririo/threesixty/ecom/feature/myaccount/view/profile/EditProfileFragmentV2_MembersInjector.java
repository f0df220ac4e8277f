/*
 * Fills the injected members of an EditProfileFragmentV2. injectMembers first passes the fragment
 * to the injector for EditProfileFragment, so the inherited members are set. It then stores a
 * ProfilePresenter taken from the provider in mProfilePresenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragmentV2_MembersInjector implements MembersInjector<EditProfileFragmentV2> {
  private final MembersInjector<EditProfileFragment> supertypeInjector;
  private final Provider<ProfilePresenter> mProfilePresenterProvider;

  public EditProfileFragmentV2_MembersInjector(MembersInjector<EditProfileFragment> supertypeInjector,
      Provider<ProfilePresenter> mProfilePresenterProvider) {
    // These checks run only when Java assertions are enabled, so a null provider is otherwise
    // stored and fails on the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProfilePresenterProvider != null;
    this.mProfilePresenterProvider = mProfilePresenterProvider;
  }

  @Override
  public void injectMembers(EditProfileFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injection runs before the subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every call, so each injected fragment gets whatever the
    // provider returns at that moment.
    instance.mProfilePresenter = mProfilePresenterProvider.get();
  }

  public static MembersInjector<EditProfileFragmentV2> create(MembersInjector<EditProfileFragment> supertypeInjector,
      Provider<ProfilePresenter> mProfilePresenterProvider) {
    return new EditProfileFragmentV2_MembersInjector(supertypeInjector, mProfilePresenterProvider);
  }
}
