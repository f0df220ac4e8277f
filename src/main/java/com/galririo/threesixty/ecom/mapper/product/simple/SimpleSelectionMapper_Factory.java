/*
 * Enum singleton factory whose `get()` builds a new `SimpleSelectionMapper` each time; there is
 * nothing to inject.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import dagger.internal.Factory;

public enum SimpleSelectionMapper_Factory implements Factory<SimpleSelectionMapper> {
INSTANCE;

  @Override
  public SimpleSelectionMapper get() {  
    return new SimpleSelectionMapper();
  }

  public static Factory<SimpleSelectionMapper> create() {  
    return INSTANCE;
  }
}
