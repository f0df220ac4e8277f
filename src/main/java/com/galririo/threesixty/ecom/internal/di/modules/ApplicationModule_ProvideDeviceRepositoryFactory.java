/*
 * Produces DeviceRepository for the graph by taking a DeviceDataRepository from its provider and
 * returning it via ApplicationModule.provideDeviceRepository.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.DeviceDataRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideDeviceRepository for a DeviceRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final ApplicationModule module;
  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  /**
   * The module and provider are stored as given; with assertions disabled, a null argument is not
   * caught until get() dereferences it.
   */
  public ApplicationModule_ProvideDeviceRepositoryFactory(ApplicationModule module, Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert deviceDataRepositoryProvider != null;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
  }

  @Override public DeviceRepository get() {
    DeviceRepository provided = module.provideDeviceRepository(deviceDataRepositoryProvider.get());
    // Guards the non-null contract of the module method, so a null provider result ends here as a
    // NullPointerException rather than as a null field in the injected object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeviceRepository> create(ApplicationModule module, Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new ApplicationModule_ProvideDeviceRepositoryFactory(module, deviceDataRepositoryProvider);
  }
}
