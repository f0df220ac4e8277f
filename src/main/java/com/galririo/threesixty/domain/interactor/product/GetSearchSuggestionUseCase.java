/*
 * Fetches search suggestions for a keyword, scoped to the current app and logged-in user. The
 * keyword is stored by setParameter. Building the observable zips app and user into a map keyed
 * "app" and "user", then flatMaps that pair into the repository's suggestion call.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetSearchSuggestionUseCase extends BaseProductCatalogueUseCase {

    /**
     * Only read when the flatMap lambda executes, so setParameter must run before subscription for
     * the keyword to take effect.
     */
    private String mKeyword;

    public GetSearchSuggestionUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object object) {
        mKeyword = (String) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        // Pairs emissions one-to-one, so the map carries the n-th app together with the n-th user.
        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable, (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });

        // The casts rely on the exact keys put into the map above, so renaming a key there makes
        // these lookups return null.
        return combineObservable.flatMap(stringObjectMap -> {
            AppBiz appBiz = (AppBiz) stringObjectMap.get("app");
            UserBiz userBiz = (UserBiz) stringObjectMap.get("user");
            return mProductRepository.getSearchSuggestion(appBiz, userBiz, mKeyword);
        });
    }
}
