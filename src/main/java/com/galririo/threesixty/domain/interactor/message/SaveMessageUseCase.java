/*
 * Saves a message only when it belongs to the current app. The observable loads the app, compares
 * its key with the message's app key without regard to case, and delegates to saveMessage on a
 * match. If there is no app or the keys differ, it emits -1L instead. setParameter must supply the
 * MessageBiz before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import rx.Observable;

public class SaveMessageUseCase extends BaseUseCase {

    private final MessageRepository mMessageRepository;
    private final AppRepository mAppRepository;
    MessageBiz mMessageBiz;

    public SaveMessageUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              MessageRepository messageRepository,
                              AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        this.mMessageRepository = messageRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The cast throws ClassCastException for any argument that is not a MessageBiz.
        this.mMessageBiz = (MessageBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> {
                    if (appBiz != null) {
                        String appKey = appBiz.getAppKey();
                        if (appKey.equalsIgnoreCase(mMessageBiz.getAppKey())) {
                            return mMessageRepository.saveMessage(mMessageBiz);
                        }
                    }
                    // -1L is the result both when getApp emits null and when the app keys differ,
                    // so nothing is saved in either case.
                    return Observable.just(-1L);
                });
    }
}
