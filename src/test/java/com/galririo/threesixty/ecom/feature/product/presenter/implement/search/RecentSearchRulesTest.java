/*
 * Feeds keywords to GlobalSearchSuggestionPresenterImp.validateAndSaveKeyword and checks both the
 * static mRecentSearches list and the list handed to the store use case. The presenter gets only
 * the stub store, with every other collaborator null. Because the list is static, forget() clears
 * it after each test so no keywords carry over.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.Subscriber;

/**
 * The recent searches: newest first, a keyword once whatever its letter case, at most ten, blank
 * ones ignored; each change is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecentSearchRulesTest {

    /** Stands in for the store of recent searches: keeps what it is given. */
    private static class StoreUseCase extends BaseUseCase {
        /**
         * Holds the last parameter the presenter gave the store, which is the list it would save.
         */
        Object stored;

        StoreUseCase() {
            // Both constructor arguments are null; this stub needs neither.
            super(null, null);
        }

        @Override
        protected Observable buildUseCaseObservable() {
            return Observable.empty();
        }

        @Override
        public void setParameter(Object object) {
            stored = object;
        }

        /**
         * Does nothing, so storing ends at setParameter and the test reads the saved list from
         * there.
         */
        @Override
        public void execute(Subscriber useCaseSubscriber) {
        }
    }

    private final StoreUseCase mStore = new StoreUseCase();
    /**
     * Only the store is a real collaborator; the other seven are null, which limits the test to
     * what validateAndSaveKeyword touches.
     */
    private final GlobalSearchSuggestionPresenterImp mPresenter = new GlobalSearchSuggestionPresenterImp(
            null, null, null, null, null, null, mStore, null);

    @After
    public void forget() {
        // mRecentSearches is static and shared by every presenter, so it must be emptied between
        // tests.
        GlobalSearchSuggestionPresenterImp.mRecentSearches.clear();
    }

    @Test
    public void newestFirstOnceEachAndAtMostTen() {
        mPresenter.validateAndSaveKeyword("Dress");
        mPresenter.validateAndSaveKeyword("belt");
        // Trimmed and compared without letter case, this repeats "Dress", which it replaces and
        // moves ahead of "belt".
        mPresenter.validateAndSaveKeyword("  dress ");
        // A blank keyword leaves the list unchanged.
        mPresenter.validateAndSaveKeyword("   ");
        assertEquals(Arrays.asList("dress", "belt"), GlobalSearchSuggestionPresenterImp.mRecentSearches);
        assertEquals(Arrays.asList("dress", "belt"), mStore.stored);

        List<String> expected = new ArrayList<>();
        // After twelve new keywords the list holds k12 down to k3, and "dress" and "belt" have
        // also been pushed out by the limit of ten.
        for (int i = 1; i <= 12; i++) {
            mPresenter.validateAndSaveKeyword("k" + i);
            expected.add(0, "k" + i);
        }
        assertEquals(expected.subList(0, 10), GlobalSearchSuggestionPresenterImp.mRecentSearches);
    }
}
