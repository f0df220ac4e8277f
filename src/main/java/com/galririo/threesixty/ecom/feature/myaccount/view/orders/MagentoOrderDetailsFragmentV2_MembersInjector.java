/*
 * Fills the injected fields of a MagentoOrderDetailsFragmentV2. The BaseFragment injector runs
 * first, then orderDetailsPresenter is taken from a MyOrderDetailsPresenter provider. The
 * constructor and create take both collaborators and keep them for each later injection.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoOrderDetailsFragmentV2_MembersInjector implements MembersInjector<MagentoOrderDetailsFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MyOrderDetailsPresenter> orderDetailsPresenterProvider;

  public MagentoOrderDetailsFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyOrderDetailsPresenter> orderDetailsPresenterProvider) {
    // Java asserts only run when enabled. Without them a null collaborator is kept and fails at
    // the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderDetailsPresenterProvider != null;
    this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoOrderDetailsFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then orderDetailsPresenter.
    supertypeInjector.injectMembers(instance);
    instance.orderDetailsPresenter = orderDetailsPresenterProvider.get();
  }

  public static MembersInjector<MagentoOrderDetailsFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyOrderDetailsPresenter> orderDetailsPresenterProvider) {
    return new MagentoOrderDetailsFragmentV2_MembersInjector(supertypeInjector, orderDetailsPresenterProvider);
  }
}
