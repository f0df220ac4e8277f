package com.galririo.threesixty.ecom.feature.message.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.ConfirmMessageView;
import com.galririo.threesixty.ecom.model.message.MessageModel;

/**
 * For the dialog that asks before a pushed message opens: the message is marked read, then shown.
 */
public interface ConfirmMessagePresenter extends Presenter<ConfirmMessageView> {

    void showMessageDetail(MessageModel messageModel);
}
