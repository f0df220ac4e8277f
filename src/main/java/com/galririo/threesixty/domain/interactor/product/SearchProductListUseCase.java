/*
 * Searches the product catalogue with a filter and applies display rules to every product found.
 * The app and logged-in user are zipped into a map, which the search call then receives together
 * with the stored filter. The resulting list is zipped with the app metadata and passed through
 * applyProductBizRules. That step formats each product for stock, cart, add-from-list and price.
 * setParameter must be called first, with either a filter or a map that holds one under the key
 * "filter".
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

public class SearchProductListUseCase extends BaseUseCase {

    private final ProductRepository mProductRepository;
    private final AppRepository mAppRepository;
    private final CachingRepository mCachingRepository;
    private final UserRepository mUserRepository;
    private ProductFilterBiz productFilterBiz;
    /**
     * Records which parameter form was given: false for a bare filter, true for a map.
     */
    private boolean isRefresh = false;

    @Inject
    public SearchProductListUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    ProductRepository productRepository,
                                    AppRepository appRepository,
                                    UserRepository userRepository,
                                    CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread);
        this.mProductRepository = productRepository;
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
        this.mCachingRepository = cachingRepository;
    }

    @Override
    public void setParameter(Object obj) {
        if (obj instanceof ProductFilterBiz) {
            isRefresh = false;
            this.productFilterBiz = (ProductFilterBiz) obj;
        } else {
            // Any non-filter argument is treated as a map, so null or another type fails here with
            // a NullPointerException or ClassCastException, and a map without "filter" leaves the
            // filter null.
            isRefresh = true;
            this.productFilterBiz = (ProductFilterBiz) ((Map) obj).get("filter");
        }
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // Pairs the first app with the first user under the keys "app" and "user", which the
        // flatMap below reads back.
        Observable<Map<String, Object>> combineObservable = Observable.zip(appBizObservable,
                                                                           userBizObservable,
                                                                           (AppBiz app, UserBiz user) -> {
                                                                               Map<String, Object> data = new HashMap<>();
                                                                               data.put("app", app);
                                                                               data.put("user", user);
                                                                               return data;
                                                                           });

        Observable<ProductDataListBiz> productsObservable = combineObservable.flatMap(data -> {
            AppBiz app = (AppBiz) data.get("app");
            UserBiz user = (UserBiz) data.get("user");

            return mProductRepository.search(app, user, productFilterBiz);
        });

        // The n-th search result is paired with the n-th metadata item before the rules are
        // applied.
        return Observable.zip(productsObservable, appMetaDataObservable, applyProductBizRules);
    }

    /**
     * Builds a new list with each product formatted in its original order, then stores it in the
     * same ProductDataListBiz and returns that object.
     */
    private Func2<ProductDataListBiz, AppMetaDataBiz, ProductDataListBiz> applyProductBizRules
            = (ProductDataListBiz productDataListBiz, AppMetaDataBiz jmAppMetaData) -> {
        List<ProductBiz> productBizs = new ArrayList<>();
        for (ProductBiz jmProd : productDataListBiz.getProducts()) {
            productBizs.add(formatJmProduct(jmProd, jmAppMetaData));
        }
        productDataListBiz.setProducts(productBizs);
        return productDataListBiz;
    };

    /**
     * Applies stock, shopping cart, add-from-list and price rules to a listed product.
     */
    protected ProductBiz formatJmProduct(ProductBiz productBiz, AppMetaDataBiz jmAppMetaData) {
        String productType = productBiz.getType();

        // Stock info is shown by default when the metadata has no general settings.
        boolean isStockEnabled = true;
        if (jmAppMetaData.getGeneralSettings() != null) {
            isStockEnabled = jmAppMetaData.getGeneralSettings().isShowStockInfo();
        }
        productBiz.setStockEnabled(isStockEnabled);

        // stock validation
        productBiz.setInStock(StockValidationBuilder.build(productType).isInStock(productBiz));

        // set shopping cart flag
        productBiz.setShoppingCartEnabled(jmAppMetaData.isEnableProductOrdering());

        // Only "simple" and "jm_simple" types, in any letter case, can be added from the list, and
        // only when they have no options; for example a "SIMPLE" product with an empty options
        // list gets true, while any other type gets false.
        if ("simple".equalsIgnoreCase(productType)) {
            productBiz.setAddFromListEnabled(
                    productBiz.getProductOptions() == null || productBiz.getProductOptions()
                            .isEmpty());

        } else if ("jm_simple".equalsIgnoreCase(productBiz.getType())) {
            productBiz.setAddFromListEnabled(
                    productBiz.getProductOptions() == null || productBiz.getProductOptions()
                            .isEmpty());

        } else {
            productBiz.setAddFromListEnabled(false);
        }

        //update price info
        CurrencyFormatterUseCase currencyFormatterUseCase =
                CurrencyFormatterUseCase.newInstance(mAppRepository);
        // List products use analyze with this use case, while the reload path uses analyzeDetails
        // with the base-class formatter.
        productBiz.setPriceBiz(PriceRuleBuilder.build(productType)
                                       .analyze(productBiz, currencyFormatterUseCase));

        return productBiz;
    }
}
