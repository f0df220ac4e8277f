/*
 * Refreshes a category's product list by evicting that category from the cache and only then
 * loading the products again. After the eviction emits, the app and the logged-in user are zipped
 * into a map. The map is unpacked to request the filtered product list, which is zipped with the
 * app metadata through the inherited applyProductBizRules combiner. The filter from setParameter
 * supplies both the category to evict and the query, so it must be set before the observable is
 * built.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class RefreshProductListUseCase extends BaseProductCatalogueUseCase {

    /**
     * Used only to evict the category named by the filter before the reload.
     */
    private final CachingRepository mCachingRepository;

    private ProductFilterBiz productFilterBiz;

    public RefreshProductListUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            UserRepository userRepository,
            CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread, appRepository,
                productRepository, userRepository);
        this.mCachingRepository = cachingRepository;
    }

    /**
     * Sets the product filter.
     */
    @Override
    public void setParameter(Object object) {
        this.productFilterBiz = (ProductFilterBiz) object;
    }

    /**
     * Evicts the cached category, then loads the product list again.
     */
    @Override
    protected Observable buildUseCaseObservable() {

        // A null filter throws NullPointerException here, when the observable is built rather than
        // when it is subscribed.
        String category = productFilterBiz.getCategoryId();

        Observable<Boolean> observableEvictModule =  mCachingRepository.evictCategory(category);
        // Creating the repository observables inside flatMap ties the reload to the eviction. The
        // reload starts once for each value the eviction emits, whether true or false. It never
        // starts if the eviction errors or completes without emitting.
        return observableEvictModule
                .flatMap(success -> {
                    Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

                    Observable<AppBiz> appBizObservable = mAppRepository.getApp();

                    Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

                    // The map keys "app" and "user" must match the lookups in the next flatMap,
                    // which cast the values back to their types.
                    Observable<Map<String, Object>> combineObservable =
                            Observable.zip(appBizObservable, userBizObservable, (appBiz, userBiz) -> {
                                Map<String, Object> data = new HashMap<>();
                                data.put("app", appBiz);
                                data.put("user", userBiz);

                                return data;
                            });

                    Observable<ProductDataListBiz> productsObservable = combineObservable
                            .flatMap(data -> {
                                AppBiz appBiz = (AppBiz) data.get("app");
                                UserBiz userBiz = (UserBiz) data.get("user");
                                return mProductRepository.getProducts(appBiz, userBiz, productFilterBiz);
                            });

                    return Observable.zip(productsObservable, appMetaDataObservable,
                            applyProductBizRules);
                });
    }
}
