package com.galririo.threesixty.domain;

import rx.Subscriber;

/**
 * Default subscriber of a use case: it ignores every event, so subclasses override only the ones
 * they handle. A cancelled subscriber tells its callbacks, through isCancelled, to drop results
 * that arrive after the cancel.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
        unsubscribe();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onCompleted() {
        // no-op by default.
    }

    @Override
    public void onError(Throwable e) {
        // no-op by default.
    }

    @Override
    public void onNext(T t) {
        // no-op by default.
    }
}
