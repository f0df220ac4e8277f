/*
 * Fills the account fragment's dependencies when it is injected: first the base fragment's fields
 * through the supertype injector, then the account presenter, taken from its provider once per
 * injectMembers call.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MyAccountPresenter> mMyAccountPresenterProvider;

  public MyAccountFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyAccountPresenter> mMyAccountPresenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored as
    // it is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMyAccountPresenterProvider != null;
    this.mMyAccountPresenterProvider = mMyAccountPresenterProvider;
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's fields are injected first, so the presenter field is set last.
    supertypeInjector.injectMembers(instance);
    instance.mMyAccountPresenter = mMyAccountPresenterProvider.get();
  }

  /**
   * Builds the same injector as the constructor.
   */
  public static MembersInjector<MyAccountFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyAccountPresenter> mMyAccountPresenterProvider) {
    return new MyAccountFragment_MembersInjector(supertypeInjector, mMyAccountPresenterProvider);
  }
}
