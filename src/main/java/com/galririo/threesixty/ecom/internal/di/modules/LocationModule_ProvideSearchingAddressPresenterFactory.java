/*
 * Builds a SearchingAddressPresenter each time get() is called. It pulls a LocationModelDataMapper
 * and two BaseUseCase values from their providers and hands them to
 * LocationModule.provideSearchingAddressPresenter. Nothing is cached between calls, so any reuse
 * of one presenter instance has to come from whatever wraps this factory.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SearchingAddressPresenter;
import com.galririo.threesixty.ecom.mapper.LocationModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_ProvideSearchingAddressPresenterFactory implements Factory<SearchingAddressPresenter> {
  private final LocationModule module;
  private final Provider<LocationModelDataMapper> locationModelDataMapperProvider;
  /**
   * Both use-case providers have the same BaseUseCase type. They are told apart only by their
   * constructor position, so passing them in swapped order still compiles but gives the presenter
   * the wrong use case in each slot.
   */
  private final Provider<BaseUseCase> searchAddressUseCaseProvider;
  private final Provider<BaseUseCase> getAddressDetailUseCaseProvider;

  public LocationModule_ProvideSearchingAddressPresenterFactory(LocationModule module,
      Provider<LocationModelDataMapper> locationModelDataMapperProvider,
      Provider<BaseUseCase> searchAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressDetailUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled. With assertions off, a null
    // provider is stored as is and fails later, inside get().
    assert module != null;
    this.module = module;
    assert locationModelDataMapperProvider != null;
    this.locationModelDataMapperProvider = locationModelDataMapperProvider;
    assert searchAddressUseCaseProvider != null;
    this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
    assert getAddressDetailUseCaseProvider != null;
    this.getAddressDetailUseCaseProvider = getAddressDetailUseCaseProvider;
  }

  @Override public SearchingAddressPresenter get() {
    // Each provider is asked once per call, in argument order. Whether the presenter gets a fresh
    // mapper and fresh use cases therefore depends on how those providers are scoped.
    SearchingAddressPresenter provided = module.provideSearchingAddressPresenter(locationModelDataMapperProvider.get(), searchAddressUseCaseProvider.get(), getAddressDetailUseCaseProvider.get());
    // A null from the module method becomes an immediate NullPointerException here, rather than a
    // null being injected into the consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor that returns the instance typed as Factory; the
   * arguments must keep the same order.
   */
  public static Factory<SearchingAddressPresenter> create(LocationModule module,
      Provider<LocationModelDataMapper> locationModelDataMapperProvider,
      Provider<BaseUseCase> searchAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressDetailUseCaseProvider) {
    return new LocationModule_ProvideSearchingAddressPresenterFactory(module, locationModelDataMapperProvider, searchAddressUseCaseProvider, getAddressDetailUseCaseProvider);
  }
}
