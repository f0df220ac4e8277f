package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.melridex.common.product.GalriRioProductType;

/**
 * Base of the use cases that show the products of a Galririo photo or text catalogue. What a
 * catalogue offers follows the app's ordering settings: without product ordering it only shows
 * products (SIMPLEST); with ordering and prices shown it sells them (TEXT_PHOTO_BASE); with
 * ordering but prices hidden it takes quote requests (QUOTE). The catalogue's own switches can
 * only turn features off.
 */
public abstract class GetGalriRioProductUseCase extends BaseUseCase {

    protected final ProductRepository mProductRepository;
    protected final AppRepository mAppRepository;
    protected final ModuleRepository mModuleRepository;

    public GetGalriRioProductUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     ProductRepository productRepository,
                                     AppRepository appRepository,
                                     ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        mProductRepository = productRepository;
        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;
    }

    /**
     * Prepares one product of the catalogue for display: stock, price, option texts and the
     * catalogue's switches. The product is changed in place and returned.
     */
    protected ProductBiz formatJmProduct(ProductBiz productBiz, AppMetaDataBiz appMetaDataBiz,
                                         PhotoCatalogueBiz catalogueBiz) {
        String type = productBiz.getType();

        productBiz.setModuleId(catalogueBiz.getId());
        productBiz.setInStock(StockValidationBuilder.build(type).isInStock(productBiz));
        productBiz.setPriceBiz(PriceRuleBuilder.build(type, PriceRuleBuilder.AppType.GALRIRIO)
                .analyze(productBiz, CurrencyFormatterUseCase.newInstance(mAppRepository)));
        ProductFormatterBuilder.build(type)
                .format(productBiz, CurrencyFormatterUseCase.newInstance(mAppRepository), true);

        boolean withoutOptions = productBiz.getProductOptions() == null
                || productBiz.getProductOptions().isEmpty();
        productBiz.setAddFromListEnabled(withoutOptions
                && ("simple".equalsIgnoreCase(type) || "jm_simple".equalsIgnoreCase(type)));

        GalriRioProductType productType = parseGalriRioProductType(appMetaDataBiz);
        productBiz.setjMangoProductType(productType);
        productBiz.setShoppingCartEnabled(isShoppingCartEnabled(appMetaDataBiz, catalogueBiz));
        // A product without a price shows none, even where the catalogue shows prices.
        boolean validPrice = productBiz.getPriceBiz() != null
                && productBiz.getPriceBiz().getPrice() >= 0;
        productBiz.setPriceEnabled(isPriceEnabled(appMetaDataBiz, catalogueBiz) && validPrice);
        productBiz.setStockEnabled(isStockEnabled(appMetaDataBiz, catalogueBiz)
                && (productType != GalriRioProductType.TEXT_PHOTO_BASE || validPrice));
        return productBiz;
    }

    /**
     * The cart is offered when the app takes orders and the catalogue has its cart switched on.
     */
    protected boolean isShoppingCartEnabled(AppMetaDataBiz appMetaDataBiz,
                                            PhotoCatalogueBiz catalogueBiz) {
        return appMetaDataBiz != null && appMetaDataBiz.isEnableProductOrdering()
                && catalogueBiz.isShoppingCartEnabled();
    }

    /**
     * Prices show when the app takes orders with prices shown and the catalogue shows prices.
     */
    protected boolean isPriceEnabled(AppMetaDataBiz appMetaDataBiz,
                                     PhotoCatalogueBiz catalogueBiz) {
        return parseGalriRioProductType(appMetaDataBiz) == GalriRioProductType.TEXT_PHOTO_BASE
                && catalogueBiz.isPriceEnabled();
    }

    /**
     * Stock shows where the cart is offered and the catalogue shows stock.
     */
    protected boolean isStockEnabled(AppMetaDataBiz appMetaDataBiz,
                                     PhotoCatalogueBiz catalogueBiz) {
        return isShoppingCartEnabled(appMetaDataBiz, catalogueBiz) && catalogueBiz.isStockEnabled();
    }

    protected GalriRioProductType parseGalriRioProductType(AppMetaDataBiz appMetaDataBiz) {
        if (appMetaDataBiz == null || !appMetaDataBiz.isEnableProductOrdering()) {
            return GalriRioProductType.SIMPLEST;
        }
        boolean showPrices = appMetaDataBiz.getProductOrderingSettings() != null
                && appMetaDataBiz.getProductOrderingSettings().isShowPrices();
        return showPrices ? GalriRioProductType.TEXT_PHOTO_BASE : GalriRioProductType.QUOTE;
    }
}
