/*
 * Supplies PhotoModelDataMapper instances to Dagger. get() constructs one with the no-argument
 * constructor and then runs the stored members injector on it, so the returned object already has
 * its injected field set.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PhotoModelDataMapper_Factory implements Factory<PhotoModelDataMapper> {
  private final MembersInjector<PhotoModelDataMapper> membersInjector;

  public PhotoModelDataMapper_Factory(MembersInjector<PhotoModelDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PhotoModelDataMapper get() {  
    PhotoModelDataMapper instance = new PhotoModelDataMapper();
    // Injection follows construction, so the product mapper field is still unset inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhotoModelDataMapper> create(MembersInjector<PhotoModelDataMapper> membersInjector) {  
    return new PhotoModelDataMapper_Factory(membersInjector);
  }
}
