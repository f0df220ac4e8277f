package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.message.MessageBiz;

import java.util.List;

import rx.Observable;

/**
 * Push messages kept on the device.
 */
public interface MessageRepository {

    /**
     * Stores the message (a new one, or the one with the same id). Emits its id.
     */
    Observable<Long> saveMessage(MessageBiz message);

    Observable<MessageBiz> getMessage(Long id);

    Observable<List<MessageBiz>> loadAllMessage();

    Observable<Boolean> deleteMessage(Long id);

    Observable<Boolean> markMessageAsRead(Long id);

    Observable<Integer> getCountUnReadMessage();
}
