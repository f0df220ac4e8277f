package com.galririo.threesixty.ecom.feature.message.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageListView;

/**
 * The stored messages: listed newest first, deleted, marked read.
 */
public interface MessageListPresenter extends Presenter<MessageListView> {

    void loadMessageList();

    void deleteMessage(long id);

    void markMessageAsRead(long id);
}
