package com.galririo.threesixty.ecom.feature.shoppingcart;

import com.galririo.threesixty.domain.Fakes;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import rx.Observable;

/**
 * A use case of the cart and checkout tests: it answers each run with the next queued answer
 * (NOTHING completes without a value, a Throwable is sent as the error) and keeps the parameters
 * it was given. It runs at once on the test thread.
 */
public final class QueuedUseCase extends BaseUseCase {

    /**
     * An answer that emits no value.
     */
    public static final Object NOTHING = new Object();

    public final List<Object> parameters = new ArrayList<>();
    public int executions;
    private final Deque<Object> answers = new ArrayDeque<>();

    public QueuedUseCase() {
        super(Fakes.directExecutor(), Fakes.immediateThread());
    }

    /**
     * null is a valid answer: the use case then emits null.
     */
    public QueuedUseCase answer(Object answer) {
        answers.add(answer == null ? Null.VALUE : answer);
        return this;
    }

    @Override
    public void setParameter(Object object) {
        parameters.add(object);
    }

    @Override
    public void setParameters(Object... objects) {
        parameters.add(Arrays.asList(objects));
    }

    @Override
    protected Observable buildUseCaseObservable() {
        executions++;
        Object answer = answers.isEmpty() ? NOTHING : answers.poll();
        if (answer instanceof Throwable) {
            return Observable.error((Throwable) answer);
        }
        if (answer == NOTHING) {
            return Observable.empty();
        }
        return Observable.just(answer == Null.VALUE ? null : answer);
    }

    private enum Null {
        VALUE
    }
}
