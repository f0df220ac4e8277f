/*
 * Wires a ConfirmDialogActivity in two steps per call, first with the BaseActivity injector and
 * then with a ConfirmMessagePresenter from the provider. The static create method matches the
 * constructor. Both collaborators are kept and used again on each call.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.message.presenter.ConfirmMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmDialogActivity_MembersInjector implements MembersInjector<ConfirmDialogActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ConfirmMessagePresenter> mPresenterProvider;

  public ConfirmDialogActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ConfirmMessagePresenter> mPresenterProvider) {  
    // Only enforced when Java assertions are enabled; otherwise a null provider fails on its first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ConfirmDialogActivity instance) {  
    // A null activity is refused before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity members are filled before this activity's own presenter field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ConfirmDialogActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ConfirmMessagePresenter> mPresenterProvider) {  
      return new ConfirmDialogActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
