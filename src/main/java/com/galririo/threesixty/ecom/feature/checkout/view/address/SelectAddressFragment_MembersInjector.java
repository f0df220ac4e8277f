/*
 * Injects the address picker dialog. Its supertype injector is typed on BaseDialogFragment rather
 * than BaseFragment, so injectMembers runs that injector first and then sets
 * mSelectAddressPresenter from the provider.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the address picker dialog.
 */
public final class SelectAddressFragment_MembersInjector implements MembersInjector<SelectAddressFragment> {
  /**
   * Fills the members declared on BaseDialogFragment before this class sets its own field.
   */
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<SelectAddressPresenter> mSelectAddressPresenterProvider;

  public SelectAddressFragment_MembersInjector(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<SelectAddressPresenter> mSelectAddressPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSelectAddressPresenterProvider != null;
    this.mSelectAddressPresenterProvider = mSelectAddressPresenterProvider;
  }

  @Override
  public void injectMembers(SelectAddressFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection pulls a value from the provider. The field is assigned directly, so it must
    // be visible within this package.
    instance.mSelectAddressPresenter = mSelectAddressPresenterProvider.get();
  }

  public static MembersInjector<SelectAddressFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<SelectAddressPresenter> mSelectAddressPresenterProvider) {  
      return new SelectAddressFragment_MembersInjector(supertypeInjector, mSelectAddressPresenterProvider);
  }
}
