/*
 * Builds the list of in-stock cross-sell products for the current app and logged-in user, then
 * combines it with the app metadata. The app and user are zipped into one map, the map is used to
 * request cross-sell products from the product repository, and out-of-stock entries are dropped
 * from each returned list. Each filtered list is then zipped with an app metadata emission and
 * passed through applyProductV2BizRules2 from the base class to form the emitted result.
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

public class GetCrossSellProductUseCase extends BaseProductCatalogueUseCase {

    public GetCrossSellProductUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The metadata observable is created here but only joined at the final zip, after the
        // products are resolved.
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip pairs the first app with the first user, the second with the second, and so on, so
        // the map emits only as often as the shorter stream; the keys "app" and "user" must match
        // the casts in the flatMap below.
        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable, (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });

        // Keep only the cross-sell products that are in stock
        Observable<List<ProductBiz>> productsObservable = combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            return mProductRepository.getCrossSell(appBiz, userBiz)
                    .map(productBizs -> {
                        List<ProductBiz> validBiz;
                        // A null or empty result is passed through unchanged, so downstream can
                        // receive null rather than an empty list.
                        if (productBizs == null || productBizs.isEmpty()) {
                            validBiz = productBizs;
                        } else {
                            // For example, products [A in stock, B out of stock, C in stock] yield
                            // [A, C] in the same order.
                            validBiz = new ArrayList<>();
                            for (ProductBiz productBiz : productBizs) {
                                if (productBiz.isInStock()) {
                                    validBiz.add(productBiz);
                                }
                            }
                        }
                        return validBiz;
                    });
        });

        // Each product list is paired in order with one metadata emission, and the combined value
        // is whatever applyProductV2BizRules2 returns for that pair.
        return Observable.zip(
                productsObservable,
                appMetaDataObservable,
                applyProductV2BizRules2);
    }
}
