/*
 * Fills the injected members of a MagentoAdditionalEditProfileFragment. injectMembers first runs
 * the BaseFragment injector on the fragment. It then assigns a CustomEditProfilePresenter from the
 * provider to mPresenter, so the order of injection is always superclass first.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CustomEditProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoAdditionalEditProfileFragment_MembersInjector implements MembersInjector<MagentoAdditionalEditProfileFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CustomEditProfilePresenter> mPresenterProvider;

  public MagentoAdditionalEditProfileFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<CustomEditProfilePresenter> mPresenterProvider) {
    // Only checked when assertions are enabled; otherwise a null is stored and shows up as an
    // exception when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoAdditionalEditProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is read on each call, not once when the injector is built.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MagentoAdditionalEditProfileFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<CustomEditProfilePresenter> mPresenterProvider) {
    return new MagentoAdditionalEditProfileFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
