/*
 * Fills the injected presenter field of the map fragment. injectMembers rejects a null instance,
 * lets the BaseFragment injector run first, and then takes a LocationMapPresenter from the
 * provider. Whether that presenter is new or shared depends on the provider. mPresenter must stay
 * non-private for this assignment.
 */
package com.galririo.threesixty.ecom.feature.location.view.map;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationMapFragment_MembersInjector implements MembersInjector<LocationMapFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationMapPresenter> mPresenterProvider;

  public LocationMapFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<LocationMapPresenter> mPresenterProvider) {  
    // Assertions run only when enabled; without them a null argument fails later, inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LocationMapFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LocationMapFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<LocationMapPresenter> mPresenterProvider) {  
      return new LocationMapFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
