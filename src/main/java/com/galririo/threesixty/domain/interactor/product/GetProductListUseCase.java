/*
 * Builds the product-list stream. The current app and the logged-in user are paired and used,
 * together with the filter given to setParameter, to fetch products. Each product list is then
 * zipped with the app metadata through the inherited applyProductBizRules function. setParameter
 * has to run before the returned Observable emits, because the filter is only read at that point.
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
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetProductListUseCase extends BaseProductCatalogueUseCase {

    // extras
    private ProductFilterBiz productFilterBiz;

    @Inject
    public GetProductListUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository) {
        // The base constructor takes the app repository before the product repository, the reverse
        // of this constructor's parameter order.
        super(threadExecutor, postExecutionThread,
                appRepository,
                productRepository,
                userRepository);
    }

    @Override
    public void setParameter(Object object) {
        // The cast is unchecked, so an argument that is not a ProductFilterBiz throws
        // ClassCastException here; null is stored as is.
        this.productFilterBiz = (ProductFilterBiz) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip pairs the n-th app with the n-th user, so it emits only as many maps as the shorter
        // of the two sources.
        Observable<Map<String, Object>> combineObservable = Observable.zip(appBizObservable,
                userBizObservable,
                (appBiz1, userBiz1) -> {
                    // The map carries both values into the flatMap below; its keys must match the
                    // lookups there or the casts receive null.
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz1);
                    data.put("user", userBiz1);
                    return data;
                });

        Observable<ProductDataListBiz> productsObservable =
                combineObservable
                        .flatMap(data -> {
                            AppBiz appBiz = (AppBiz) data.get("app");
                            UserBiz userBiz = (UserBiz) data.get("user");

                            // One product request is made per combined map, and flatMap merges the
                            // results of all requests.
                            return mProductRepository.getProducts(appBiz, userBiz, productFilterBiz);
                        });

        // Each product list is joined with the metadata emitted at the same position. If metadata
        // emits once, only the first product list reaches applyProductBizRules.
        return Observable.zip(productsObservable,
                appMetaDataObservable,
                applyProductBizRules);
    }
}
