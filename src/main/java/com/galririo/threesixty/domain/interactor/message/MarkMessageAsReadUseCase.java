/*
 * Marks a message read in two steps: setParameter keeps the message id, then
 * buildUseCaseObservable hands that id to the message repository and returns its Observable
 * untouched.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.MessageRepository;

import rx.Observable;

/**
 * Marks one stored message as read. Emits whether it was marked.
 */
public class MarkMessageAsReadUseCase extends BaseUseCase {

    private final MessageRepository mMessageRepository;
    private Long mId;

    public MarkMessageAsReadUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        mMessageRepository = messageRepository;
    }

    /**
     * The message id, a Long.
     */
    @Override
    public void setParameter(Object object) {
        // The cast needs a Long: an Integer such as 5 fails with ClassCastException, so callers
        // must pass 5L; without this call mId stays null.
        mId = (Long) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mMessageRepository.markMessageAsRead(mId);
    }
}
