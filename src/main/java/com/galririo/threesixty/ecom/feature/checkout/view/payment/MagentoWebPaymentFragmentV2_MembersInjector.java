/*
 * Dagger member injection for MagentoWebPaymentFragmentV2: injectMembers runs the BaseFragment
 * injector first so the inherited fields are set, then takes one presenter from the provider and
 * stores it in the fragment's field. create builds an injector from the same two parts, and a null
 * fragment is refused with a NullPointerException before anything is injected.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the web payment page.
 */
public final class MagentoWebPaymentFragmentV2_MembersInjector implements MembersInjector<MagentoWebPaymentFragmentV2> {
  /**
   * Sets the fields the fragment inherits from BaseFragment.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider;

  public MagentoWebPaymentFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider) {  
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored without a check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert magentoWebPaymentPresenterProvider != null;
    this.magentoWebPaymentPresenterProvider = magentoWebPaymentPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoWebPaymentFragmentV2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass runs first, so the presenter assignment below comes after anything
    // BaseFragment's injector sets.
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection, so whether two fragments share a presenter depends on the
    // provider's scope.
    instance.magentoWebPaymentPresenter = magentoWebPaymentPresenterProvider.get();
  }

  public static MembersInjector<MagentoWebPaymentFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider) {  
      return new MagentoWebPaymentFragmentV2_MembersInjector(supertypeInjector, magentoWebPaymentPresenterProvider);
  }
}
