/*
 * Builds the second product-list stream. The logged-in user and then the current app are fetched
 * in sequence and passed, with the filter from setParameter, to getProductListV2. Each resulting
 * list is zipped with app metadata through the inherited applyProductV2BizRules.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetProductListV2UseCase extends BaseProductCatalogueUseCase {
    // extras
    private ProductFilterBiz productFilterBiz;

    @Inject
    public GetProductListV2UseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object object) {
        // An argument that is not a ProductFilterBiz throws ClassCastException.
        this.productFilterBiz = (ProductFilterBiz) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        // The flatMaps are nested: the app is requested once per emitted user, and products are
        // requested once per user and app pair. Note the argument order getProductListV2 expects:
        // app, filter, user.
        Observable<ProductDataListBiz> productsObservable = mUserRepository.getLoggedInUser()
                .flatMap(userBiz -> mAppRepository.getApp()
                        .flatMap(jmApp -> mProductRepository.getProductListV2(jmApp,
                                productFilterBiz,
                                userBiz)));

        // zip pairs by position, so output stops at the shorter of the product and metadata
        // streams.
        return Observable.zip(productsObservable,
                appMetaDataObservable,
                applyProductV2BizRules);
    }
}
