/*
 * Reloads one product and prepares it for display: it looks up the app, then the logged-in user,
 * and asks the product repository to reload the product using both. The reloaded product is then
 * paired with the app metadata, which decides the shopping-cart and stock flags. Type-specific
 * price rules and a type-specific formatter are applied last. Callers must call setParameters
 * before the observable is built, because the reload lambda reads the stored product, selection
 * and parent id fields.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class ReloadProductUseCase extends BaseProductCatalogueUseCase {

    /**
     * Id of the parent product; it is passed unchanged to the repository reload as the third
     * parameter.
     */
    private String mParentProductId;
    private ProductBiz mProductBiz;
    private CartItemSelectionBiz mCartItemSelectionBiz;
    /**
     * Holds the app emitted by getApp so that the second flatMap can pass it to reloadProduct; it
     * is shared by every subscription to this use case.
     */
    private AppBiz appBiz;

    public ReloadProductUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AppRepository appRepository,
                                ProductRepository productRepository,
                                UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // The base class receives the same array first; the three casts that follow require at
        // least three arguments in this order, or an ArrayIndexOutOfBoundsException or
        // ClassCastException is thrown.
        super.setParameters(objects);
        mProductBiz = (ProductBiz) objects[0];
        mCartItemSelectionBiz = (CartItemSelectionBiz) objects[1];
        mParentProductId = (String) objects[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Only created here; the metadata is requested when zipWith below subscribes to it.
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
        // The app is read when the caller subscribes and kept in appBiz, which the flatMap lambda
        // below reads once the logged-in user emits.
        Observable<ProductBiz> reloadProductObservable =
                mAppRepository.getApp()
                        .flatMap(jmApp1 -> {
                            // Stored in a field rather than passed along, because the next flatMap
                            // only receives the user.
                            appBiz = jmApp1;
                            return mUserRepository.getLoggedInUser();
                        })
                        .flatMap(userBiz -> mProductRepository.reloadProduct(appBiz,
                                                                             userBiz,
                                                                             mProductBiz,
                                                                             mCartItemSelectionBiz,
                                                                             mParentProductId));

        // zipWith pairs the n-th reloaded product with the n-th metadata item, so it emits only as
        // many results as the shorter of the two sources.
        return reloadProductObservable.zipWith(appMetaDataObservable,
                                               (ProductBiz jmProduct, AppMetaDataBiz jmAppMetaData) -> {

                                                   // set shopping cart flag
                                                   jmProduct.setShoppingCartEnabled(jmAppMetaData.isEnableProductOrdering());
                                                   // Stock info stays shown when the metadata has no
                                                   // general settings; it is hidden only when those
                                                   // settings turn it off.
                                                   boolean isStockEnabled = true;
                                                   if (jmAppMetaData.getGeneralSettings() != null) {
                                                       isStockEnabled = jmAppMetaData.getGeneralSettings().isShowStockInfo();
                                                   }
                                                   jmProduct.setStockEnabled(isStockEnabled);

                                                   // The price is set before formatting so that the
                                                   // formatter sees the analysed price;
                                                   // mCurrencyFormatter comes from the base class.
                                                   jmProduct.setPriceBiz(PriceRuleBuilder.build(jmProduct.getType())
                                                                                 .analyzeDetails(jmProduct,
                                                                                                 mCurrencyFormatter));
                                                   // The formatter's return value is what is emitted,
                                                   // not necessarily the same jmProduct instance.
                                                   return ProductFormatterBuilder.build(jmProduct.getType())
                                                           .format(jmProduct, mCurrencyFormatter, false);
                                               });
    }
}
