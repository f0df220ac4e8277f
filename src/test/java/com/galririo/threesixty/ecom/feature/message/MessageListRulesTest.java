/*
 * Runs the message list presenter against fake use cases over an in-memory list, with a
 * ViewRecorder proxy as its view. Load, delete and mark-read are called in that order, and each
 * check reads the recorded view calls. The titles helper pulls the list from the last
 * renderMessageList call, so a reload shows up as a new render.
 */
package com.galririo.threesixty.ecom.feature.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.ecom.feature.common.FakeUseCase;
import com.galririo.threesixty.ecom.feature.common.ViewRecorder;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.MessageListPresenterImp;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageListView;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

/**
 * The rules of the message list: newest message first; a deletion is confirmed to the view (which
 * refreshes the unread count) and the list is read again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageListRulesTest {

    /**
     * The title is 'm' plus the id, so the rendered order names the messages.
     */
    private static MessageBiz message(long id, long time) {
        MessageBiz message = new MessageBiz();
        message.setId(id);
        message.setTitle("m" + id);
        message.setTime(time);
        return message;
    }

    @Test
    public void newestFirstAndADeletionReadsTheListAgain() {
        // Times 1000, 3000 and 2000 give the newest-first order m2 (3000), m3 (2000), m1 (1000),
        // which differs from the insertion order.
        List<MessageBiz> stored = new ArrayList<>(Arrays.asList(
                message(1, 1000), message(2, 3000), message(3, 2000)));
        // Every load answers with a fresh copy of stored, so a deletion shows in the next load
        // while lists already handed out stay as they were.
        FakeUseCase all = new FakeUseCase(parameters -> Observable.just(new ArrayList<>(stored)));
        FakeUseCase delete = new FakeUseCase(parameters -> {
            // The first parameter is the id to delete; equals matches only when it is boxed as the
            // same type as the message id, as 3L is.
            stored.removeIf(m -> m.getId().equals(parameters.get(0)));
            return Observable.just(true);
        });
        ViewRecorder view = new ViewRecorder();
        MessageListPresenterImp presenter = new MessageListPresenterImp(all, delete,
                FakeUseCase.answering(true),
                new MessageModelDataMapper(new ProductModelDataMapper()));
        presenter.setView(view.as(MessageListView.class));

        presenter.loadMessageList();
        assertEquals(Arrays.asList("m2", "m3", "m1"), titles(view));

        presenter.deleteMessage(3L);
        // The delete use case got exactly one parameter, the id.
        assertEquals(Arrays.asList(3L), delete.calls.get(0));
        assertEquals(true, view.names.contains("onRemoveMessageSuccess"));
        // m3 is gone and the order is still newest first, so the list was read again after the
        // deletion.
        assertEquals(Arrays.asList("m2", "m1"), titles(view));

        presenter.markMessageAsRead(2L);
        // The mark-read confirmation is the last call the view gets.
        assertEquals("onMarkMessageAsRead", view.names.get(view.names.size() - 1));
    }

    /**
     * Takes the first argument of the latest renderMessageList call as the list of models and
     * keeps their titles in order.
     */
    @SuppressWarnings("unchecked")
    private static List<String> titles(ViewRecorder view) {
        List<String> titles = new ArrayList<>();
        for (MessageModel model : (List<MessageModel>) view.last("renderMessageList")[0]) {
            titles.add(model.getTitle());
        }
        return titles;
    }
}
