/*
 * Injects the V15 home fragment: BaseFragment fields first through the supertype injector, then
 * mHomePresenter, typed as the concrete V15 presenter class.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeScreenPresenterV15;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModuleFragmentV15_MembersInjector implements MembersInjector<HomeModuleFragmentV15> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomeScreenPresenterV15> mHomePresenterProvider;

  public HomeModuleFragmentV15_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<HomeScreenPresenterV15> mHomePresenterProvider) {  
    // Checked only with assertions enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHomePresenterProvider != null;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  @Override
  public void injectMembers(HomeModuleFragmentV15 instance) {  
    // A null fragment is refused with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Filled after the base fields, from one get call on the provider per injection.
    instance.mHomePresenter = mHomePresenterProvider.get();
  }

  public static MembersInjector<HomeModuleFragmentV15> create(MembersInjector<BaseFragment> supertypeInjector, Provider<HomeScreenPresenterV15> mHomePresenterProvider) {  
      return new HomeModuleFragmentV15_MembersInjector(supertypeInjector, mHomePresenterProvider);
  }
}
