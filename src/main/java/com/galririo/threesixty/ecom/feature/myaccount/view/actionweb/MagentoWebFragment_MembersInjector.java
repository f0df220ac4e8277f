/*
 * Dagger members injector for MagentoWebFragment. injectMembers fills the BaseFragment members
 * through the supertype injector, then sets mPresenter from a MagentoWebPresenter provider. create
 * returns a new injector built from those two dependencies.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoWebFragment_MembersInjector implements MembersInjector<MagentoWebFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoWebPresenter> mPresenterProvider;

  public MagentoWebFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MagentoWebPresenter> mPresenterProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoWebFragment instance) {
    // A null fragment throws here, with a message, before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection must happen first so BaseFragment state is in place before the subclass's
    // presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every injectMembers call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MagentoWebFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MagentoWebPresenter> mPresenterProvider) {
    return new MagentoWebFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
