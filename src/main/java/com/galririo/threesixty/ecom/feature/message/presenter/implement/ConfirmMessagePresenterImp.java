/*
 * Marks a message as read before its detail is shown. showMessageDetail passes the message id to
 * the injected use case and runs it. The inner subscriber then tells the view to show the detail
 * once the use case reports either a result or an error. setView must be called before the use
 * case reports back, because both callbacks use mView without a null check.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.ConfirmMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.ConfirmMessageView;
import com.galririo.threesixty.ecom.model.message.MessageModel;

public class ConfirmMessagePresenterImp implements ConfirmMessagePresenter {

    private final BaseUseCase mMarkMessageAsReadUseCase;

    /**
     * Set only through setView; stays null until then.
     */
    private ConfirmMessageView mView;

    public ConfirmMessagePresenterImp(BaseUseCase markMessageAsReadUseCase) {
        mMarkMessageAsReadUseCase = markMessageAsReadUseCase;
    }

    @Override
    public void showMessageDetail(MessageModel messageModel) {
        markMessageAsRead(messageModel);
    }

    private void markMessageAsRead(MessageModel messageModel) {
        mMarkMessageAsReadUseCase.setParameter(messageModel.getId());
        // A new subscriber is made for each call, and destroy unsubscribes the use case so later
        // results stop reaching the view.
        mMarkMessageAsReadUseCase.execute(new MarkMessageAsReadSubscriber());
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mMarkMessageAsReadUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ConfirmMessageView view) {
        mView = view;
    }

    public class MarkMessageAsReadSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            if (e != null) {
                e.printStackTrace();
            }
            // Log.e rejects a null message
            Log.e(ConfirmMessagePresenterImp.class.getSimpleName(),
                    e != null && e.getMessage() != null ? e.getMessage() : "");
            // Calling the view on error as well means a failed read-mark still shows the message
            // detail.
            mView.showMessageDetail();
        }

        @Override
        public void onNext(Boolean isSuccess) {
            if (isSuccess) {
                Log.d(MessageDetailsPresenterImp.class.getSimpleName(), "Message is read");
            }
            // Shown whether or not the use case reported success, so the flag only decides the
            // debug log.
            mView.showMessageDetail();
        }
    }

}
