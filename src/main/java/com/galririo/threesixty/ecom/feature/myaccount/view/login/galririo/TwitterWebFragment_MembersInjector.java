/*
 * Fills the injected fields of a TwitterWebFragment. The BaseDialogFragment injector runs on the
 * instance first, then mPresenter gets a TwitterWebPresenter from its provider. The constructor
 * and create take both collaborators and keep them for each later call.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterWebFragment_MembersInjector implements MembersInjector<TwitterWebFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<TwitterWebPresenter> mPresenterProvider;

  public TwitterWebFragment_MembersInjector(MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<TwitterWebPresenter> mPresenterProvider) {
    // Asserts only run with Java assertions enabled. Otherwise a null provider is stored and fails
    // at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TwitterWebFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseDialogFragment fields are in place before mPresenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<TwitterWebFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<TwitterWebPresenter> mPresenterProvider) {
    return new TwitterWebFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
