/*
 * Loads one product's details through the V2 repository call, which needs the current app and the
 * logged-in user as well as the product id. The id comes from a parameter map given to
 * setParameter before the observable is built. The product is zipped with the app metadata, given
 * the ordering and stock-display settings, priced by a type-specific rule, and formatted using the
 * formatter from the base class.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetProductDetailsV2UseCase extends BaseProductCatalogueUseCase {

    /**
     * Overwritten with each app that getApp emits, so it holds the last app seen.
     */
    private AppBiz appBiz;

    private String productId;

    @Inject
    public GetProductDetailsV2UseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      ProductRepository productRepository,
                                      AppRepository appRepository,
                                      UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object object) {
        // The parameter must be a Map, or a ClassCastException is thrown; if the "productId" key
        // is missing, productId becomes null.
        Map params = (Map) object;
        this.productId = (String) params.get("productId");
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        // The app is fetched when the caller subscribes, and each app it emits is passed on to
        // the product request together with the logged-in user.
        Observable<ProductBiz> productDetailsObservableWithRetry = mAppRepository.getApp()
                .flatMap(jmApp -> {
                    this.appBiz = jmApp;
                    // A new user lookup is made for each app emitted, and a separate details
                    // request is made for each user emitted, so several emissions lead to several
                    // requests.
                    return mUserRepository.getLoggedInUser()
                            .flatMap(userBiz -> {
                                return mProductRepository.getProductDetailsV2(
                                        jmApp, productId, userBiz);
                            });
                });

        // Products and metadata are paired in emission order, and the result completes when either
        // source completes.
        return productDetailsObservableWithRetry.zipWith(
                appMetaDataObservable,
                (jmProduct, jmAppMetaData) -> {
                    jmProduct.setShoppingCartEnabled(jmAppMetaData.isEnableProductOrdering());

                    // As in GetProductDetailsUseCase, stock info defaults to shown unless general
                    // settings are present and turn it off.
                    boolean stockEnabled = true;
                    if (jmAppMetaData.getGeneralSettings() != null) {
                        stockEnabled = jmAppMetaData.getGeneralSettings().isShowStockInfo();
                    }
                    jmProduct.setStockEnabled(stockEnabled);

                    jmProduct.setPriceBiz(
                            PriceRuleBuilder.build(jmProduct.getType())
                                    .analyzeDetails(jmProduct, mCurrencyFormatter));

                    // The true flag is what separates this formatting from
                    // GetProductDetailsUseCase, which passes false.
                    return ProductFormatterBuilder.build(jmProduct.getType())
                            .format(jmProduct, mCurrencyFormatter, true);
                });
    }
}
