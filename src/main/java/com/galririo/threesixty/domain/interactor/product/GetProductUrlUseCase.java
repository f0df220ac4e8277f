/*
 * Resolves the URL of one product. The app and then the logged-in user are fetched, details are
 * loaded for the product id given to setParameter, and the URL is mapped out of the result.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetProductUrlUseCase extends BaseProductCatalogueUseCase {

    /**
     * Set by setParameter and read when the details request is made, so it must be set before the
     * stream runs.
     */
    private String productId;
    private AppBiz appBiz;

    @Inject
    public GetProductUrlUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            ProductRepository productRepository, AppRepository appRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object object) {
        // An argument that is not a String throws ClassCastException; null is kept.
        this.productId = ((String) object);
    }

    @Override
    public Observable buildUseCaseObservable() {
        // One details request runs per app and user pair. A null product maps to a null URL
        // instead of an error, which RxJava 1 allows as an onNext value.
        return mAppRepository.getApp().flatMap(jmApp -> mUserRepository.getLoggedInUser().flatMap(userBiz ->
                mProductRepository.getProductDetailsV2(jmApp, productId, userBiz)
                        .map(productBiz -> productBiz != null ? productBiz.getProductUrl() : null)));
    }
}
