/*
 * Produces the product-ordering settings for display, filled with prices taken from the current
 * shopping cart. The cart comes from the cart repository and passes through processCartItemPrice
 * with the GalriRio app type. It is then zipped with the app metadata into a map, and a flatMap
 * unpacks that map to update the settings object in place. That object holds a formatted shipping
 * fee, the currency symbol and code, and formatted pickup and delivery totals. setParameter
 * ignores its argument, so no parameters are needed before subscribing.
 */
package com.galririo.threesixty.domain.interactor.user.normal.settings;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.GetShoppingCartBaseUseCase;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetProductOrderingSettingsUseCase extends GetShoppingCartBaseUseCase {

    private final AppRepository mAppRepository;
    private ShoppingCartRepository mShoppingCartRepository;
    private CurrencyFormatterUseCase mCurrencyFormatter;

    @Inject
    public GetProductOrderingSettingsUseCase(AppRepository appRepository,
                                             ShoppingCartRepository shoppingCartRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        super(appRepository, threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mShoppingCartRepository = shoppingCartRepository;
        // The field formatter is built once here from the same repository, and it formats the
        // currency symbol and both totals.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    /**
     * Input is ignored; the result depends only on what the repositories return.
     */
    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A separate formatter is built each time the observable is built; it is used only for the
        // shipping fee display.
        CurrencyFormatterUseCase currencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
        Observable<AppMetaDataBiz> appMetadataObservable = mAppRepository.getAppMetaData();
        // flatMap is used so the cart is adjusted before the zip below reads its amount.
        Observable<ShoppingCartBiz> jmCartObservable =
                mShoppingCartRepository.getShoppingCart()
                        .flatMap(jmCart -> {
                            // Cart item prices are processed as a GalriRio app before the cart
                            // amount is read for the totals below.
                            jmCart = processCartItemPrice(jmCart, JmConstants.AppType.GALRIRIO);
                            return Observable.just(jmCart);
                        });

        // zip emits only once both sources have emitted, pairing the metadata with the adjusted
        // cart in a map.
        Observable<Map> hashMapObservable =
                Observable.zip(appMetadataObservable,
                        jmCartObservable,
                        (appMetaData, jmCart) -> {
                            Map<String, Object> objectMap = new HashMap<>();
                            // These keys must match the lookups in the flatMap below, or the casts
                            // there receive null.
                            objectMap.put("appMetaData", appMetaData);
                            objectMap.put("cart", jmCart);

                            return objectMap;
                        });
        return hashMapObservable.flatMap(map -> {
            AppMetaDataBiz appMetaDataBiz = (AppMetaDataBiz) map.get("appMetaData");
            ShoppingCartBiz shoppingCartBiz = (ShoppingCartBiz) map.get("cart");

            // The settings object comes from the metadata and must be present; it is changed in
            // place and emitted as is.
            ProductOrderingSettingBiz productOrderingSettingBiz = appMetaDataBiz.getProductOrderingSettings();

            // Initial shipping fee
            productOrderingSettingBiz.setShippingFeeDisplay(currencyFormatter.formatPrice(productOrderingSettingBiz.getShippingFee()));

            //set currency symbol
            productOrderingSettingBiz.setCurrencySymbol(mCurrencyFormatter.getSymbolCurrency());
            productOrderingSettingBiz.setCurrency(appMetaDataBiz.getCurrency());

            //Calculate for cart item
            productOrderingSettingBiz.setPickupTotalPrice(mCurrencyFormatter.formatPrice(shoppingCartBiz.getAmount()));
            productOrderingSettingBiz.setDeliveryTotalPrice(
                    mCurrencyFormatter.formatPrice(
                            shoppingCartBiz.getAmount() + productOrderingSettingBiz.getShippingFee()));

            return Observable.just(productOrderingSettingBiz);
        });
    }
}
