/*
 * Reads and writes push messages through DatabaseApi, turning database entities into MessageBiz
 * with MessageEntityDataMapper on the way out, and MessageBiz into entities on the way in. Delete,
 * mark-as-read and the unread count pass the database's Observables through unchanged.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.repository.MessageRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link MessageRepository} over the push messages kept in the app's database.
 */
@Singleton
public class MessageDataRepository implements MessageRepository {

    private final DatabaseApi mDatabaseApi;
    private final MessageEntityDataMapper mMessageEntityDataMapper;

    @Inject
    public MessageDataRepository(DatabaseApi databaseApi,
                                 MessageEntityDataMapper messageEntityDataMapper) {
        mDatabaseApi = databaseApi;
        mMessageEntityDataMapper = messageEntityDataMapper;
    }

    /**
     * Newest first.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Observable<List<MessageBiz>> loadAllMessage() {
        // The cast to raw Observable lets the mapped stream be returned as
        // Observable<List<MessageBiz>> whatever type the transformer declares; the element type is
        // not checked at compile time.
        return (Observable) mDatabaseApi.getAllMessage()
                .map(new MessageDataRepositoryListTransformer(mMessageEntityDataMapper));
    }

    /**
     * Emits null when no message has this id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Observable<MessageBiz> getMessage(Long id) {
        return (Observable) mDatabaseApi.getMessage(id)
                .map(new MessageDataRepositoryItemTransformer(mMessageEntityDataMapper));
    }

    /**
     * Emits the message's row id, or -1 when it was not saved.
     */
    @Override
    public Observable<Long> saveMessage(MessageBiz messageBiz) {
        // defer runs the mapping and the database call at subscription, so each subscriber saves
        // the message again, and an exception from the mapper reaches the subscriber as onError
        // instead of being thrown from saveMessage().
        return Observable.defer(() -> mDatabaseApi.saveMessage(mMessageEntityDataMapper.transform(messageBiz)));
    }

    @Override
    public Observable<Boolean> deleteMessage(Long id) {
        return mDatabaseApi.deleteMessage(id);
    }

    @Override
    public Observable<Boolean> markMessageAsRead(Long id) {
        return mDatabaseApi.markMessageAsRead(id);
    }

    @Override
    public Observable<Integer> getCountUnReadMessage() {
        return mDatabaseApi.getCountUnReadMessage();
    }
}
