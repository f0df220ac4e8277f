/*
 * Injects a WishListFragment in two steps: the injector for BaseFragment fills the inherited
 * members, then mPresenter gets a WishListPresenter from the provider. The constructor and create
 * only keep these two collaborators.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the wish list fragment.
 */
public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WishListPresenter> mPresenterProvider;

  public WishListFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<WishListPresenter> mPresenterProvider) {  
    // Both collaborators must be non-null; the assert checks this only when the JVM runs with
    // assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(WishListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members come first, then the subclass field.
    supertypeInjector.injectMembers(instance);
    // The presenter's lifetime follows the provider's scope, since get() runs on every injection.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<WishListFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<WishListPresenter> mPresenterProvider) {  
      return new WishListFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
