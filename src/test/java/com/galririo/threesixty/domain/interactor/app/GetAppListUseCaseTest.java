/*
 * Checks that GetAppListUseCase asks the app repository for the apps of the CAS user and not of
 * the logged-in shop user. Both users come from a fake UserRepository. The fake AppRepository
 * names its one app after the user it receives, so the app's name shows which user was passed in.
 * The direct executor and immediate thread make execute deliver its result before it returns.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import rx.Observable;
import rx.observers.TestSubscriber;

import static com.galririo.threesixty.domain.Fakes.directExecutor;
import static com.galririo.threesixty.domain.Fakes.fake;
import static com.galririo.threesixty.domain.Fakes.immediateThread;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetAppListUseCaseTest {

    private static UserBiz user(String username, String type) {
        UserBiz user = new UserBiz();
        user.setUsername(username);
        user.setType(type);
        return user;
    }

    @Test
    public void listsTheAppsOfTheSignedInDeveloperNotOfTheShopCustomer() {
        // Only these two methods have answers, so a call to any other UserRepository method fails
        // with UnsupportedOperationException.
        UserRepository users = fake(UserRepository.class,
                "getCasUser", (Function<Object[], Object>) a -> Observable.just(user("dev", "CAS")),
                "getLoggedInUser", (Function<Object[], Object>) a -> Observable.just(user("shopper", null)));
        // a[0] is the first argument that getAppsFor receives, and it is cast to UserBiz to read
        // its username.
        AppRepository apps = fake(AppRepository.class,
                "getAppsFor", (Function<Object[], Object>) a -> {
                    AppBiz app = new AppBiz();
                    app.setAppName("app of " + ((UserBiz) a[0]).getUsername());
                    return Observable.just(Collections.singletonList(app));
                });

        TestSubscriber<List<AppBiz>> subscriber = new TestSubscriber<>();
        new GetAppListUseCase(directExecutor(), immediateThread(), apps, users).execute(subscriber);

        subscriber.assertNoErrors();
        // Getting "app of dev" rather than "app of shopper" shows that the CAS user was the one
        // passed on.
        assertEquals("app of dev", subscriber.getOnNextEvents().get(0).get(0).getAppName());
    }
}
