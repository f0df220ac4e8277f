/*
 * Supplies a MagentoCheckoutCustomerInfoFragment: the supertype injector fills the inherited
 * BaseFragment members, then mPresenter is set from a Provider of CheckoutCustomerInfoPresenter.
 * create is a static shortcut for the constructor.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the customer info step.
 */
public final class MagentoCheckoutCustomerInfoFragment_MembersInjector implements MembersInjector<MagentoCheckoutCustomerInfoFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CheckoutCustomerInfoPresenter> mPresenterProvider;

  /**
   * Both dependencies are kept for every later injection; the asserts only run when Java
   * assertions are enabled.
   */
  public MagentoCheckoutCustomerInfoFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CheckoutCustomerInfoPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoCheckoutCustomerInfoFragment instance) {  
    // Throws NullPointerException with its own message before a null can reach the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called anew on each injection; whether it returns a shared or a fresh presenter is
    // up to the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MagentoCheckoutCustomerInfoFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CheckoutCustomerInfoPresenter> mPresenterProvider) {  
      return new MagentoCheckoutCustomerInfoFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
