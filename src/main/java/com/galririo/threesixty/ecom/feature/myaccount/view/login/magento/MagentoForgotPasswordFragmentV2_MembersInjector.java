/*
 * Fills the injected fields of a MagentoForgotPasswordFragmentV2. The BaseFragment injector runs
 * first, then mPresenter gets a MagentoForgotPasswordPresenter from its provider. The constructor
 * and create take both collaborators and keep them for every call.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoForgotPasswordFragmentV2_MembersInjector implements MembersInjector<MagentoForgotPasswordFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoForgotPasswordPresenter> mPresenterProvider;

  public MagentoForgotPasswordFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MagentoForgotPasswordPresenter> mPresenterProvider) {
    // Asserts are checked only with Java assertions on. Otherwise a null provider fails at the
    // first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoForgotPasswordFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection precedes the subclass field, so mPresenter is assigned last.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MagentoForgotPasswordFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MagentoForgotPasswordPresenter> mPresenterProvider) {
    return new MagentoForgotPasswordFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
