/*
 * Callbacks for the message list screen: it draws the list it is given and hears when a delete or
 * a mark-read succeeds.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import java.util.List;

public interface MessageListView extends LoadDataView {

    void renderMessageList(List<MessageModel> messageModels);

    void onRemoveMessageSuccess();

    void onMarkMessageAsRead();
}
