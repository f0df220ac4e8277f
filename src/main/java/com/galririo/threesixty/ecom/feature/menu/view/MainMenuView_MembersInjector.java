/*
 * Wires a MainMenuView, which is a CustomView, in two steps per call: first the CustomView members
 * through the supertype injector, then its side menu presenter field from the provider. The static
 * create method matches the constructor.
 */
package com.galririo.threesixty.ecom.feature.menu.view;

import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuView_MembersInjector implements MembersInjector<MainMenuView> {
  private final MembersInjector<CustomView> supertypeInjector;
  private final Provider<SideMenuPresenter> mSideMenuPresenterProvider;

  public MainMenuView_MembersInjector(MembersInjector<CustomView> supertypeInjector, Provider<SideMenuPresenter> mSideMenuPresenterProvider) {  
    // A Java assert does nothing unless assertions are enabled, so these checks are not
    // guaranteed.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSideMenuPresenterProvider != null;
    this.mSideMenuPresenterProvider = mSideMenuPresenterProvider;
  }

  @Override
  public void injectMembers(MainMenuView instance) {  
    // A null view is refused before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The CustomView members are set first, then the field declared by MainMenuView.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again for every injected view.
    instance.mSideMenuPresenter = mSideMenuPresenterProvider.get();
  }

  public static MembersInjector<MainMenuView> create(MembersInjector<CustomView> supertypeInjector, Provider<SideMenuPresenter> mSideMenuPresenterProvider) {  
      return new MainMenuView_MembersInjector(supertypeInjector, mSideMenuPresenterProvider);
  }
}
