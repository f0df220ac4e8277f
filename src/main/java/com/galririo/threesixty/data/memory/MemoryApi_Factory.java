package com.galririo.threesixty.data.memory;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link MemoryApi}; builds a new one on each get().
 */
public enum MemoryApi_Factory implements Factory<MemoryApi> {
INSTANCE;

  @Override
  public MemoryApi get() {
    return new MemoryApi();
  }

  public static Factory<MemoryApi> create() {
    return INSTANCE;
  }
}
