package com.galririo.threesixty.domain;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// RxJava reads the Android version once the Android classes are on the class path, so its tests
// run under Robolectric.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseUseCaseTest {

    private static class EchoUseCase extends BaseUseCase {
        private final Observable<String> mSource;

        EchoUseCase(ThreadExecutor executor, PostExecutionThread thread, Observable<String> source) {
            super(executor, thread);
            mSource = source;
        }

        @Override
        protected Observable buildUseCaseObservable() {
            return mSource;
        }
    }

    @Test
    public void executeRunsOnTheExecutorAndDeliversOnThePostThread() {
        AtomicInteger workRuns = new AtomicInteger();
        AtomicInteger deliveries = new AtomicInteger();
        ThreadExecutor executor = command -> {
            workRuns.incrementAndGet();
            command.run();
        };
        PostExecutionThread postThread = () -> Schedulers.from(command -> {
            deliveries.incrementAndGet();
            command.run();
        });
        List<String> received = new ArrayList<>();

        new EchoUseCase(executor, postThread, Observable.just("a", "b"))
                .execute(new DefaultSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        received.add(s);
                    }
                });

        assertEquals(2, received.size());
        assertTrue(workRuns.get() > 0);
        assertTrue(deliveries.get() > 0);
    }

    @Test
    public void unsubscribeEndsTheRunningSubscription() {
        EchoUseCase useCase = new EchoUseCase(Fakes.directExecutor(), Fakes.immediateThread(),
                Observable.never());
        TestSubscriber<String> subscriber = new TestSubscriber<>();

        useCase.execute(subscriber);
        useCase.unsubscribe();

        assertTrue(subscriber.isUnsubscribed());
    }
}
