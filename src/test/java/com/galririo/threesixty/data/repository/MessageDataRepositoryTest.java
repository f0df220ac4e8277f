/*
 * Builds a MessageDataRepository over a database API and a message mapper whose @Inject fields
 * DataTestSupport.inject fills. It then runs save, list, count, mark-as-read, fetch and delete in
 * one sequence. Every call is made blocking with toBlocking().single(), so the steps run in order
 * and each one expects exactly one emitted value. The later mark, get and delete calls use the ids
 * that saveMessage returned.
 */
package com.galririo.threesixty.data.repository;

import android.app.Application;

import com.galririo.threesixty.data.DataTestSupport;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;
import com.galririo.threesixty.domain.model.message.MessageBiz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Push messages kept in the app's database: newest first, unread until read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDataRepositoryTest {

    private MessageDataRepository repository;

    @Before
    public void setUp() {
        DataTestSupport support = new DataTestSupport();
        repository = new MessageDataRepository(new DatabaseApiImpl(support.files),
                DataTestSupport.inject(new MessageEntityDataMapper()));
    }

    @Test
    public void keepsMessagesNewestFirstAndCountsTheUnreadOnes() {
        // Times of 1000 and 2000 make the second message the later one, and the listing below
        // expects it first.
        long older = repository.saveMessage(message("Summer sale", 1000L)).toBlocking().single();
        long newer = repository.saveMessage(message("New looks", 2000L)).toBlocking().single();

        List<MessageBiz> all = repository.loadAllMessage().toBlocking().single();
        assertEquals("New looks", all.get(0).getTitle());
        assertEquals("Summer sale", all.get(1).getTitle());
        // Neither saved message has been read yet, so both are counted.
        assertEquals(Integer.valueOf(2), repository.getCountUnReadMessage().toBlocking().single());

        assertTrue(repository.markMessageAsRead(older).toBlocking().single());
        assertEquals(Integer.valueOf(1), repository.getCountUnReadMessage().toBlocking().single());
        // The read mark shows up as status true on the message fetched by its id.
        assertTrue(repository.getMessage(older).toBlocking().single().isStatus());

        // Deleting the newer message by its id leaves only the older one in the list.
        assertTrue(repository.deleteMessage(newer).toBlocking().single());
        assertEquals(1, repository.loadAllMessage().toBlocking().single().size());
    }

    private static MessageBiz message(String title, long time) {
        MessageBiz message = new MessageBiz();
        // Both messages share this app key and differ only in title, body and time.
        message.setAppKey("GR-SHOP-1");
        message.setTitle(title);
        message.setBody(title + "!");
        message.setTime(time);
        return message;
    }
}
