/*
 * Enum-singleton Dagger factory; each get() call builds a new JobExecutor and does no caching of
 * its own.
 */
package com.galririo.threesixty.ecom;

import dagger.internal.Factory;

public enum JobExecutor_Factory implements Factory<JobExecutor> {
  INSTANCE;

  @Override public JobExecutor get() {
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }
}
