/*
 * Injects a GalriRioGlobalSearchResultFragment. The BaseFragment injector runs on the instance
 * first, then mPresenter is set from the GalriRioGlobalSearchPresenter provider. Both
 * collaborators come in once, through the constructor or create, and serve every later injection.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the photo and text catalogue search results.
 */
public final class GalriRioGlobalSearchResultFragment_MembersInjector implements MembersInjector<GalriRioGlobalSearchResultFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GalriRioGlobalSearchPresenter> mPresenterProvider;

  public GalriRioGlobalSearchResultFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<GalriRioGlobalSearchPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GalriRioGlobalSearchResultFragment instance) {  
    // A null fragment is rejected before either step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment members are injected before the presenter, so the base setup is complete
    // first.
    supertypeInjector.injectMembers(instance);
    // The provider is called on each injection; its scope decides whether fragments share one
    // presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GalriRioGlobalSearchResultFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<GalriRioGlobalSearchPresenter> mPresenterProvider) {  
      return new GalriRioGlobalSearchResultFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
