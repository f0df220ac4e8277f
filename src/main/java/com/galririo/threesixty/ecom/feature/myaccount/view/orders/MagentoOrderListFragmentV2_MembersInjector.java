/*
 * Injects a MagentoOrderListFragmentV2 in two steps: first the BaseFragment members through the
 * supertype injector, then the presenter field from its provider. create builds an injector from
 * those two dependencies.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoOrderListFragmentV2_MembersInjector implements MembersInjector<MagentoOrderListFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OrderListPresenter> mOrderPresenterProvider;

  public MagentoOrderListFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<OrderListPresenter> mOrderPresenterProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null injector or
    // provider is stored and fails later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrderPresenterProvider != null;
    this.mOrderPresenterProvider = mOrderPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoOrderListFragmentV2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before the subclass field. The provider is asked on every call, so
    // each fragment gets whatever instance it returns.
    supertypeInjector.injectMembers(instance);
    instance.mOrderPresenter = mOrderPresenterProvider.get();
  }

  public static MembersInjector<MagentoOrderListFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<OrderListPresenter> mOrderPresenterProvider) {  
      return new MagentoOrderListFragmentV2_MembersInjector(supertypeInjector, mOrderPresenterProvider);
  }
}
