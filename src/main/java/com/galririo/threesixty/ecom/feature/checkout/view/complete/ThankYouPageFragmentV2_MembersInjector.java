/*
 * Injects a ThankYouPageFragmentV2: first the members inherited from BaseDialogFragment through
 * the supertype injector, then a presenter from the provider into mPresenter. create builds the
 * injector from the two collaborators, which are kept for every later injection.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the thank-you dialog.
 */
public final class ThankYouPageFragmentV2_MembersInjector implements MembersInjector<ThankYouPageFragmentV2> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<ThankYouPagePresenter> mPresenterProvider;

  public ThankYouPageFragmentV2_MembersInjector(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<ThankYouPagePresenter> mPresenterProvider) {  
    // The asserts act only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ThankYouPageFragmentV2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get runs on each injection, so whether fragments share a presenter depends on the provider's
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ThankYouPageFragmentV2> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<ThankYouPagePresenter> mPresenterProvider) {  
      return new ThankYouPageFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
