/*
 * Searches the product list for the current filter. It loads the app, then the logged-in user,
 * then runs the repository search with both and the stored filter. That result is zipped with the
 * app metadata through the inherited applyProductV2BizRules function. setParameter has to store
 * the filter before the observable is subscribed, because the search lambda reads the field when
 * it runs.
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

import javax.inject.Inject;

import rx.Observable;

public class SearchProductListV2UseCase extends BaseProductCatalogueUseCase {

    private ProductFilterBiz productFilterBiz;

    @Inject
    public SearchProductListV2UseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      ProductRepository productRepository,
                                      AppRepository appRepository,
                                      UserRepository userRepository) {
        // The base constructor takes the app repository before the product repository, which is
        // the reverse of this constructor's parameter order.
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // Any argument that is not a ProductFilterBiz throws ClassCastException here, while null
        // is stored as is and passed on to the search.
        this.productFilterBiz = (ProductFilterBiz) parameter;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable =
                mAppRepository.getAppMetaData();

        Observable<ProductDataListBiz> productsAndUserObservable = mAppRepository.getApp().flatMap(
                (AppBiz jmApp) -> mUserRepository.getLoggedInUser()
                        .flatMap((UserBiz userBiz) -> mProductRepository.searchProductListV2(
                                jmApp,
                                productFilterBiz,
                                userBiz))
        );

        // zip pairs items from the two sources in order, so one result needs both the search chain
        // and the metadata to emit.
        return Observable.zip(productsAndUserObservable, appMetaDataObservable, applyProductV2BizRules);
    }
}
