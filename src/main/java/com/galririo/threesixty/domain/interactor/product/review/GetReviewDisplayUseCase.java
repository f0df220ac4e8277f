/*
 * Fetches the review display data for one product: setParameter stores the product id, then
 * buildUseCaseObservable loads the current app and, for each app emitted, asks the product
 * repository for that app's review display of the product.
 */
package com.galririo.threesixty.domain.interactor.product.review;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetReviewDisplayUseCase extends BaseProductCatalogueUseCase {

    /**
     * Unset (null) until setParameter runs; it is passed unchanged to the repository.
     */
    private String productId;

    @Inject
    public GetReviewDisplayUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   ProductRepository productRepository,
                                   AppRepository appRepository,
                                   UserRepository userRepository) {
        // The base constructor takes the app repository before the product repository, the reverse
        // of this constructor's parameter order.
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setParameter(Object parameter) {
        productId = (String) parameter;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();

        // productId is read when the app emits, not when this observable is built, so a
        // setParameter call made before subscription still changes the request.
        return appBizObservable.flatMap(appBiz -> mProductRepository.getReviewsDisplay(appBiz, productId));
    }
}
