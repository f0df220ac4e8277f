/*
 * Injects a GalririoViewOrderedProductFragment: the BaseFragment injector sets the inherited
 * members, then mPresenter is set from its provider, which is asked once per injectMembers call.
 * create is a static factory equal to the constructor.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the item list of an order.
 */
public final class GalririoViewOrderedProductFragment_MembersInjector implements MembersInjector<GalririoViewOrderedProductFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OrderItemsDetailPresenter> mPresenterProvider;

  /**
   * Nulls are rejected here only when assertions are enabled; otherwise a null shows up as a
   * failure on the first injectMembers call.
   */
  public GalririoViewOrderedProductFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<OrderItemsDetailPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GalririoViewOrderedProductFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype step runs first, so BaseFragment's members are in place before mPresenter is
    // set; if the provider throws, mPresenter is left unset.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GalririoViewOrderedProductFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<OrderItemsDetailPresenter> mPresenterProvider) {  
      return new GalririoViewOrderedProductFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
