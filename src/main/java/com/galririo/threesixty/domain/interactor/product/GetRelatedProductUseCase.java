/*
 * Loads products related to one product id for the current app and logged-in user, keeps only
 * in-stock items, and joins the result with app metadata. The product id must be supplied through
 * setParameter before subscription. App and user are zipped into a keyed map, then flatMapped into
 * the related-products call. The filtered list is finally zipped with the metadata stream through
 * the base class's combiner.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GetRelatedProductUseCase extends BaseProductCatalogueUseCase {

    /**
     * Read inside the flatMap lambda when it runs, not when the observable is built, so the value
     * present at subscription time is the one used.
     */
    private String mProductId;

    public GetRelatedProductUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            UserRepository userRepository) {
        super(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Any non-String argument fails here with ClassCastException.
        mProductId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        Observable<AppMetaDataBiz> appMetaDataObservable
                = mAppRepository.getAppMetaData();

        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        // zip pairs the first app with the first user, and so on, so it emits only as many maps as
        // the shorter of the two streams.
        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable, (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });

        Observable<List<ProductBiz>> productsObservable = combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            return mProductRepository.getRelated(mProductId, appBiz, userBiz)
                    .map(productBizs -> {
                        // Null or empty results pass through unchanged. For example, three related
                        // products with only the second in stock yield a one-element list.
                        if (productBizs != null && !productBizs.isEmpty()) {
                            List<ProductBiz> inStockProducts = new ArrayList<>();
                            for (ProductBiz productBiz : productBizs) {
                                if (productBiz.isInStock()) {
                                    inStockProducts.add(productBiz);
                                }
                            }
                            return inStockProducts;
                        }
                        return productBizs;
                    });
        });

        // Each filtered list is paired with the next metadata emission, so a metadata stream that
        // completes early ends the whole result.
        return Observable.zip(productsObservable, appMetaDataObservable, applyProductV2BizRules2);
    }
}
