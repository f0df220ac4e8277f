package com.galririo.threesixty.data.repository;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link DeviceDataRepository}; builds a new one on each get().
 */
public enum DeviceDataRepository_Factory implements Factory<DeviceDataRepository> {
INSTANCE;

  @Override
  public DeviceDataRepository get() {
    return new DeviceDataRepository();
  }

  public static Factory<DeviceDataRepository> create() {
    return INSTANCE;
  }
}
