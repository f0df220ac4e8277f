package com.galririo.threesixty.testing;

import backend.ShopBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * JUnit rule: starts the backend stand-in on a free port, points the app at it through the
 * "galririo.backend" system property (and twitter4j's URL properties), and stops it afterwards.
 * The properties stay set, so a request still running after the test fails on the stopped port
 * instead of going to the hosts the code names. The screens of a test are never destroyed, so
 * they stay registered on the default event bus and would answer a later test's events: each
 * test starts, and leaves, on a new default bus.
 */
public class Backend extends ExternalResource {

    private ShopBackend backend;

    @Override
    protected void before() {
        freshEventBus();
        backend = ShopBackend.start();
        for (Map.Entry<String, String> p : backend.systemProperties().entrySet()) {
            System.setProperty(p.getKey(), p.getValue());
        }
    }

    @Override
    protected void after() {
        backend.stop();
        freshEventBus();
    }

    private static void freshEventBus() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public String url() {
        return backend.url();
    }

    /** Each request the backend served so far, as "METHOD path body". */
    public List<String> calls() {
        return backend.calls();
    }

    /** The orders placed so far, as the backend stores them. */
    public List<Map<String, Object>> orders() {
        return backend.orders();
    }

    /** The customers as the backend stores them, the registered ones included. */
    public List<Map<String, Object>> customers() {
        return backend.customers();
    }
}
