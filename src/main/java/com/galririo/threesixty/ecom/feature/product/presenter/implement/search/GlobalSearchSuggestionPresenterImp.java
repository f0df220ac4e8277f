/*
 * Drives the box under the search field. With a blank keyword it shows the recent searches; with a
 * non-blank one it asks two use cases for suggested product names and matching categories. Each
 * request hands its subscriber the keyword it was made for, and the shared mKeyword field decides
 * whether an answer is still shown when it arrives. A saved keyword goes into the static
 * mRecentSearches list first, and a copy of that list is then stored. setView has to come before
 * loadRecentSearches or loadSuggestion2, because their results are written to mView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.search;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.catalogue.SuggestedCategoryBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchSuggestionView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the recent searches in memory, newest first, after reading them once from storage. The
 * list is static so that logging out (CommonPresenterImp, MyAccountPresenterImp) can empty it
 * together with the stored one.
 */
public class GlobalSearchSuggestionPresenterImp extends BasePresenter
        implements GlobalSearchSuggestionPresenter {

    /**
     * At most this many recent searches are kept.
     */
    private static final int MAX_RECENT_SEARCHES = 10;

    /**
     * Shared by all instances and kept newest first. Within this class it is filled from storage
     * only while empty and is otherwise changed only by validateAndSaveKeyword, so it counts as
     * the newer copy of the stored list.
     */
    public static final List<String> mRecentSearches = new ArrayList<>();

    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetModuleSettingUseCase;
    private final BaseUseCase mGetSearchSuggestionUseCase;
    private final BaseUseCase mSearchModuleCategoriesUseCase;
    private final BaseUseCase mGetRecentSearchUseCase;
    private final BaseUseCase mSaveRecentSearchUseCase;
    private final BaseUseCase mGetUserUseCase;

    /**
     * Stays null until setView is called, and every load path writes to it.
     */
    private GlobalSearchSuggestionView mView;

    /**
     * The keyword of the last suggestion request; answers for an older keyword are dropped.
     */
    private String mKeyword = "";

    public GlobalSearchSuggestionPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                              ProductModelDataMapper productModelDataMapper,
                                              BaseUseCase getModuleSettingUseCase,
                                              BaseUseCase getSearchSuggestionUseCase,
                                              BaseUseCase searchModuleCategoriesUseCase,
                                              BaseUseCase getRecentSearchUseCase,
                                              BaseUseCase saveRecentSearchUseCase,
                                              BaseUseCase getUserUseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mGetModuleSettingUseCase = getModuleSettingUseCase;
        mGetSearchSuggestionUseCase = getSearchSuggestionUseCase;
        mSearchModuleCategoriesUseCase = searchModuleCategoriesUseCase;
        mGetRecentSearchUseCase = getRecentSearchUseCase;
        mSaveRecentSearchUseCase = saveRecentSearchUseCase;
        mGetUserUseCase = getUserUseCase;
    }

    @Override
    public void loadRecentSearches() {
        // Answered through the use case even when the list is in memory: the search screen asks
        // before its list is built, so the answer must come later.
        mGetRecentSearchUseCase.execute(new GetRecentSearchesSubscriber());
    }

    /**
     * Trims the keyword, with null counting as blank, and cancels both running requests before
     * choosing a branch. Blank input clears both suggestion lists and shows the recent searches
     * again; otherwise the recent searches are hidden and both requests start. Example: typing
     * "shoe" then "shoes" leaves mKeyword as "shoes", so a late answer tagged "shoe" fails
     * isCurrentKeyword and is dropped.
     */
    @Override
    public void loadSuggestion2(String keyword) {
        mKeyword = keyword == null ? "" : keyword.trim();
        // Cancelling first stops the work for the old keyword; any older answer that still arrives
        // is dropped by the keyword tag in its subscriber.
        mGetSearchSuggestionUseCase.unsubscribe();
        mSearchModuleCategoriesUseCase.unsubscribe();

        if (TextUtils.isEmpty(mKeyword)) {
            mView.loadSuggestedProducts(null);
            mView.loadSuggestedCategories(null);
            loadRecentSearches();
            return;
        }

        // While typing, the suggestions replace the recent searches.
        mView.loadRecentSearches(null);
        mView.hideNoRecentFound();

        // Both use cases and both subscribers get the same trimmed keyword, so each answer is
        // compared with the keyword as it was when the request was made.
        mGetSearchSuggestionUseCase.setParameter(mKeyword);
        mGetSearchSuggestionUseCase.execute(new GetSearchSuggestionSubscriber(mKeyword));

        mSearchModuleCategoriesUseCase.setParameter(mKeyword);
        mSearchModuleCategoriesUseCase.execute(new SearchModuleCategoriesSubscriber(mKeyword));
    }

    /**
     * Ignores null or blank input. Otherwise it removes every entry equal to the trimmed keyword
     * ignoring case, puts the keyword first and cuts the list to MAX_RECENT_SEARCHES. Example:
     * [Shoes, bag] with " shoes " becomes [shoes, bag]; with ten entries and a new keyword, the
     * last and oldest entry is dropped.
     */
    @Override
    public void validateAndSaveKeyword(String keyword) {
        if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        String key = keyword.trim();

        // The same keyword in another letter case counts as the same search.
        Iterator<String> iterator = mRecentSearches.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equalsIgnoreCase(key)) {
                iterator.remove();
            }
        }
        mRecentSearches.add(0, key);
        while (mRecentSearches.size() > MAX_RECENT_SEARCHES) {
            mRecentSearches.remove(mRecentSearches.size() - 1);
        }

        // The save gets a copy, so later edits to mRecentSearches do not change the list handed to
        // this save.
        mSaveRecentSearchUseCase.setParameter(new ArrayList<>(mRecentSearches));
        mSaveRecentSearchUseCase.execute(new SaveRecentSearchesSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Cancels all six use cases held here.
     */
    @Override
    public void destroy() {
        mGetModuleSettingUseCase.unsubscribe();
        mGetSearchSuggestionUseCase.unsubscribe();
        mSearchModuleCategoriesUseCase.unsubscribe();
        mGetRecentSearchUseCase.unsubscribe();
        mSaveRecentSearchUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull GlobalSearchSuggestionView view) {
        mView = view;
    }

    /**
     * An empty list clears the view's list and shows the empty state. Otherwise the empty state is
     * hidden and the view gets a copy, so later saves do not change what it holds.
     */
    private void renderRecentSearches() {
        if (mRecentSearches.isEmpty()) {
            mView.loadRecentSearches(null);
            mView.showNoRecentFound();
        } else {
            mView.hideNoRecentFound();
            mView.loadRecentSearches(new ArrayList<>(mRecentSearches));
        }
    }

    /**
     * An exact, case-sensitive match with the trimmed keyword of the latest loadSuggestion2 call;
     * null never matches.
     */
    private boolean isCurrentKeyword(String keyword) {
        return keyword != null && keyword.equals(mKeyword);
    }

    /**
     * Merges the stored list into memory only while memory is empty, then shows the recent
     * searches unless typing has started.
     */
    private class GetRecentSearchesSubscriber extends DefaultSubscriber<List<String>> {

        @Override
        public void onError(Throwable e) {
            // A failed read still shows what memory holds, or the empty state.
            renderRecentSearches();
        }

        @Override
        public void onNext(List<String> recentSearches) {
            // The list in memory is the newer one once filled: every keyword goes through it
            // before it is stored.
            if (mRecentSearches.isEmpty() && recentSearches != null) {
                // Blank entries are skipped, and at most MAX_RECENT_SEARCHES are taken, in the
                // order read.
                for (String recentSearch : recentSearches) {
                    if (!TextUtils.isEmpty(recentSearch)
                            && mRecentSearches.size() < MAX_RECENT_SEARCHES) {
                        mRecentSearches.add(recentSearch);
                    }
                }
            }
            // Typing may have started while the stored list was read.
            if (TextUtils.isEmpty(mKeyword)) {
                renderRecentSearches();
            }
        }
    }

    /**
     * Keeps the keyword it was made for, so an answer or a failure for an older keyword neither
     * fills nor clears the product suggestions.
     */
    private class GetSearchSuggestionSubscriber extends DefaultSubscriber<List<String>> {

        private final String mRequestKeyword;

        GetSearchSuggestionSubscriber(String keyword) {
            mRequestKeyword = keyword;
        }

        @Override
        public void onError(Throwable e) {
            if (isCurrentKeyword(mRequestKeyword)) {
                mView.loadSuggestedProducts(null);
            }
        }

        @Override
        public void onNext(List<String> suggestions) {
            if (isCurrentKeyword(mRequestKeyword)) {
                mView.loadSuggestedProducts(suggestions);
            }
        }
    }

    private class SearchModuleCategoriesSubscriber
            extends DefaultSubscriber<List<SuggestedCategoryBiz>> {

        private final String mRequestKeyword;

        SearchModuleCategoriesSubscriber(String keyword) {
            mRequestKeyword = keyword;
        }

        @Override
        public void onError(Throwable e) {
            if (isCurrentKeyword(mRequestKeyword)) {
                mView.loadSuggestedCategories(null);
            }
        }

        @Override
        public void onNext(List<SuggestedCategoryBiz> categoryBizList) {
            if (!isCurrentKeyword(mRequestKeyword)) {
                return;
            }
            // Each category is mapped to a view model and null results are skipped. A null answer
            // becomes an empty list, while a failure sends null.
            List<SuggestedEcomModuleItemModel> categories = new ArrayList<>();
            if (categoryBizList != null) {
                for (SuggestedCategoryBiz categoryBiz : categoryBizList) {
                    SuggestedEcomModuleItemModel model =
                            mProductModelDataMapper.transform(categoryBiz);
                    if (model != null) {
                        categories.add(model);
                    }
                }
            }
            mView.loadSuggestedCategories(categories);
        }
    }

    /**
     * Failures are only printed; the list in memory already holds the new keyword either way.
     */
    private class SaveRecentSearchesSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    }
}
