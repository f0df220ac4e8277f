package com.galririo.threesixty.domain.repository;

import rx.Observable;

/**
 * Cached catalogue data (product lists kept per module and category).
 */
public interface CachingRepository {

    /**
     * Drops every cached entry. Emits true when done.
     */
    Observable<Boolean> evictAll();

    /**
     * Drops the cached entries of one category, so its next load goes to the server.
     */
    Observable<Boolean> evictCategory(String category);
}
