/*
 * Loads the wish list and prepares each item's product for display, choosing the path from the
 * application type of the app. For type 0, each product first gets common stock, price and
 * formatter treatment. The distinct module ids of the items are then fetched and zipped with the
 * app metadata, and each product is configured from its photo catalogue module or reduced to the
 * simplest type with every flag off. For any other type, the wish list is zipped with the metadata
 * and passed through formatMagentoWishList. The products are changed in place on the same wish
 * list object that is emitted.
 */
package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.product.CatalogDisplayBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GetWishListUseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;
    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;
    /**
     * Shared by formatCommonJmProduct for both price analysis and product formatting.
     */
    private CurrencyFormatter mCurrencyFormatter;

    public GetWishListUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              AppRepository appRepository,
                              WishListRepository wishListRepository,
                              ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        this.mWishListRepository = wishListRepository;
        this.mAppRepository = appRepository;
        this.mModuleRepository = moduleRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    /**
     * Parameters are ignored; the wish list comes straight from the repository.
     */
    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appObservable = mAppRepository.getApp();
        // The app is read first because its type decides which formatting chain is built.
        return appObservable.flatMap(jmApp -> {
            int appType = jmApp.getApplicationType();
            Observable<WishListBiz> wishListObservable = mWishListRepository.getWishList();

            Observable observable;
            // application type 0 is a GalriRio app, anything else is handled as Magento
            if (appType == 0) {
                observable = wishListObservable.flatMap(jmWishList -> {
                    Observable observable1;
                    if (jmWishList == null
                            || jmWishList.getItemList() == null
                            || jmWishList.getItemList().isEmpty()) {
                        // A null or empty list is emitted unchanged, so no metadata or module
                        // lookups are made for it.
                        observable1 = Observable.just(jmWishList);
                    } else {
                        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

                        // The map works as a set, so each module is requested once: items in
                        // modules A, A and B lead to a request for A and B.
                        Map<String, String> mapModuleIds = new HashMap<>();

                        final List<WishListItemBiz> itemList = jmWishList.getItemList();
                        for (WishListItemBiz wishListItemBiz : itemList) {
                            String moduleId = wishListItemBiz.getProductBiz().getModuleId();
                            mapModuleIds.put(moduleId, moduleId);

                            // Common formatting runs here, before the module lookup, so the price
                            // object exists when formatJmGalriRioProduct later reads it.
                            wishListItemBiz.setProductBiz(
                                    formatCommonJmProduct(wishListItemBiz.getProductBiz(),
                                            PriceRuleBuilder.AppType.GALRIRIO));
                        }

                        Observable<List<BaseModuleBiz>> listBaseModuleObservable =
                                mModuleRepository.getModulesByIds(new ArrayList<>(mapModuleIds.values()));

                        // The item list is captured by the zip function, which updates each
                        // product once both the metadata and the modules arrive.
                        observable1 =
                                Observable.zip(appMetaDataObservable,
                                        listBaseModuleObservable,
                                        (jmAppMetaData, baseModules) -> {
                                            Map<String, BaseModuleBiz> mapBaseModule =
                                                    new HashMap<>();

                                            // With no modules returned, the lookup map stays empty
                                            // and every item falls to the else branch below.
                                            if (baseModules != null && !baseModules.isEmpty()) {
                                                for (BaseModuleBiz baseModuleBiz : baseModules) {
                                                    mapBaseModule.put(baseModuleBiz.getId(),
                                                            baseModuleBiz);
                                                }
                                            }

                                            // code for formatting products
                                            for (WishListItemBiz wishListItem : itemList) {
                                                String moduleId = wishListItem.getProductBiz().getModuleId();
                                                BaseModuleBiz baseModuleBiz = mapBaseModule.get(moduleId);

                                                // Only a photo catalogue module supplies the cart,
                                                // price and stock switches; an unknown module id or
                                                // any other module type disables them.
                                                if (baseModuleBiz != null
                                                        && baseModuleBiz instanceof PhotoCatalogueBiz) {
                                                    PhotoCatalogueBiz photoCatalogueBiz =
                                                            (PhotoCatalogueBiz) baseModuleBiz;
                                                    ProductBiz productBiz = wishListItem.getProductBiz();
                                                    // The return value is not used, because
                                                    // formatJmGalriRioProduct changes this product in
                                                    // place.
                                                    formatJmGalriRioProduct(
                                                            productBiz,
                                                            jmAppMetaData,
                                                            photoCatalogueBiz);

                                                } else {
                                                    ProductBiz productBiz = wishListItem.getProductBiz();
                                                    productBiz.setjMangoProductType(GalriRioProductType.SIMPLEST);
                                                    productBiz.setShoppingCartEnabled(false);
                                                    productBiz.setPriceEnabled(false);
                                                    productBiz.setStockEnabled(false);
                                                }
                                            }

                                            // The same wish list object is emitted, now carrying
                                            // the updated products.
                                            return jmWishList;
                                        });
                    }
                    return observable1;
                });
            } else {
                Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
                // Non-GalriRio apps skip the module lookup and need only the metadata for the
                // stock setting.
                observable = Observable.zip(wishListObservable,
                        appMetaDataObservable,
                        (wishList, appMetaData) -> formatMagentoWishList(wishList, appMetaData));
            }

            return observable;
        });
    }

    /**
     * Applies Magento price rules to every item, then replaces the stock flag with the app-wide
     * show-stock setting. When the metadata or its general settings are missing, stock stays
     * enabled. A null or empty list is returned untouched.
     */
    protected WishListBiz formatMagentoWishList(WishListBiz wishList,
                                                AppMetaDataBiz appMetaDataBiz) {
        boolean stockEnabled = false;
        if (appMetaDataBiz != null
                && appMetaDataBiz.getGeneralSettings() != null) {
            stockEnabled = appMetaDataBiz.getGeneralSettings().isShowStockInfo();
        } else {
            stockEnabled = true;
        }

        if (wishList != null
                && wishList.getItemList() != null
                && !wishList.getItemList().isEmpty()) {
            final List<WishListItemBiz> itemList = wishList.getItemList();
            for (WishListItemBiz wishListItemBiz : itemList) {
                ProductBiz productBiz =
                        formatCommonJmProduct(wishListItemBiz.getProductBiz(),
                                PriceRuleBuilder.AppType.MAGENTO);
                // This overrides the stock flag that formatCommonJmProduct has just set to true.
                productBiz.setStockEnabled(stockEnabled);
                wishListItemBiz.setProductBiz(productBiz);
            }

            // The same list is set back, now holding the product objects returned by
            // formatCommonJmProduct.
            wishList.setItemList(itemList);
        }

        return wishList;
    }

    /**
     * Picks a stock validator by product type and a price rule by product type and app type, then
     * switches the price, stock and cart flags on. The caller must use the returned product,
     * because the formatter's result replaces the argument.
     */
    protected ProductBiz formatCommonJmProduct(ProductBiz productBiz,
                                               PriceRuleBuilder.AppType appType) {
        productBiz.setInStock(StockValidationBuilder.build(productBiz.getType()).
                isInStock(productBiz));

        productBiz.setPriceBiz(PriceRuleBuilder.build(productBiz.getType(), appType)
                .analyze(productBiz, mCurrencyFormatter));
        productBiz.setPriceEnabled(true);
        productBiz.setStockEnabled(true);
        productBiz.setShoppingCartEnabled(true);

        // Type names are compared ignoring case, so "SIMPLE" with no options can be added from the
        // list. A product with options, or of any other type, cannot.
        if ("jm_simple".equalsIgnoreCase(productBiz.getType())) {
            productBiz.setAddFromListEnabled(productBiz.getProductOptions() == null
                    || productBiz.getProductOptions().isEmpty());
        } else if ("simple".equalsIgnoreCase(productBiz.getType())) {
            productBiz.setAddFromListEnabled(productBiz.getProductOptions() == null
                    || productBiz.getProductOptions().isEmpty());
        } else {
            productBiz.setAddFromListEnabled(false);
        }

        // The catalog display is saved before formatting and put back on the returned product, so
        // it survives whatever object the formatter returns.
        CatalogDisplayBiz catalogDisplayBiz = productBiz.getCatalogDisplay();
        productBiz = ProductFormatterBuilder.build(productBiz.getType()).format(productBiz,
                mCurrencyFormatter,
                true);
        productBiz.setCatalogDisplay(catalogDisplayBiz);
        return productBiz;
    }

    /**
     * Sets the product type and the cart, price and stock flags from the app's ordering switch and
     * the item's photo catalogue. When product ordering is off, the product becomes the simplest
     * type with all three flags off.
     */
    protected ProductBiz formatJmGalriRioProduct(ProductBiz productBiz,
                                               AppMetaDataBiz appMetaDataBiz,
                                               PhotoCatalogueBiz photoCatalogueBiz) {
        boolean shoppingCartEnabled = false;
        boolean priceEnabled = false;
        boolean stockEnabled = false;
        boolean enabledProductOrdering = appMetaDataBiz.isEnableProductOrdering();

        if (!enabledProductOrdering) {
            productBiz.setjMangoProductType(GalriRioProductType.SIMPLEST);
            shoppingCartEnabled = false;
            priceEnabled = false;
            stockEnabled = false;
        } else {
            boolean showPrice = false;
            // Prices are shown only if ordering settings exist and allow them; missing settings
            // mean the product is treated as a quote.
            if (appMetaDataBiz.getProductOrderingSettings() != null
                    && appMetaDataBiz.getProductOrderingSettings().isShowPrices()) {
                showPrice = true;
            }

            shoppingCartEnabled = photoCatalogueBiz.isShoppingCartEnabled();

            if (showPrice) {
                productBiz.setjMangoProductType(GalriRioProductType.TEXT_PHOTO_BASE);

                // A missing price object counts as -1, so it is invalid, while a price of 0 is
                // still valid: with no price object, both price and stock end up off.
                double price = productBiz.getPriceBiz() == null ? -1 : productBiz.getPriceBiz().getPrice();
                boolean isValidPrice = price >= 0;

                priceEnabled = photoCatalogueBiz.isPriceEnabled() && isValidPrice;
                // Stock needs the cart enabled, the catalogue's stock switch and a valid price.
                stockEnabled = shoppingCartEnabled && photoCatalogueBiz.isStockEnabled() && isValidPrice;
            } else {
                productBiz.setjMangoProductType(GalriRioProductType.QUOTE);
                priceEnabled = false;
                // Quote products never show a price, but stock can still show when the cart and
                // the catalogue allow it.
                stockEnabled = shoppingCartEnabled && photoCatalogueBiz.isStockEnabled();
            }
        }

        productBiz.setShoppingCartEnabled(shoppingCartEnabled);
        productBiz.setPriceEnabled(priceEnabled);
        productBiz.setStockEnabled(stockEnabled);

        return productBiz;
    }
}
