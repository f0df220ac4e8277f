/*
 * Injects the catalogue tour dialog: its BaseDialogFragment fields first, then mPresenter,
 * obtained from the presenter provider on every call.
 */
package com.galririo.threesixty.ecom.feature.guide.view.product;

import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the catalogue tour dialog.
 */
public final class GuideDialog_MembersInjector implements MembersInjector<GuideDialog> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<GuidePresenter> mPresenterProvider;

  public GuideDialog_MembersInjector(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<GuidePresenter> mPresenterProvider) {  
    // These asserts are skipped unless assertions are on, so null providers are not caught here in
    // a normal run.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GuideDialog instance) {  
    // Rejecting null here keeps the supertype injector from receiving it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Runs only after the supertype injector has filled the base class fields.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<GuideDialog> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<GuidePresenter> mPresenterProvider) {  
      return new GuideDialog_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
