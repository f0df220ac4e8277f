/*
 * Supplies a GalririoCreateAddressToCheckoutPresenter by taking one value from each of seven
 * providers and passing them to the module's provideGalririoCreateAddressToCheckoutPresenter. Five
 * are BaseUseCase providers, and the other two supply the UserModelDataMapper and the
 * AppModelDataMapper. The constructor and create share one argument order, which get() keeps when
 * calling the module. No field changes after construction, so calls do not affect one another
 * through this object.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideGalririoCreateAddressToCheckoutPresenter for a GalririoCreateAddressToCheckoutPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideGalririoCreateAddressToCheckoutPresenterFactory implements Factory<GalririoCreateAddressToCheckoutPresenter> {
  private final MyAccountModule module;
  /**
   * The first BaseUseCase slot goes to createAddressToCheckoutUseCaseProvider, and four more slots
   * of the same type follow it. A mix-up in argument order therefore compiles yet hands the
   * presenter the wrong use case.
   */
  private final Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider;
  private final Provider<BaseUseCase> getGeneralSettingsUseCaseProvider;
  private final Provider<BaseUseCase> getRegionListUseCaseProvider;
  private final Provider<BaseUseCase> getUserProfileUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  /**
   * A null argument trips its assert only when assertions are enabled. Otherwise it is stored, and
   * the NullPointerException comes from get() instead.
   */
  public MyAccountModule_ProvideGalririoCreateAddressToCheckoutPresenterFactory(MyAccountModule module, Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider, Provider<BaseUseCase> getGeneralSettingsUseCaseProvider, Provider<BaseUseCase> getRegionListUseCaseProvider, Provider<BaseUseCase> getUserProfileUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<AppModelDataMapper> appModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert createAddressToCheckoutUseCaseProvider != null;
    this.createAddressToCheckoutUseCaseProvider = createAddressToCheckoutUseCaseProvider;
    assert getGeneralSettingsUseCaseProvider != null;
    this.getGeneralSettingsUseCaseProvider = getGeneralSettingsUseCaseProvider;
    assert getRegionListUseCaseProvider != null;
    this.getRegionListUseCaseProvider = getRegionListUseCaseProvider;
    assert getUserProfileUseCaseProvider != null;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  @Override public GalririoCreateAddressToCheckoutPresenter get() {
    // Arguments are evaluated in written order, so createAddressToCheckoutUseCaseProvider is asked
    // first and appModelDataMapperProvider last, once each per call.
    GalririoCreateAddressToCheckoutPresenter provided = module.provideGalririoCreateAddressToCheckoutPresenter(createAddressToCheckoutUseCaseProvider.get(), getGeneralSettingsUseCaseProvider.get(), getRegionListUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), userModelDataMapperProvider.get(), appModelDataMapperProvider.get());
    // The module method must not return null. If it does, the caller gets a NullPointerException
    // here instead of a null presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Does nothing beyond calling the constructor with the same eight arguments.
   */
  public static Factory<GalririoCreateAddressToCheckoutPresenter> create(MyAccountModule module, Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider, Provider<BaseUseCase> getGeneralSettingsUseCaseProvider, Provider<BaseUseCase> getRegionListUseCaseProvider, Provider<BaseUseCase> getUserProfileUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new MyAccountModule_ProvideGalririoCreateAddressToCheckoutPresenterFactory(module, createAddressToCheckoutUseCaseProvider, getGeneralSettingsUseCaseProvider, getRegionListUseCaseProvider, getUserProfileUseCaseProvider, getUserUseCaseProvider, userModelDataMapperProvider, appModelDataMapperProvider);
  }
}
