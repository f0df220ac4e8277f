/*
 * Dagger member injection for OnlineCartFragment: injectMembers first runs the BaseFragment
 * injector on the instance, then sets mShoppingCartPresenter from an OnlineCartPresenter provider
 * held since construction.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the online cart.
 */
public final class OnlineCartFragment_MembersInjector implements MembersInjector<OnlineCartFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OnlineCartPresenter> mShoppingCartPresenterProvider;

  public OnlineCartFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<OnlineCartPresenter> mShoppingCartPresenterProvider) {  
    // These asserts run only with Java assertions enabled; otherwise a null is kept and fails
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mShoppingCartPresenterProvider != null;
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  @Override
  public void injectMembers(OnlineCartFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment fields are filled before the subclass field; the provider's get() is called
    // once for every injectMembers call.
    supertypeInjector.injectMembers(instance);
    instance.mShoppingCartPresenter = mShoppingCartPresenterProvider.get();
  }

  public static MembersInjector<OnlineCartFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<OnlineCartPresenter> mShoppingCartPresenterProvider) {  
      return new OnlineCartFragment_MembersInjector(supertypeInjector, mShoppingCartPresenterProvider);
  }
}
