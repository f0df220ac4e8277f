/*
 * Recomputes a single product's stock flag, price details and formatting according to the store's
 * application type. The repository's numeric application type is first mapped to a price-rule app
 * type. For each mapped value, the product held in a field gets its in-stock flag set, then its
 * price analysed for its product type and that app type. It is then passed to a formatter chosen
 * by product type. setParameter must run first, since the mapping reads the product and the reset
 * flag from fields.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.Map;

import rx.Observable;

public class ReformatProductUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private ProductBiz mProductBiz;
    private boolean resetAll;

    public ReformatProductUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Expects a map whose key 0 holds the ProductBiz and key 1 a Boolean. A missing or null
        // key 1 throws NullPointerException when unboxed, and wrong value types throw
        // ClassCastException.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        mProductBiz = (ProductBiz) inputData.get(0);
        resetAll = (boolean) inputData.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {

        Observable<PriceRuleBuilder.AppType> appTypeObservable = mAppRepository.getApplicationType()
                .map(appType -> {
                    PriceRuleBuilder.AppType type;
                    // Only codes 1 and 3 have their own type. Every other code, including unknown
                    // ones, falls back to GALRIRIO.
                    if (1 == appType) {
                        type = PriceRuleBuilder.AppType.MAGENTO;
                    } else if (3 == appType) {
                        type = PriceRuleBuilder.AppType.LIGHT_SPEED;
                    } else {
                        type = PriceRuleBuilder.AppType.GALRIRIO;
                    }
                    return type;
                });

        return appTypeObservable
                .map(appType -> {

                    // A fresh currency formatter is created for each emission, and the same
                    // instance is passed to both the price analysis and the formatter.
                    CurrencyFormatterUseCase currencyFormatter = CurrencyFormatterUseCase.newInstance(
                            mAppRepository);

                    //Build stock which be in stock
                    mProductBiz.setInStock(StockValidationBuilder.build(mProductBiz.getType())
                            .isInStock(mProductBiz));

                    // Analyze price from products
                    mProductBiz.setPriceBiz(PriceRuleBuilder.build(mProductBiz.getType(), appType)
                            .analyzeDetails(mProductBiz, currencyFormatter));

                    // The field is replaced by the formatter's result. A later subscription
                    // therefore starts from the already formatted product rather than the one
                    // passed to setParameter.
                    mProductBiz = ProductFormatterBuilder.build(mProductBiz.getType()).format(
                            mProductBiz,
                            currencyFormatter,
                            resetAll
                    );

                    return mProductBiz;
                });
    }
}
