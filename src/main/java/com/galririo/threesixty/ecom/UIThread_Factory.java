/*
 * One enum constant is the factory; every get() returns a new UIThread.
 */
package com.galririo.threesixty.ecom;

import dagger.internal.Factory;

public enum UIThread_Factory implements Factory<UIThread> {
  INSTANCE;

  @Override public UIThread get() {
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
