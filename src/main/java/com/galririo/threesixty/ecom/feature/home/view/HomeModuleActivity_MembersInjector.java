/*
 * Injects the first layout's home activity: BaseActivity fields through the supertype injector,
 * then mPresenter from the HomeActivityPresenter provider.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModuleActivity_MembersInjector implements MembersInjector<HomeModuleActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<HomeActivityPresenter> mPresenterProvider;

  public HomeModuleActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<HomeActivityPresenter> mPresenterProvider) {  
    // With assertions disabled, these null checks do nothing, and a null provider fails only
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HomeModuleActivity instance) {  
    // Throws for a null activity before touching either injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned after the base injection, with the instance the provider returns at this call.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static creator that takes the same arguments as the constructor.
   */
  public static MembersInjector<HomeModuleActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<HomeActivityPresenter> mPresenterProvider) {  
      return new HomeModuleActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
