package com.galririo.threesixty.testing;

import backend.ShopBackend;

import org.junit.rules.ExternalResource;

import java.util.Map;

/**
 * JUnit rule: starts the backend stand-in on a free port, points the app at it through the
 * "galririo.backend" system property (and twitter4j's URL properties), and stops it afterwards.
 * The properties stay set, so a request still running after the test fails on the stopped port
 * instead of going to the hosts the code names.
 */
public class Backend extends ExternalResource {

    private ShopBackend backend;

    @Override
    protected void before() {
        backend = ShopBackend.start();
        for (Map.Entry<String, String> p : backend.systemProperties().entrySet()) {
            System.setProperty(p.getKey(), p.getValue());
        }
    }

    @Override
    protected void after() {
        backend.stop();
    }

    public String url() {
        return backend.url();
    }
}
