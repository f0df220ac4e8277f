/*
 * Fills the injected fields of a MagentoOrderItemDetailsFragment. The BaseFragment injector runs
 * first, then mPresenter is set to a MagentoOrderItemDetailPresenter from its provider. create and
 * the constructor take both collaborators and keep them.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderItemDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoOrderItemDetailsFragment_MembersInjector implements MembersInjector<MagentoOrderItemDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoOrderItemDetailPresenter> mPresenterProvider;

  public MagentoOrderItemDetailsFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MagentoOrderItemDetailPresenter> mPresenterProvider) {
    // Java asserts are active only when enabled. A null collaborator otherwise fails later inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoOrderItemDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes before mPresenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MagentoOrderItemDetailsFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MagentoOrderItemDetailPresenter> mPresenterProvider) {
    return new MagentoOrderItemDetailsFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
