/*
 * Base for product catalogue use cases. It holds the app, product and user repositories and a
 * currency formatter built once from the app repository. Its four Func2 combiners take a product
 * list together with app metadata and decorate each product in place, then return the same list.
 * Each product gets an ordering flag, a stock-display flag, an add-from-list flag and a price
 * computed by a rule chosen from its type. formatJmProduct additionally sets an in-stock flag,
 * while formatJmProductV2 does not. The two validateRequiredCustomOption overloads check that
 * every required option has at least one selection.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

import rx.functions.Func2;

public abstract class BaseProductCatalogueUseCase extends BaseUseCase {

    /**
     * Unlike the other three combiners, this one does not null-check getProducts(), so a null
     * product list throws NullPointerException.
     */
    protected Func2<ProductDataListBiz, AppMetaDataBiz, ProductDataListBiz> applyProductBizRules
            = (productDataListBiz, appMetaDataBiz) -> {
        for (ProductBiz jmProd : productDataListBiz.getProducts()) {
            formatJmProduct(jmProd, appMetaDataBiz);
        }
        return productDataListBiz;
    };

    /**
     * A null or empty list is returned as is, with nothing formatted.
     */
    protected Func2<List<ProductBiz>, AppMetaDataBiz, List<ProductBiz>> applyProductBizRules2
            = (productBizList, appMetaDataBiz) -> {
        if (productBizList != null && !productBizList.isEmpty()) {
            for (ProductBiz jmProd : productBizList) {
                formatJmProduct(jmProd, appMetaDataBiz);
            }
        }
        return productBizList;
    };

    /**
     * Checks the product list inside the container for null, but not the container itself.
     */
    protected Func2<ProductDataListBiz, AppMetaDataBiz, ProductDataListBiz> applyProductV2BizRules
            = (jmProductDataList, jmAppMetaData) -> {
        if (jmProductDataList.getProducts() != null && !jmProductDataList.getProducts().isEmpty()) {
            for (ProductBiz jmProd : jmProductDataList.getProducts()) {
                formatJmProductV2(jmProd, jmAppMetaData);
            }
        }
        return jmProductDataList;
    };

    protected Func2<List<ProductBiz>, AppMetaDataBiz, List<ProductBiz>>
            applyProductV2BizRules2
            = (productBizs, jmAppMetaData) -> {
        if (productBizs != null && !productBizs.isEmpty()) {
            for (ProductBiz jmProd : productBizs) {
                formatJmProductV2(jmProd, jmAppMetaData);
            }
        }
        return productBizs;
    };

    protected final AppRepository mAppRepository;
    protected final ProductRepository mProductRepository;
    protected final UserRepository mUserRepository;

    protected CurrencyFormatter mCurrencyFormatter;

    public BaseProductCatalogueUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mProductRepository = productRepository;
        mUserRepository = userRepository;
        // Built once at construction and shared by every price analysis that formatJmProduct and
        // formatJmProductV2 run.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    protected ProductBiz formatJmProductV2(ProductBiz productBiz,
            AppMetaDataBiz appMetaDataBiz) {
        String type = productBiz.getType();

        // Whether products can be ordered comes straight from the app metadata.
        productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());

        // Defaults to true, so stock info is shown when the metadata has no general settings.
        boolean isStockEnabled = true;
        if (appMetaDataBiz.getGeneralSettings() != null) {
            isStockEnabled = appMetaDataBiz.getGeneralSettings().isShowStockInfo();
        }
        productBiz.setStockEnabled(isStockEnabled);

        //Set for add from list view
        if ("simple".equalsIgnoreCase(type)
                || "jm_simple".equalsIgnoreCase(type)) {
            //Check require product options
            boolean isAddFromList = false;
            if (productBiz.getProductOptions() == null || productBiz.getProductOptions().isEmpty()) {
                isAddFromList = true;
            }
            // Matching on type ignores case. For example, "SIMPLE" with no options gives true,
            // "jm_simple" with one option gives false, and any other type gives false.
            productBiz.setAddFromListEnabled(isAddFromList);
        } else {
            productBiz.setAddFromListEnabled(false);
        }

        // PriceRuleBuilder picks a price rule by product type, and its analysis, formatted with
        // mCurrencyFormatter, replaces the product's price data.
        productBiz.setPriceBiz(PriceRuleBuilder.build(type).analyze(productBiz, mCurrencyFormatter));

        return productBiz;
    }

    protected ProductBiz formatJmProduct(ProductBiz productBiz,
            AppMetaDataBiz appMetaDataBiz) {
        String type = productBiz.getType();

        //Update data for in stock
        boolean isInStock = StockValidationBuilder.build(type).isInStock
                (productBiz);
        // The stock validator is chosen by product type. This in-stock flag is set only in this
        // variant, not in formatJmProductV2.
        productBiz.setInStock(isInStock);
        productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());

        boolean isStockEnabled = true;
        if (appMetaDataBiz.getGeneralSettings() != null) {
            isStockEnabled = appMetaDataBiz.getGeneralSettings().isShowStockInfo();
        }
        productBiz.setStockEnabled(isStockEnabled);

        //Set for add from list view
        if ("simple".equalsIgnoreCase(type)
                || "jm_simple".equalsIgnoreCase(type)) {
            //Check require product options
            boolean isAddFromList = false;
            if (productBiz.getProductOptions() == null || productBiz.getProductOptions().isEmpty()) {
                isAddFromList = true;
            }
            productBiz.setAddFromListEnabled(isAddFromList);
        } else {
            productBiz.setAddFromListEnabled(false);
        }

        productBiz.setPriceBiz(PriceRuleBuilder.build(type).analyze(productBiz, mCurrencyFormatter));

        return productBiz;
    }

    /**
     * Returns false at the first option that fails. A null or empty option list passes. For
     * example, options [optional A with nothing selected, required B with nothing selected] give
     * true for A, then false for B, so the result is false.
     */
    protected boolean validateRequiredCustomOption(ProductBiz productBiz) {
        List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
        if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
            for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                boolean isValid = validateRequiredCustomOption(simpleOptionBiz);
                if (!isValid) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A null option or an option that is not required always passes. A required option passes only
     * if at least one of its selections is marked selected. An empty selection list gives false,
     * and a null list throws NullPointerException in the loop.
     */
    protected boolean validateRequiredCustomOption(SimpleOptionBiz simpleOptionBiz) {
        if (simpleOptionBiz != null && simpleOptionBiz.isRequired()) {
            List<SimpleSelectionBiz> selectionBizs = simpleOptionBiz.getSelections();
            boolean isSelectedAtLeastOnce = false;
            for (SimpleSelectionBiz selectionBiz : selectionBizs) {
                if (selectionBiz.isSelected()) {
                    isSelectedAtLeastOnce = true;
                    break;
                }
            }
            if (!isSelectedAtLeastOnce) {
                return false;
            }
        }
        return true;
    }
}
