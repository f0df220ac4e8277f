/*
 * Loads one page of products for a look book and formats each product using the app metadata. The
 * product request is chained: the logged-in user is fetched first, then the app, then the page of
 * products for the stored look book id and page id. That chain is zipped with the metadata stream,
 * and each product is formatted before the list is emitted. The look book id and page id come from
 * setParameters and must be set before building.
 */
package com.galririo.threesixty.domain.interactor.lookbook;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;

public class GetProductOfLookBookUseCase extends BaseProductCatalogueUseCase {

    private String mLookBookId;
    private String mPageId;

    public GetProductOfLookBookUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       ProductRepository productRepository,
                                       AppRepository appRepository,
                                       UserRepository userRepository) {
        // The superclass takes the app repository before the product repository, which is the
        // reverse of this constructor's parameter order.
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        super.setParameters(objects);
        // Index 0 is the look book id and index 1 is the page id, both cast to String.
        mLookBookId = (String) objects[0];
        mPageId = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        // Nested flatMaps make the product query depend on both the user and the app. Each user
        // emission triggers an app lookup, and each app emission triggers a product request.
        Observable<List<ProductBiz>> productsObservable = mUserRepository.getLoggedInUser()
                .flatMap((UserBiz userBiz) ->
                        mAppRepository.getApp()
                                .flatMap((AppBiz appBiz) ->
                                        mProductRepository.getProductOfLookBook(appBiz, userBiz, mLookBookId, mPageId)
                                ));

        // Zip the app meta data and the loaded products
        return Observable.zip(productsObservable, appMetaDataObservable, (productBizs, appMetaDataBiz) -> {
            // A null or empty product list skips formatting and is returned unchanged.
            if (productBizs != null && !productBizs.isEmpty()) {
                for (ProductBiz jmProd : productBizs) {
                    // Each product is passed, together with the zipped metadata, to
                    // formatJmProductV2 from the base catalogue use case.
                    formatJmProductV2(jmProd, appMetaDataBiz);
                }
            }

            return productBizs;
        });
    }
}
