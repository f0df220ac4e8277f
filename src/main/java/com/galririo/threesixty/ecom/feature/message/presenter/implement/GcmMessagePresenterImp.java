/*
 * Turns a push message bundle into a MessageModel, saves it, and may then check whether the app is
 * registered before asking the callback to build a notification. getMessageFromBundle stores the
 * model in mMessageModel and starts the save use case. SaveMessageSubscriber writes the returned
 * id back into that model and starts the get-app use case on error or on any id other than -1.
 * GetAppSubscriber then records mAppRegistered and hands the stored model to generateNotification.
 * The callback is read when results arrive, so it must be set before then.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.melridex.common.JmConstants;

public class GcmMessagePresenterImp extends BasePresenter implements GcmMessagePresenter {

    private final BaseUseCase mSaveMessageUseCase;
    private final BaseUseCase mGetAppUseCase;
    private final MessageModelDataMapper mMessageModelDataMapper;

    private MessageModel mMessageModel;
    /**
     * False until GetAppSubscriber reports. isAppRegistered reads it, so it only reflects the last
     * finished lookup.
     */
    private boolean mAppRegistered = false;
    private Callback mCallback;

    public GcmMessagePresenterImp(MessageModelDataMapper messageModelDataMapper,
                                  BaseUseCase saveMessageUseCase,
                                  BaseUseCase getAppUseCase) {
        mMessageModelDataMapper = messageModelDataMapper;
        mSaveMessageUseCase = saveMessageUseCase;
        mGetAppUseCase = getAppUseCase;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mSaveMessageUseCase.unsubscribe();
    }

    /**
     * The view is ignored; results go out through Callback instead.
     */
    @Override
    public void setView(@NonNull LoadDataView view) {
    }

    @Override
    public void saveMessage(MessageModel messageModel) {
        // The save use case takes the domain MessageBiz, so the UI model is mapped first.
        MessageBiz messageBiz = mMessageModelDataMapper.transform(messageModel);
        mSaveMessageUseCase.setParameter(messageBiz);
        mSaveMessageUseCase.execute(new SaveMessageSubscriber());
    }

    @Override
    public void getAppRegistered() {
        mGetAppUseCase.execute(new GetAppSubscriber());
    }

    @Override
    public boolean isAppRegistered() {
        return mAppRegistered;
    }

    @Override
    public void setMessageModel(MessageModel messageModel) {
        this.mMessageModel = messageModel;
    }

    @Override
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Convert GCM message extras into a MessageModel and save it
     */
    @Override
    public void getMessageFromBundle(Bundle extras) {
        MessageModel messageModel;

        // Get params from bundle
        String appKey = extras.getString("APP_KEY");
        String type = extras.getString("TYPE");
        String title = extras.getString("title");
        String body = extras.getString("body");
        String icon = extras.getString("icon");

        String catId = extras.getString("CAT_ID");
        String catName = extras.getString("CAT_NAME");
        String product_id = extras.getString("PRODUCT_ID");
        String product_data = extras.getString("PRODUCT_DATA");
        String module_id = extras.getString("MODULE_ID");
        String module_type = extras.getString("MODULE_TYPE");
        String module_data = extras.getString("MODULE_DATA");

        // Integer.parseInt throws NumberFormatException for null as well as non-numeric text, so a
        // missing or bad TYPE both leave 0. For example, "3" gives 3 and "abc" gives 0.
        int typeValue = 0;
        try {
            typeValue = Integer.parseInt(type);
        } catch (NumberFormatException e) {
        }
        // A missing or non-numeric CAT_ID falls back to JmConstants.UNDEFINED_ID instead of 0.
        int catIdValue = JmConstants.UNDEFINED_ID;
        try {
            catIdValue = Integer.parseInt(catId);
        } catch (NumberFormatException e) {
        }

        // Create the new message model
        messageModel = new MessageModel();
        messageModel.setTitle(title);
        messageModel.setAppKey(appKey);
        messageModel.setBody(body);
        messageModel.setIcon(icon);
        messageModel.setType(typeValue);
        // The time is taken on the device when the bundle is handled, not read from the bundle.
        messageModel.setTime(System.currentTimeMillis());
        messageModel.setStatus(false);

        messageModel.setModuleId(module_id);
        messageModel.setCatId(catIdValue);
        messageModel.setCatName(catName);
        messageModel.setProductId(product_id);
        messageModel.setProductDataJson(product_data);
        messageModel.setModuleDataJson(module_data);
        messageModel.setModuleType(module_type);

        // Must come before saveMessage, since SaveMessageSubscriber sets the id on mMessageModel
        // and GetAppSubscriber passes that same object to the callback.
        setMessageModel(messageModel);
        saveMessage(messageModel);
    }

    private class GetAppSubscriber extends DefaultSubscriber<AppBiz> {

        @Override
        public void onNext(AppBiz appBiz) {
            super.onNext(appBiz);
            // A null AppBiz counts as not registered.
            mAppRegistered = appBiz != null;
            if (mCallback != null) {
                mCallback.generateNotification(mMessageModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mAppRegistered = false;
            if (mCallback != null) {
                // A notification is still requested when the lookup fails, with mAppRegistered
                // left false so the callback can tell.
                mCallback.generateNotification(mMessageModel);
            }
        }
    }

    private class SaveMessageSubscriber extends DefaultSubscriber<Long> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // The error path still starts the registration lookup, so a message that failed to
            // save can still produce a notification.
            if (e != null) {
                e.printStackTrace();
            }

            // Check if the current app is registered
            getAppRegistered();

            if (mCallback != null) {
                mCallback.notifyUpdateCountMessage();
            }
        }

        @Override
        public void onNext(Long messageId) {
            super.onNext(messageId);
            Logger.logE(getClass(), "MessageId", messageId);

            if (mMessageModel != null) {
                // An id of -1 skips setting the id and the lookup, so no notification follows. The
                // count update below still runs.
                if (-1 != messageId) {
                    mMessageModel.setId(messageId);

                    // Check if the current app is registered
                    getAppRegistered();
                }
            }

            if (mCallback != null) {
                mCallback.notifyUpdateCountMessage();
            }

        }
    }

    /**
     * Implemented by the caller that owns notifications. Both methods run on use-case callbacks,
     * not on the call that started the save.
     */
    public interface Callback {
        void generateNotification(MessageModel messageModel);

        void notifyUpdateCountMessage();
    }
}
