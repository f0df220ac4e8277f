/*
 * Dagger members injector for FacebookWebLoginFragment. injectMembers passes the fragment to the
 * BaseFragment injector first, then sets its mPresenter from a FacebookWebLoginPresenter provider.
 * create builds the injector from those two dependencies, which are kept in final fields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.FacebookWebLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookWebLoginFragment_MembersInjector implements MembersInjector<FacebookWebLoginFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FacebookWebLoginPresenter> mPresenterProvider;

  public FacebookWebLoginFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<FacebookWebLoginPresenter> mPresenterProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null dependency
    // surfaces later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FacebookWebLoginFragment instance) {
    // A null fragment fails here, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment fields are injected before the subclass field, so base state is ready before
    // mPresenter is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is called once per injectMembers call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FacebookWebLoginFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<FacebookWebLoginPresenter> mPresenterProvider) {
    return new FacebookWebLoginFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
