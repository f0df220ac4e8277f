package com.galririo.threesixty.ecom.navigation;

import dagger.internal.Factory;

/**
 * Navigator has an @Inject constructor without parameters and nothing to inject, so one stateless
 * factory serves every component; each get() still builds a new Navigator.
 */
public enum Navigator_Factory implements Factory<Navigator> {
  INSTANCE;

  @Override public Navigator get() {
    return new Navigator();
  }

  public static Factory<Navigator> create() {
    return INSTANCE;
  }
}
