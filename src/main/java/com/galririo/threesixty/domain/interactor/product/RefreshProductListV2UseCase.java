/*
 * Refreshes a category's product list through the V2 product lookup after evicting that category
 * from the cache. Once the eviction emits, the logged-in user is fetched, then the app, and both
 * are passed to getProductListV2 with the filter. The list is zipped with the app metadata through
 * the inherited applyProductV2BizRules combiner. The filter must be set through setParameter
 * before the observable is built.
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

import rx.Observable;

public class RefreshProductListV2UseCase extends BaseProductCatalogueUseCase {

    private ProductFilterBiz productFilterBiz;

    private final CachingRepository mCachingRepository;

    /**
     * The caching repository comes before the user repository here, the reverse of
     * RefreshProductListUseCase's constructor, so callers must pass arguments in this order.
     */
    public RefreshProductListV2UseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            CachingRepository cachingRepository,
            UserRepository userRepository) {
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

        // With no filter set, this throws NullPointerException while the observable is being
        // built.
        String category = productFilterBiz.getCategoryId();

        Observable<Boolean> observableEvictModule =  mCachingRepository.evictCategory(category);
        // As in the non-V2 refresh, the reload runs for each emitted eviction value whatever its
        // result, and an eviction error ends the chain.
        return observableEvictModule
                .flatMap(success -> {
                    Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

                    // Unlike the zip in the non-V2 refresh, the app is requested only after the
                    // user emits, and once for each user emitted, so the two lookups run one after
                    // the other.
                    Observable<ProductDataListBiz> productsObservable = mUserRepository.getLoggedInUser()
                            .flatMap(userBiz ->
                                    mAppRepository.getApp()
                                            .flatMap(jmApp -> mProductRepository.getProductListV2(jmApp, productFilterBiz, userBiz))
                            );

                    return Observable.zip(productsObservable, appMetaDataObservable,
                            applyProductV2BizRules);
                });
    }
}
