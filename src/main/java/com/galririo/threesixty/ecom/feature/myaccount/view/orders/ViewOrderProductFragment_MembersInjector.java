/*
 * Fills ViewOrderProductFragment's injectable members. The BaseFragment injector sets the
 * inherited members, then mPresenter gets a ViewOrderProductPresenter from its Provider. create
 * builds the injector from those two dependencies, which are kept for each injectMembers call.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ViewOrderProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewOrderProductFragment_MembersInjector implements MembersInjector<ViewOrderProductFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ViewOrderProductPresenter> mPresenterProvider;

  public ViewOrderProductFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ViewOrderProductPresenter> mPresenterProvider) {
    // These asserts run only when assertions are enabled. Without them, a null injector or
    // provider is stored and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ViewOrderProductFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected before the subclass, so inherited fields are set before
    // mPresenter.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ViewOrderProductFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ViewOrderProductPresenter> mPresenterProvider) {
    return new ViewOrderProductFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
