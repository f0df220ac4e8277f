/*
 * Fills the injected presenter field of a store detail activity. injectMembers rejects a null
 * instance, runs the BaseActivity injector first, and then asks the provider for a
 * LocationDetailPresenter. Whether that presenter is new or shared depends on the provider.
 * mPresenter must stay non-private so this class can assign it.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDetailActivity_MembersInjector implements MembersInjector<LocationDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LocationDetailPresenter> mPresenterProvider;

  public LocationDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<LocationDetailPresenter> mPresenterProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null argument
    // surfaces later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LocationDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LocationDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<LocationDetailPresenter> mPresenterProvider) {  
      return new LocationDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
