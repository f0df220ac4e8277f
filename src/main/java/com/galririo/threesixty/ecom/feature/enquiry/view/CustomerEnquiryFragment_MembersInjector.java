/*
 * Fills the enquiry fragment's injected fields: first everything BaseFragment declares, through
 * the supertype injector, then the fragment's own presenter from its provider.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerEnquiryFragment_MembersInjector implements MembersInjector<CustomerEnquiryFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CustomerEnquiryPresenter> mCustomerEnquiryPresenterProvider;

  public CustomerEnquiryFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CustomerEnquiryPresenter> mCustomerEnquiryPresenterProvider) {  
    // The asserts run only with assertions enabled, so otherwise a null argument goes unnoticed
    // until injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCustomerEnquiryPresenterProvider != null;
    this.mCustomerEnquiryPresenterProvider = mCustomerEnquiryPresenterProvider;
  }

  @Override
  public void injectMembers(CustomerEnquiryFragment instance) {  
    // A null fragment is rejected here, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields go in before the presenter, and the presenter is whatever instance the
    // provider returns on this call.
    supertypeInjector.injectMembers(instance);
    instance.mCustomerEnquiryPresenter = mCustomerEnquiryPresenterProvider.get();
  }

  public static MembersInjector<CustomerEnquiryFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CustomerEnquiryPresenter> mCustomerEnquiryPresenterProvider) {  
      return new CustomerEnquiryFragment_MembersInjector(supertypeInjector, mCustomerEnquiryPresenterProvider);
  }
}
