/*
 * Reports the unread message count by handing the executors to BaseUseCase and returning the
 * message repository's count Observable as it stands, with no mapping added here. No parameter is
 * read, so the instance can be built and run again without any setup call.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.MessageRepository;

import rx.Observable;

/**
 * Emits how many stored messages are unread. Takes no parameters.
 */
public class GetCountUnReadMessageUseCase extends BaseUseCase {

    private final MessageRepository mMessageRepository;

    public GetCountUnReadMessageUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        mMessageRepository = messageRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mMessageRepository.getCountUnReadMessage();
    }
}
