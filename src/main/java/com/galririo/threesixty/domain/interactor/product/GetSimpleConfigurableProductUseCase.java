/*
 * Loads one product's details and decorates them using app metadata. The chain first takes the
 * app, then the logged-in user, and then calls getProductDetailsV2 with both and the product id.
 * Each product is zipped with a metadata value, which sets the cart and stock flags. A price
 * object chosen by the product's type is attached, and the type-specific formatter's output is
 * emitted. The app value is passed from the first flatMap to the second through an instance field.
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

public class GetSimpleConfigurableProductUseCase extends BaseProductCatalogueUseCase {

    /**
     * Taken from the "productId" entry of the parameter map. A map without that key leaves it
     * null.
     */
    private String productId;
    /**
     * Written by the first flatMap and read by the second, so it is shared by every subscription
     * to observables built from this instance.
     */
    private AppBiz appBiz;

    @Inject
    public GetSimpleConfigurableProductUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository) {
        super(threadExecutor,
              postExecutionThread,
              appRepository,
              productRepository,
              userRepository);
    }

    @Override
    public void setParameter(Object object) {
        // An unchecked cast: only the "productId" key is read, and a non-Map argument throws
        // ClassCastException.
        Map<String, String> data = (Map<String, String>) object;
        productId = data.get("productId");
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
        Observable<ProductBiz> productDetailsObservable =
                mAppRepository.getApp()
                        .flatMap((AppBiz jmApp) -> {
                            appBiz = jmApp;
                            return mUserRepository.getLoggedInUser();
                        })
                        .flatMap(
                                (UserBiz userBiz) -> mProductRepository.getProductDetailsV2(
                                        appBiz,
                                        productId,
                                        userBiz));
        // Each product detail waits for a metadata emission. If metadata completes first, no
        // product is emitted.
        return productDetailsObservable
                .zipWith(appMetaDataObservable, (jmProduct, jmAppMetaData) -> {
                    jmProduct.setShoppingCartEnabled(jmAppMetaData.isEnableProductOrdering());

                    // Stock display defaults to enabled when the metadata has no general settings.
                    boolean stockEnabled = true;
                    if (jmAppMetaData.getGeneralSettings() != null) {
                        stockEnabled = jmAppMetaData.getGeneralSettings().isShowStockInfo();
                    }
                    jmProduct.setStockEnabled(stockEnabled);

                    // The price is computed and set on the product before the product is passed to
                    // the formatter. Both the price rule and the formatter are chosen from the
                    // same product type.
                    jmProduct.setPriceBiz(PriceRuleBuilder.build(jmProduct.getType())
                                                  .analyzeDetails(jmProduct,
                                                                  mCurrencyFormatter));
                    return ProductFormatterBuilder.build(jmProduct.getType())
                            .format(jmProduct, mCurrencyFormatter, false);
                });
    }
}
