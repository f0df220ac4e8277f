/*
 * Fills the injected presenter field of the list fragment. injectMembers rejects a null instance,
 * runs the BaseFragment injector first, and then takes a LocationListPresenter from the provider.
 * Whether that presenter is new or shared depends on the provider. mPresenter must stay
 * non-private for this assignment.
 */
package com.galririo.threesixty.ecom.feature.location.view.list;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationListFragment_MembersInjector implements MembersInjector<LocationListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationListPresenter> mPresenterProvider;

  public LocationListFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<LocationListPresenter> mPresenterProvider) {  
    // Assertions run only when enabled; without them a null argument fails later, inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LocationListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LocationListFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<LocationListPresenter> mPresenterProvider) {  
      return new LocationListFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
