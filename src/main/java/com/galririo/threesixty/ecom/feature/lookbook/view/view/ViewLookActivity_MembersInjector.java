/*
 * Wires a ViewLookActivity in two steps per call, first through the BaseActivity injector and then
 * with a ViewLookUIPresenter from the provider. Unlike the other look book activities, it takes a
 * presenter type imported from the view package. The static create method matches the constructor.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the view-look UI presenter after the BaseActivity members.
 */
public final class ViewLookActivity_MembersInjector implements MembersInjector<ViewLookActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ViewLookUIPresenter> mPresenterProvider;

  public ViewLookActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ViewLookUIPresenter> mPresenterProvider) {  
    // Assertions are disabled by default in Java, so a null may pass these checks.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ViewLookActivity instance) {  
    // A null activity is refused before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is called once for each injected activity.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ViewLookActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ViewLookUIPresenter> mPresenterProvider) {  
      return new ViewLookActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
