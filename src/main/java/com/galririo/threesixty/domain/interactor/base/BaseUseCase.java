package com.galririo.threesixty.domain.interactor.base;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Base of every use case: the work is built by {@link #buildUseCaseObservable()}, runs on the
 * thread executor and delivers on the post-execution thread. The subscription of the latest
 * {@link #execute(Subscriber)} is kept so that {@link #unsubscribe()} can end it.
 */
public abstract class BaseUseCase {

    private final ThreadExecutor mThreadExecutor;
    private final PostExecutionThread mPostExecutionThread;

    private Subscription mSubscription = Subscriptions.empty();

    protected BaseUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.mThreadExecutor = threadExecutor;
        this.mPostExecutionThread = postExecutionThread;
    }

    /**
     * Builds the observable that does the work of this use case.
     */
    protected abstract Observable buildUseCaseObservable();

    /**
     * Takes the single parameter of a use case. Use cases with a parameter override it; the base
     * has none to keep.
     */
    public void setParameter(Object object) {
    }

    /**
     * Takes the parameters of a use case that needs more than one. Use cases with parameters
     * override it; the base has none to keep.
     */
    public void setParameters(Object... objects) {
    }

    /**
     * Runs the use case: subscribes on the thread executor, observes on the post-execution thread.
     */
    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber) {
        this.mSubscription = this.buildUseCaseObservable()
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mPostExecutionThread.getScheduler())
                .subscribe(useCaseSubscriber);
    }

    /**
     * Ends the subscription of the latest {@link #execute(Subscriber)}, if it still runs.
     */
    public void unsubscribe() {
        if (!mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
