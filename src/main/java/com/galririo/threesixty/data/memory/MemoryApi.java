package com.galririo.threesixty.data.memory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Keeps objects in memory for as long as the app runs, one per key. A missing key is read as null.
 * The Observables read or write when subscribed.
 */
@Singleton
public class MemoryApi {

    private final Map<String, Object> mCache = new ConcurrentHashMap<>();

    @Inject
    public MemoryApi() {
    }

    public Observable<Object> get(final String key) {
        return Observable.fromCallable(() -> mCache.get(key));
    }

    /**
     * A null value removes the key.
     */
    public Observable<Boolean> put(final String key, final Object value) {
        return Observable.fromCallable(() -> {
            if (value == null) {
                mCache.remove(key);
            } else {
                mCache.put(key, value);
            }
            return true;
        });
    }

    public Observable<Boolean> evictAll() {
        return Observable.fromCallable(() -> {
            mCache.clear();
            return true;
        });
    }
}
