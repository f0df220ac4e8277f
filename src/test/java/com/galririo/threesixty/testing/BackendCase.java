package com.galririo.threesixty.testing;

import android.app.Application;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApiImpl;
import com.galririo.threesixty.data.net.RestEcomApiImpl;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/**
 * Base of the tests that drive the app's REST client against the backend stand-in: a fresh
 * backend per test, the real FileDataSource with the server type a login stores, and the two
 * REST clients.
 */
public abstract class BackendCase {

    @Rule
    public final Backend backend = new Backend();

    protected FileDataSource files;
    protected RestApiImpl api;
    protected RestEcomApiImpl ecom;

    @Before
    public void setUpClient() {
        Application context = RuntimeEnvironment.getApplication();
        files = new FileDataSource(context);
        files.evictAll();
        files.put("server_type", "1").toBlocking().single();
        api = new RestApiImpl(context, files);
        ecom = new RestEcomApiImpl(context, files);
    }

    /** Registers this device for an app, as the start does, and gives the app entity. */
    protected AppEntityData app(String appKey) {
        RequestRegisterApp request = new RequestRegisterApp();
        request.setAppKey(appKey);
        ResponseRegisterApp registered = await(api.registerApp(request));
        AppEntityData app = new AppEntityData();
        app.setAppKey(appKey);
        app.setDeviceKey(registered.getDeviceKey());
        app.setApplicationType(registered.getAppData().getApplicationType());
        return app;
    }

    protected static <T> T await(Observable<T> observable) {
        return observable.timeout(30, java.util.concurrent.TimeUnit.SECONDS).toBlocking().single();
    }

    /** The error an observable ends with (fails the test when it succeeds). */
    protected static Throwable failure(Observable<?> observable) {
        try {
            observable.toBlocking().single();
        } catch (RuntimeException e) {
            return e.getCause() != null && e.getClass() == RuntimeException.class ? e.getCause() : e;
        }
        throw new AssertionError("expected the call to fail");
    }
}
