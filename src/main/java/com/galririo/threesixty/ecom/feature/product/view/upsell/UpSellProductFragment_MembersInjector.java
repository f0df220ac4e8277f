/*
 * Injects an UpSellProductFragment in two steps: the injector for BaseFragment fills the inherited
 * members, then mPresenter gets a value from the UpSellProductPresenter provider. The constructor
 * and create only keep the two collaborators, so the injector carries no other state.
 */
package com.galririo.threesixty.ecom.feature.product.view.upsell;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.UpSellProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the up-sell products fragment.
 */
public final class UpSellProductFragment_MembersInjector implements MembersInjector<UpSellProductFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UpSellProductPresenter> mPresenterProvider;

  public UpSellProductFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<UpSellProductPresenter> mPresenterProvider) {  
    // Both collaborators must be non-null; the assert checks this only when the JVM runs with
    // assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UpSellProductFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    // A new get() on every call, so sharing one presenter between fragments depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<UpSellProductFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<UpSellProductPresenter> mPresenterProvider) {  
      return new UpSellProductFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
