/*
 * Keeps providers for the DatabaseApi and the message mapper and builds a MessageDataRepository
 * from them on each get(), calling both providers each time; create() only forwards to the
 * constructor.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MessageDataRepository}; builds a new one on each get().
 */
public final class MessageDataRepository_Factory implements Factory<MessageDataRepository> {
  private final Provider<DatabaseApi> databaseApiProvider;
  private final Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;

  public MessageDataRepository_Factory(Provider<DatabaseApi> databaseApiProvider, Provider<MessageEntityDataMapper> messageEntityDataMapperProvider) {
    // Asserts take effect only when assertions are enabled; otherwise a null provider is stored
    // and throws NullPointerException on get().
    assert databaseApiProvider != null;
    this.databaseApiProvider = databaseApiProvider;
    assert messageEntityDataMapperProvider != null;
    this.messageEntityDataMapperProvider = messageEntityDataMapperProvider;
  }

  @Override
  public MessageDataRepository get() {
    // The database API is asked for first, then the mapper, matching the constructor's parameter
    // order.
    return new MessageDataRepository(databaseApiProvider.get(), messageEntityDataMapperProvider.get());
  }

  public static Factory<MessageDataRepository> create(Provider<DatabaseApi> databaseApiProvider, Provider<MessageEntityDataMapper> messageEntityDataMapperProvider) {
    return new MessageDataRepository_Factory(databaseApiProvider, messageEntityDataMapperProvider);
  }
}
