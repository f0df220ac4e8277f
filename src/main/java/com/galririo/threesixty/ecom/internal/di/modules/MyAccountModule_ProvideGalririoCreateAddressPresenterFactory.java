/*
 * Builds a GalririoCreateAddressPresenter on demand by passing seven values to the module's
 * provideGalririoCreateAddressPresenter: five BaseUseCase values and two mappers, a
 * UserModelDataMapper and an AppModelDataMapper. The constructor and create take the module
 * followed by seven providers, and get() forwards what the providers return in that same order.
 * Apart from the stored module and providers, the object holds no state.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.GalririoCreateAddressPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideGalririoCreateAddressPresenter for a GalririoCreateAddressPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideGalririoCreateAddressPresenterFactory implements Factory<GalririoCreateAddressPresenter> {
  private final MyAccountModule module;
  /**
   * Five fields here share the type Provider<BaseUseCase>, so the compiler cannot catch a swap
   * between, say, getUserProfileUseCaseProvider and getUserUseCaseProvider. Their order must line
   * up with the module method's parameters.
   */
  private final Provider<BaseUseCase> createAddressUseCaseProvider;
  private final Provider<BaseUseCase> getGeneralSettingsUseCaseProvider;
  private final Provider<BaseUseCase> getRegionListUseCaseProvider;
  private final Provider<BaseUseCase> getUserProfileUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  /**
   * Each assert checks one argument for null, but only with assertions enabled. Without them a
   * null provider is kept and fails on the first get().
   */
  public MyAccountModule_ProvideGalririoCreateAddressPresenterFactory(MyAccountModule module, Provider<BaseUseCase> createAddressUseCaseProvider, Provider<BaseUseCase> getGeneralSettingsUseCaseProvider, Provider<BaseUseCase> getRegionListUseCaseProvider, Provider<BaseUseCase> getUserProfileUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<AppModelDataMapper> appModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert createAddressUseCaseProvider != null;
    this.createAddressUseCaseProvider = createAddressUseCaseProvider;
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

  @Override public GalririoCreateAddressPresenter get() {
    // The seven providers are asked left to right, once each per call. A provider that builds a
    // new object therefore yields a new one for each presenter.
    GalririoCreateAddressPresenter provided = module.provideGalririoCreateAddressPresenter(createAddressUseCaseProvider.get(), getGeneralSettingsUseCaseProvider.get(), getRegionListUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), userModelDataMapperProvider.get(), appModelDataMapperProvider.get());
    // Turns a null from the module into a NullPointerException at this point.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Only forwards its eight arguments, unchanged and in order, to the constructor.
   */
  public static Factory<GalririoCreateAddressPresenter> create(MyAccountModule module, Provider<BaseUseCase> createAddressUseCaseProvider, Provider<BaseUseCase> getGeneralSettingsUseCaseProvider, Provider<BaseUseCase> getRegionListUseCaseProvider, Provider<BaseUseCase> getUserProfileUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new MyAccountModule_ProvideGalririoCreateAddressPresenterFactory(module, createAddressUseCaseProvider, getGeneralSettingsUseCaseProvider, getRegionListUseCaseProvider, getUserProfileUseCaseProvider, getUserUseCaseProvider, userModelDataMapperProvider, appModelDataMapperProvider);
  }
}
