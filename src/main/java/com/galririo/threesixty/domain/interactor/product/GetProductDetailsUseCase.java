/*
 * Loads one product's details by id and prepares them for display using the app metadata.
 * setParameter must supply the id first, because buildUseCaseObservable reads it when the request
 * is built. The product is zipped with the metadata, and the ordering and stock-display settings
 * are copied onto it. Its in-stock flag and price are then set through rules chosen by product
 * type, and the formatter's result is emitted.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.price.CurrencyFormatter;

import javax.inject.Inject;

import rx.Observable;

public class GetProductDetailsUseCase extends BaseUseCase {

    /**
     * Created once in the constructor from the app repository, and shared by the price rule and
     * the formatter on every emission.
     */
    private CurrencyFormatter mCurrencyFormatter;

    private final AppRepository mAppRepository;

    private final ProductRepository mProductRepository;

    private final UserRepository mUserRepository;

    /**
     * Null until setParameter runs; whatever value it holds when buildUseCaseObservable is called
     * is sent to the repository.
     */
    private String productId;

    @Inject
    public GetProductDetailsUseCase(ProductRepository productRepository,
                                    AppRepository appRepository,
                                    UserRepository userRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mProductRepository = productRepository;
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;

        this.mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Throws ClassCastException if the parameter is not a String.
        this.productId = (String) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        Observable<ProductBiz> productDetailsObservable =
                mProductRepository.getProductDetails(productId);

        // Emits once per pair of product and metadata, and stops when either source completes.
        return productDetailsObservable.zipWith(appMetaDataObservable,
                (jmProduct, jmAppMetaData) -> {
                    // The lambda changes the same product object step by step; the value emitted
                    // is the formatter's return value, not necessarily jmProduct itself.
                    jmProduct.setShoppingCartEnabled(jmAppMetaData.isEnableProductOrdering());

                    // Stock info is shown by default, and only general settings that are present
                    // can switch it off; with null settings the flag stays true.
                    boolean stockEnabled = true;
                    if (jmAppMetaData.getGeneralSettings() != null) {
                        stockEnabled = jmAppMetaData.getGeneralSettings().isShowStockInfo();
                    }
                    jmProduct.setStockEnabled(stockEnabled);

                    // The stock validator is chosen by the product's type, and its answer is
                    // stored on the product before pricing runs.
                    jmProduct.setInStock(StockValidationBuilder.build(jmProduct.getType())
                            .isInStock(jmProduct));

                    jmProduct.setPriceBiz(
                            PriceRuleBuilder.build(jmProduct.getType())
                                    .analyzeDetails(jmProduct, mCurrencyFormatter));

                    // The false flag here is the only argument that differs from the V2 use case,
                    // which passes true.
                    return ProductFormatterBuilder.build(jmProduct.getType())
                            .format(jmProduct, mCurrencyFormatter, false);
                });
    }
}
