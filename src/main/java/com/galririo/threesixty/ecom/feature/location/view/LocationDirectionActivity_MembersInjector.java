/*
 * Fills the injected presenter field of a directions activity. injectMembers rejects a null
 * instance, lets the BaseActivity injector set base members first, and then takes a
 * LocationDirectionPresenter from the provider. Whether that presenter is new or shared depends on
 * the provider. mPresenter must stay non-private for the assignment to compile.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDirectionActivity_MembersInjector implements MembersInjector<LocationDirectionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LocationDirectionPresenter> mPresenterProvider;

  public LocationDirectionActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<LocationDirectionPresenter> mPresenterProvider) {  
    // These checks run only with assertions enabled; otherwise a null argument fails later, inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LocationDirectionActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LocationDirectionActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<LocationDirectionPresenter> mPresenterProvider) {  
      return new LocationDirectionActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
