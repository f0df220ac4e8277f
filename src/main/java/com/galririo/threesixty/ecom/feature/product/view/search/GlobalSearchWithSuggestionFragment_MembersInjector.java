/*
 * Injects a GlobalSearchWithSuggestionFragment by first running the BaseFragment injector on it
 * and then setting mPresenter from a GlobalSearchSuggestionPresenter provider. The static create
 * factory and the constructor only store these two collaborators, so every call to injectMembers
 * repeats the same two steps.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the search-with-suggestion fragment.
 */
public final class GlobalSearchWithSuggestionFragment_MembersInjector implements MembersInjector<GlobalSearchWithSuggestionFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GlobalSearchSuggestionPresenter> mPresenterProvider;

  public GlobalSearchWithSuggestionFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<GlobalSearchSuggestionPresenter> mPresenterProvider) {  
    // Both collaborators must be non-null; the assert checks this only when the JVM runs with
    // assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GlobalSearchWithSuggestionFragment instance) {  
    // Null is rejected up front, before any inherited member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members come first, then the subclass field.
    supertypeInjector.injectMembers(instance);
    // The presenter is fetched per call, so its lifetime follows the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GlobalSearchWithSuggestionFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<GlobalSearchSuggestionPresenter> mPresenterProvider) {  
      return new GlobalSearchWithSuggestionFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
