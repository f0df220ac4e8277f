package com.galririo.threesixty.domain;

import rx.Subscriber;

/**
 * Default subscriber of a use case: it ignores every event, so subclasses override only the ones
 * they handle.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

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
