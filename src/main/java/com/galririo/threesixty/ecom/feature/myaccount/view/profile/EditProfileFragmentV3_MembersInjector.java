/*
 * Fills the injected members of an EditProfileFragmentV3. injectMembers runs the BaseFragment
 * injector on the fragment first and then assigns an EditProfilePresenter from the provider to
 * mPresenter. The static create method is the same as calling the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragmentV3_MembersInjector implements MembersInjector<EditProfileFragmentV3> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<EditProfilePresenter> mPresenterProvider;

  public EditProfileFragmentV3_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<EditProfilePresenter> mPresenterProvider) {
    // The asserts guard only builds that run with assertions on; otherwise a null argument is
    // accepted here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditProfileFragmentV3 instance) {
    // A null fragment stops injection before either injector is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Called once per injection, so the field holds the presenter the provider gives for this
    // fragment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<EditProfileFragmentV3> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<EditProfilePresenter> mPresenterProvider) {
    return new EditProfileFragmentV3_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
