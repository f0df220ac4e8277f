/*
 * Holds no dependencies, so one enum constant suffices; every get() still yields a separate
 * MenuItemDataMapper.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum MenuItemDataMapper_Factory implements Factory<MenuItemDataMapper> {
INSTANCE;

  @Override
  public MenuItemDataMapper get() {  
    return new MenuItemDataMapper();
  }

  public static Factory<MenuItemDataMapper> create() {  
    return INSTANCE;
  }
}
