/*
 * Loads the up-sell products for one product id and pairs them with the app metadata. The app and
 * the logged-in user are fetched and zipped into a map. That map is unpacked to call the product
 * repository's up-sell lookup, and the result is zipped with the metadata through the inherited
 * applyProductV2BizRules2 combiner. setParameter must supply the id before subscription, because
 * the lookup reads the field only when the app and user pair arrives.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GetUpSellProductUseCase extends BaseProductCatalogueUseCase {

    private String mProductId;

    public GetUpSellProductUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository,
                productRepository, userRepository);
    }

    @Override
    public void setParameter(Object object) {
        // The parameter must be a String, or this cast throws ClassCastException. A null parameter
        // leaves the id null.
        mProductId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        Observable<AppBiz> appBizObservable = mAppRepository.getApp();

        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip pairs emissions by position, so one app and one user make one map. If either source
        // errors, the whole chain errors.
        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable, (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);

                    return data;
                });

        Observable<List<ProductBiz>> productsObservable = combineObservable
                .flatMap(data -> {
                    AppBiz appBiz = (AppBiz) data.get("app");
                    UserBiz userBiz = (UserBiz) data.get("user");
                    return mProductRepository.getUpSell(mProductId, appBiz, userBiz);
                });

        // The first product list is paired with the first metadata value, the second with the
        // second, and so on. Emission stops when either side runs out.
        return Observable.zip(productsObservable, appMetaDataObservable,
                applyProductV2BizRules2);
    }
}
