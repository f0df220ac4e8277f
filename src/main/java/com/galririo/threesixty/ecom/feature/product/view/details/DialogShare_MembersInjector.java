/*
 * Injects a DialogShare. injectMembers first lets the BaseDialogFragment injector fill the
 * inherited fields, then sets mPresenter from a get() call on the presenter provider.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.DialogSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the share dialog.
 */
public final class DialogShare_MembersInjector implements MembersInjector<DialogShare> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<DialogSharePresenter> mPresenterProvider;

  public DialogShare_MembersInjector(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<DialogSharePresenter> mPresenterProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null argument surfaces later
    // as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DialogShare instance) {  
    // A null instance fails at once with a clear message, before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<DialogShare> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<DialogSharePresenter> mPresenterProvider) {  
      return new DialogShare_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
