/*
 * Produces MessageEntityDataMapper objects: get() calls the no-argument constructor, then lets the
 * stored members injector set the product mapper that the message mapper uses for the product a
 * message points to.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link MessageEntityDataMapper}; builds a new one on each get().
 */
public final class MessageEntityDataMapper_Factory implements Factory<MessageEntityDataMapper> {
  private final MembersInjector<MessageEntityDataMapper> membersInjector;

  public MessageEntityDataMapper_Factory(MembersInjector<MessageEntityDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageEntityDataMapper get() {  
    MessageEntityDataMapper instance = new MessageEntityDataMapper();
    // Until this call the product mapper field is null, so transforming a message that carries a
    // product would fail on an instance that was never injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageEntityDataMapper> create(MembersInjector<MessageEntityDataMapper> membersInjector) {  
    return new MessageEntityDataMapper_Factory(membersInjector);
  }
}
