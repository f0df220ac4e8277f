/*
 * Injects the account tour dialog in two steps: first BaseDialogFragment's fields through the
 * supertype injector, then mPresenter from the presenter provider.
 */
package com.galririo.threesixty.ecom.feature.guide.view.myaccount;

import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuideMyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the account tour dialog.
 */
public final class GuideMyAccountDialog_MembersInjector implements MembersInjector<GuideMyAccountDialog> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<GuideMyAccountPresenter> mPresenterProvider;

  public GuideMyAccountDialog_MembersInjector(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<GuideMyAccountPresenter> mPresenterProvider) {  
    // Asserts act only when assertions are enabled; otherwise a null here surfaces as a failure
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GuideMyAccountDialog instance) {  
    // A null dialog throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set after the base fields; each injection makes a fresh call to the provider's get.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<GuideMyAccountDialog> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<GuideMyAccountPresenter> mPresenterProvider) {  
      return new GuideMyAccountDialog_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
