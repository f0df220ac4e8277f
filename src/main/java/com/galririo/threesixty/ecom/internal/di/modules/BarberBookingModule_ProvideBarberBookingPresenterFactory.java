/*
 * Adapts BarberBookingModule.provideBarberBookingPresenter to Dagger's Factory. get() resolves the
 * settings use case and the BarberBookingDataMapper from their providers and lets the module build
 * a BarberBookingPresenterImp.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.BarberBookingPresenter;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls BarberBookingModule.provideBarberBookingPresenter for a BarberBookingPresenter on every get(), without keeping the result.
 */
public final class BarberBookingModule_ProvideBarberBookingPresenterFactory implements Factory<BarberBookingPresenter> {
  private final BarberBookingModule module;
  /**
   * Expected to be the provider bound to "getSalonIdUseCase"; the field type is plain BaseUseCase,
   * so the qualifier is not enforced here.
   */
  private final Provider<BaseUseCase> getSalonIdUseCaseProvider;
  private final Provider<BarberBookingDataMapper> barberBookingDataMapperProvider;

  public BarberBookingModule_ProvideBarberBookingPresenterFactory(BarberBookingModule module, Provider<BaseUseCase> getSalonIdUseCaseProvider, Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getSalonIdUseCaseProvider != null;
    this.getSalonIdUseCaseProvider = getSalonIdUseCaseProvider;
    assert barberBookingDataMapperProvider != null;
    this.barberBookingDataMapperProvider = barberBookingDataMapperProvider;
  }

  @Override public BarberBookingPresenter get() {
    // Each get() yields a new presenter, so reuse of one presenter within the @PerActivity scope
    // has to come from outside this class.
    BarberBookingPresenter provided = module.provideBarberBookingPresenter(getSalonIdUseCaseProvider.get(), barberBookingDataMapperProvider.get());
    // A null presenter is rejected here rather than injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BarberBookingPresenter> create(BarberBookingModule module, Provider<BaseUseCase> getSalonIdUseCaseProvider, Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
    return new BarberBookingModule_ProvideBarberBookingPresenterFactory(module, getSalonIdUseCaseProvider, barberBookingDataMapperProvider);
  }
}
