/*
 * Dagger member injection for TermsDialog: injectMembers first runs the BaseDialogFragment
 * injector on the instance, then sets mPresenter from a TermsPresenter provider.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.terms;

import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsDialog_MembersInjector implements MembersInjector<TermsDialog> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<TermsPresenter> mPresenterProvider;

  public TermsDialog_MembersInjector(MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<TermsPresenter> mPresenterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null is kept and fails
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TermsDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields are filled first; get() is then called once per injection for
    // mPresenter.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<TermsDialog> create(MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<TermsPresenter> mPresenterProvider) {
    return new TermsDialog_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
