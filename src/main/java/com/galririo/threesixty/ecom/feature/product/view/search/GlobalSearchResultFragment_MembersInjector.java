/*
 * Injects a GlobalSearchResultFragment in two steps: the injector for BaseFragment fills the
 * inherited members, then a value taken from the provider is stored in mPresenter. The create
 * factory and the constructor only capture these two collaborators, and the injector keeps no
 * other state.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the search result fragment.
 */
public final class GlobalSearchResultFragment_MembersInjector implements MembersInjector<GlobalSearchResultFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GlobalSearchPresenter> mPresenterProvider;

  public GlobalSearchResultFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<GlobalSearchPresenter> mPresenterProvider) {  
    // Both collaborators must be non-null; the assert checks this only when the JVM runs with
    // assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GlobalSearchResultFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are filled before the subclass field, so the class hierarchy is injected
    // from the top down.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether two fragments share one presenter depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GlobalSearchResultFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<GlobalSearchPresenter> mPresenterProvider) {  
      return new GlobalSearchResultFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
