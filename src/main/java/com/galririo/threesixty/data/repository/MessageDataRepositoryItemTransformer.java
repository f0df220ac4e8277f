/*
 * Wraps the message mapper as an RxJava Func1, so it can be passed to Observable.map, where each
 * emitted MessageData is transformed once.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;
import com.galririo.threesixty.data.entity.message.MessageData;

import rx.functions.Func1;

/**
 * Maps a single message entity through the message mapper.
 */
final class MessageDataRepositoryItemTransformer implements Func1<MessageData, Object> {

    private final MessageEntityDataMapper mMessageEntityDataMapper;

    MessageDataRepositoryItemTransformer(MessageEntityDataMapper mapper) {
        this.mMessageEntityDataMapper = mapper;
    }

    /**
     * The result is typed Object, so callers must cast it.
     */
    @Override
    public Object call(MessageData messageData) {
        return mMessageEntityDataMapper.transform(messageData);
    }
}
