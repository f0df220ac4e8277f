/*
 * Runs three use cases, each with its own inner subscriber that reports back to the view.
 * loadMessageList feeds GetAllMessageSubscriber, which maps and sorts the result. deleteMessage's
 * subscriber calls loadMessageList itself, so each delete ends in a fresh load. setView has to
 * come before any other call, because each method and subscriber uses mView with no null check.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageListView;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the stored messages, newest first. Deleting one reloads the list; deleting it or marking
 * it read also tells the view, so the unread count elsewhere is refreshed.
 */
public class MessageListPresenterImp extends BasePresenter implements MessageListPresenter {

    /**
     * Fetch, delete and mark-read use cases, unsubscribed together in destroy.
     */
    private final BaseUseCase mGetAllMessageUseCase;
    private final BaseUseCase mDeleteMessageUseCase;
    private final BaseUseCase mMarkMessageAsReadUseCase;
    private final MessageModelDataMapper mMessageModelDataMapper;

    /**
     * Set only by setView, and never cleared by destroy.
     */
    private MessageListView mView;

    public MessageListPresenterImp(BaseUseCase getAllMessageUseCase,
                                   BaseUseCase deleteMessageUseCase,
                                   BaseUseCase markMessageAsReadUseCase,
                                   MessageModelDataMapper messageModelDataMapper) {
        mGetAllMessageUseCase = getAllMessageUseCase;
        mDeleteMessageUseCase = deleteMessageUseCase;
        mMarkMessageAsReadUseCase = markMessageAsReadUseCase;
        mMessageModelDataMapper = messageModelDataMapper;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // All three use cases are released, whichever of them actually ran.
        mGetAllMessageUseCase.unsubscribe();
        mDeleteMessageUseCase.unsubscribe();
        mMarkMessageAsReadUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MessageListView view) {
        mView = view;
    }

    @Override
    public void loadMessageList() {
        // Paired with hideLoading in GetAllMessageSubscriber, which runs on both success and
        // error.
        mView.showLoading();
        mGetAllMessageUseCase.execute(new GetAllMessageSubscriber());
    }

    @Override
    public void deleteMessage(long id) {
        mView.showLoading();
        // The id is set on the use case as its parameter before execute runs it.
        mDeleteMessageUseCase.setParameter(id);
        mDeleteMessageUseCase.execute(new DeleteMessageSubscriber());
    }

    @Override
    public void markMessageAsRead(long id) {
        // No loading indicator here, and a failure is only printed, so the view hears nothing when
        // marking fails.
        mMarkMessageAsReadUseCase.setParameter(id);
        mMarkMessageAsReadUseCase.execute(new MarkMessageAsReadSubscriber());
    }

    /**
     * Newest first by the time the message arrived.
     */
    static List<MessageModel> sortNewestFirst(List<MessageModel> messageModels) {
        // Only a copy is sorted, so the caller's list keeps its order.
        List<MessageModel> sorted = new ArrayList<>(messageModels);
        Collections.sort(sorted, new Comparator<MessageModel>() {
            @Override
            public int compare(MessageModel lhs, MessageModel rhs) {
                // With the arguments swapped, the larger time comes first: times 5 and 9 sort as
                // 9, 5. Long.compare cannot overflow the way subtracting two longs can.
                // Collections.sort is stable, so equal times keep their input order.
                return Long.compare(rhs.getTime(), lhs.getTime());
            }
        });
        return sorted;
    }

    private class GetAllMessageSubscriber extends DefaultSubscriber<List<MessageBiz>> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<MessageBiz> messageBizs) {
            mView.hideLoading();
            // A null result becomes an empty list and is never passed to the mapper.
            List<MessageModel> messageModels = messageBizs == null
                    ? new ArrayList<MessageModel>() : mMessageModelDataMapper.transform(messageBizs);
            mView.renderMessageList(sortNewestFirst(messageModels));
        }
    }

    private class DeleteMessageSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // Boolean.TRUE.equals treats both false and null as failure, with no unboxing.
            if (Boolean.TRUE.equals(success)) {
                mView.onRemoveMessageSuccess();
            }
            // The list reloads even when the delete failed, and that reload shows loading again
            // right after it was hidden.
            loadMessageList();
        }
    }

    private class MarkMessageAsReadSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            // The error goes only to the stack trace, with nothing shown to the user.
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean success) {
            // Only a true result tells the view, so a false or null result leaves the unread count
            // unchanged.
            if (Boolean.TRUE.equals(success)) {
                mView.onMarkMessageAsRead();
            }
        }
    }
}
