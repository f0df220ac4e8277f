/*
 * Dagger member injection for CrossSellProductFragment: injectMembers first runs the BaseFragment
 * injector on the instance, then sets mPresenter from a CrossSellProductPresenter provider held
 * since construction.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the cross-sell product list.
 */
public final class CrossSellProductFragment_MembersInjector implements MembersInjector<CrossSellProductFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CrossSellProductPresenter> mPresenterProvider;

  public CrossSellProductFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CrossSellProductPresenter> mPresenterProvider) {  
    // These asserts run only with Java assertions enabled; otherwise a null is kept and fails
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CrossSellProductFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment fields are filled before mPresenter; the provider's get() is called once
    // for every injectMembers call.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CrossSellProductFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CrossSellProductPresenter> mPresenterProvider) {  
      return new CrossSellProductFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
