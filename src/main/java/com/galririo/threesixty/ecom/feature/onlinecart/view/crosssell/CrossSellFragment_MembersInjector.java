/*
 * Dagger member injection for CrossSellFragment: injectMembers first runs the BaseFragment
 * injector on the instance, then sets mPresenter from a CrossSellPresenter provider held since
 * construction.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the cross-sell screen.
 */
public final class CrossSellFragment_MembersInjector implements MembersInjector<CrossSellFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CrossSellPresenter> mPresenterProvider;

  public CrossSellFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CrossSellPresenter> mPresenterProvider) {  
    // These asserts run only with Java assertions enabled; otherwise a null is kept and fails
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CrossSellFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment fields are filled before mPresenter; the provider's get() is called once
    // per injection.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CrossSellFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CrossSellPresenter> mPresenterProvider) {  
      return new CrossSellFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
