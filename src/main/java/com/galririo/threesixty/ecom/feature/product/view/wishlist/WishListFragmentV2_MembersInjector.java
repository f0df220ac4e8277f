/*
 * Injects a WishListFragmentV2 by first running the BaseFragment injector on it and then setting
 * mWishList2Presenter from a WishList2Presenter provider. The constructor and create only store
 * these two collaborators, so the injector has no other state and each injection repeats the same
 * steps.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the wish list (V2) fragment.
 */
public final class WishListFragmentV2_MembersInjector implements MembersInjector<WishListFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WishList2Presenter> mWishList2PresenterProvider;

  public WishListFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<WishList2Presenter> mWishList2PresenterProvider) {  
    // Both collaborators must be non-null; the assert checks this only when the JVM runs with
    // assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mWishList2PresenterProvider != null;
    this.mWishList2PresenterProvider = mWishList2PresenterProvider;
  }

  @Override
  public void injectMembers(WishListFragmentV2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The field here is mWishList2Presenter, not mPresenter, and it gets a fresh get() on each
    // call.
    instance.mWishList2Presenter = mWishList2PresenterProvider.get();
  }

  public static MembersInjector<WishListFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<WishList2Presenter> mWishList2PresenterProvider) {  
      return new WishListFragmentV2_MembersInjector(supertypeInjector, mWishList2PresenterProvider);
  }
}
