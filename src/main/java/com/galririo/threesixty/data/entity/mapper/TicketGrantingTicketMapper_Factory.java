package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link TicketGrantingTicketMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum TicketGrantingTicketMapper_Factory implements Factory<TicketGrantingTicketMapper> {
INSTANCE;

  @Override
  public TicketGrantingTicketMapper get() {  
    return new TicketGrantingTicketMapper();
  }

  public static Factory<TicketGrantingTicketMapper> create() {  
    return INSTANCE;
  }
}
