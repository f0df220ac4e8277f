package com.galririo.threesixty.ecom.feature.message.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.GcmMessagePresenterImp;
import com.galririo.threesixty.ecom.model.message.MessageModel;

/**
 * For a pushed message: it is stored, then the callback is asked to show a notification once the
 * app's registration is known.
 */
public interface GcmMessagePresenter extends Presenter<LoadDataView> {

    void saveMessage(MessageModel messageModel);

    void getAppRegistered();

    boolean isAppRegistered();

    void setMessageModel(MessageModel messageModel);

    void setCallback(GcmMessagePresenterImp.Callback callback);

    /**
     * Builds the message from the push extras and saves it.
     */
    void getMessageFromBundle(Bundle extras);
}
