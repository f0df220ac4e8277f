package com.galririo.threesixty.ecom.feature.message.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageDetailsView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;

/**
 * One message: fetched again by id, marked read, then checked and shown with what it links to (a
 * product, a module or a category), or opened at that link.
 */
public interface MessageDetailsPresenter extends Presenter<MessageDetailsView> {

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void getMessageFromBundle(Bundle extras);

    void getMessageDetail(long id);

    boolean isMessageLink();

    void getMessageLink();

    /**
     * With openLink the link is opened; without it the message is shown with its link's content.
     */
    void checkMessageValid(boolean openLink);

    void markMessageAsRead(MessageModel messageModel);

    void reloadProductToShowPrice();
}
