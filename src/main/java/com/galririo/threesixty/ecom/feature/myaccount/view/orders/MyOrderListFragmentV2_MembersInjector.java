/*
 * Fills MyOrderListFragmentV2's injectable members. The BaseFragment injector sets the inherited
 * members first, then mOrderPresenter gets an OrderListPresenter from its Provider. The static
 * create method builds the injector from those two dependencies, which are kept for every later
 * injectMembers call.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderListFragmentV2_MembersInjector implements MembersInjector<MyOrderListFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OrderListPresenter> mOrderPresenterProvider;

  public MyOrderListFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderListPresenter> mOrderPresenterProvider) {
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored anyway and fails with a NullPointerException on the first injectMembers
    // call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrderPresenterProvider != null;
    this.mOrderPresenterProvider = mOrderPresenterProvider;
  }

  @Override
  public void injectMembers(MyOrderListFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so the inherited fields are in place before this class sets its
    // own presenter field.
    supertypeInjector.injectMembers(instance);
    instance.mOrderPresenter = mOrderPresenterProvider.get();
  }

  public static MembersInjector<MyOrderListFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderListPresenter> mOrderPresenterProvider) {
    return new MyOrderListFragmentV2_MembersInjector(supertypeInjector, mOrderPresenterProvider);
  }
}
