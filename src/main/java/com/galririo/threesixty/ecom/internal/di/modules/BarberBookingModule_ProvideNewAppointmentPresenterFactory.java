/*
 * Adapts BarberBookingModule.provideNewAppointmentPresenter to Dagger's Factory. The constructor
 * stores the module and four providers, and get() resolves them and lets the module build a
 * NewAppointmentPresenterImp. Two of the providers share the type Provider<BaseUseCase>, so only
 * the position of each constructor and create() argument tells the module-by-id use case from the
 * settings use case.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.NewAppointmentPresenter;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls BarberBookingModule.provideNewAppointmentPresenter for a NewAppointmentPresenter on every get(), without keeping the result.
 */
public final class BarberBookingModule_ProvideNewAppointmentPresenterFactory implements Factory<NewAppointmentPresenter> {
  private final BarberBookingModule module;
  /**
   * Must be the provider for the "getModuleByIdUseCase" binding; the compiler cannot catch a swap
   * with getSalonIdUseCaseProvider, because both share one type.
   */
  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;
  private final Provider<BaseUseCase> getSalonIdUseCaseProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private final Provider<BarberBookingDataMapper> barberBookingDataMapperProvider;

  public BarberBookingModule_ProvideNewAppointmentPresenterFactory(BarberBookingModule module, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<BaseUseCase> getSalonIdUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getModuleByIdUseCaseProvider != null;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
    assert getSalonIdUseCaseProvider != null;
    this.getSalonIdUseCaseProvider = getSalonIdUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert barberBookingDataMapperProvider != null;
    this.barberBookingDataMapperProvider = barberBookingDataMapperProvider;
  }

  @Override public NewAppointmentPresenter get() {
    // Providers are resolved left to right in the module method's parameter order: the
    // module-by-id use case, the settings use case, ModuleModelDataMapper, then
    // BarberBookingDataMapper.
    NewAppointmentPresenter provided = module.provideNewAppointmentPresenter(getModuleByIdUseCaseProvider.get(), getSalonIdUseCaseProvider.get(), moduleModelDataMapperProvider.get(), barberBookingDataMapperProvider.get());
    // Null from the module is turned into NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Uses the same argument order as the constructor, so callers must pass the two use case
   * providers in that order.
   */
  public static Factory<NewAppointmentPresenter> create(BarberBookingModule module, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<BaseUseCase> getSalonIdUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
    return new BarberBookingModule_ProvideNewAppointmentPresenterFactory(module, getModuleByIdUseCaseProvider, getSalonIdUseCaseProvider, moduleModelDataMapperProvider, barberBookingDataMapperProvider);
  }
}
