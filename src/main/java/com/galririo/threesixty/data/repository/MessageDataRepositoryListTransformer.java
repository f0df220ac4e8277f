/*
 * Wraps the message mapper as an RxJava Func1 over whole lists, so one map step converts an entire
 * emitted List<MessageData> in one call.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;
import com.galririo.threesixty.data.entity.message.MessageData;

import java.util.List;

import rx.functions.Func1;

/**
 * Maps a list of message entities through the message mapper.
 */
final class MessageDataRepositoryListTransformer implements Func1<List<MessageData>, Object> {

    private final MessageEntityDataMapper mMessageEntityDataMapper;

    MessageDataRepositoryListTransformer(MessageEntityDataMapper mapper) {
        this.mMessageEntityDataMapper = mapper;
    }

    /**
     * The mapper result is returned as Object, so callers must cast it back.
     */
    @Override
    public Object call(List<MessageData> messageDataList) {
        return mMessageEntityDataMapper.transform(messageDataList);
    }
}
