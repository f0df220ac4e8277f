/*
 * Runs SaveMessageUseCase against fakes. The app repository returns an app keyed KEY-1, and the
 * message repository answers every save with the id 42. The message reaches the use case through
 * setParameter before execute. With the direct executor and immediate thread, the subscriber
 * already holds its one value when save returns.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Function;

import rx.Observable;
import rx.observers.TestSubscriber;

import static com.galririo.threesixty.domain.Fakes.directExecutor;
import static com.galririo.threesixty.domain.Fakes.fake;
import static com.galririo.threesixty.domain.Fakes.immediateThread;

// RxJava reads the Android version once the Android classes are on the class path, so its tests
// run under Robolectric.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SaveMessageUseCaseTest {

    private static TestSubscriber<Long> save(String messageAppKey) {
        AppBiz app = new AppBiz();
        app.setAppKey("KEY-1");
        MessageBiz message = new MessageBiz();
        message.setAppKey(messageAppKey);
        SaveMessageUseCase useCase = new SaveMessageUseCase(directExecutor(), immediateThread(),
                fake(MessageRepository.class,
                        "saveMessage", (Function<Object[], Object>) args -> Observable.just(42L)),
                fake(AppRepository.class,
                        "getApp", (Function<Object[], Object>) args -> Observable.just(app)));
        // The parameter has to be set before execute, because the use case reads the message
        // during the run.
        useCase.setParameter(message);
        TestSubscriber<Long> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber);
        return subscriber;
    }

    @Test
    public void onlyMessagesForThisAppAreStored() {
        // A key that differs only in letter case, key-1 against KEY-1, still counts as this app's,
        // so the repository's id 42 comes back.
        save("key-1").assertValue(42L);
        // A message for another app key yields -1 instead of the 42 the repository would return.
        save("OTHER").assertValue(-1L);
    }
}
