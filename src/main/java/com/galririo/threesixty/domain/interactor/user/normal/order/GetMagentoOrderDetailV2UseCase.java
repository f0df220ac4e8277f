/*
 * Fetches one order's detail for the logged-in user and fills in display strings for its prices
 * before emitting it. The order id comes from setParameter. It is read inside the flatMap when the
 * chain runs, so it must be set before subscribing. App and user are zipped into a keyed map,
 * which is unpacked to call getMagentoOrderDetailV2. The returned detail then passes through
 * formatItemPrice, which walks items, their options and option values, and the order totals,
 * writing formatted strings back onto the same objects. All formatting goes through one
 * CurrencyFormatterUseCase built from the app repository.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderDetailV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoItemOptionV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderItemOptionV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderItemV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderPriceV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderProductItemV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * Use case class for load order detail for magento application type
 */
public class GetMagentoOrderDetailV2UseCase extends BaseUseCase {

    // input
    private String orderId;

    // use case
    private CurrencyFormatterUseCase mCurrencyFormatter;

    // repository
    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    public GetMagentoOrderDetailV2UseCase(UserRepository userRepository,
                                          AppRepository appRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;

        // The formatter is created once per use case instance, so every result it produces is
        // formatted by this single object.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object object) {
        // The cast is unchecked, so a non-String argument throws ClassCastException here.
        orderId = (String) object;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        Observable<HashMap<String, Object>> combineObservable =
                Observable.zip(jmUserObservable, jmAppObservable, (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });
        return combineObservable
                .flatMap(dataCombined -> {
                    AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
                    UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
                    // orderId is read when this lambda executes, not when the observable is built,
                    // so the latest value set before subscription is used.
                    return mUserRepository.getMagentoOrderDetailV2(appBiz, userBiz, orderId)
                            .flatMap(jmMagentoHistoryOrder -> Observable.just(formatItemPrice(jmMagentoHistoryOrder)));
                });
    }

    /**
     * Mutates the detail in place and returns the same instance. When the order object is null,
     * the detail passes through unchanged. Product lines are formatted with the order-level
     * currency code. When the order gives no code, the code passed on is the empty string.
     */
    private MagentoOrderDetailV2Biz formatItemPrice(MagentoOrderDetailV2Biz detailV2Biz) {
        MagentoOrderItemV2Biz orderItemV2Biz = detailV2Biz.getOrder();
        if (orderItemV2Biz != null) {
            String currencyCode = "";
            if (orderItemV2Biz != null && orderItemV2Biz.getCurrencyCode() != null) {
                currencyCode = orderItemV2Biz.getCurrencyCode();
            }
            if (orderItemV2Biz != null && orderItemV2Biz.getItems() != null) {
                for (MagentoOrderProductItemV2Biz orderProductBiz : orderItemV2Biz.getItems()) {
                    // Example: a price of 10.0 and a row total of 30.0 are formatted separately
                    // with formatPrice, giving a unit string and a line string in the same order
                    // currency.
                    double itemPrice = orderProductBiz.getPrice();
                    double totalPrice = orderProductBiz.getRowTotal();
                    String displayItemPrice = mCurrencyFormatter.formatPrice(itemPrice, currencyCode);
                    String displayTotalPrice = mCurrencyFormatter.formatPrice(totalPrice, currencyCode);
                    //set price display
                    orderProductBiz.setDisplayItemPrice(displayItemPrice);
                    orderProductBiz.setDisplayTotalPrice(displayTotalPrice);
                    //set option price display
                    formatItemOptionPrice(orderProductBiz, currencyCode);
                }
                /*priceTotal Base*/
                for (MagentoOrderPriceV2Biz magentoOrderPriceV2Biz : orderItemV2Biz.getTotals()) {
                    double itemPrice = magentoOrderPriceV2Biz.getPrice();
                    String displayItemPrice;
                    // Example: a total carrying EUR is formatted in EUR even when the order code
                    // is USD. A total whose code is null or empty falls back to USD.
                    if (magentoOrderPriceV2Biz.getCurrencyCode() != null && !magentoOrderPriceV2Biz.getCurrencyCode().isEmpty()) {
                        displayItemPrice = mCurrencyFormatter.formatCartPrice(itemPrice, magentoOrderPriceV2Biz.getCurrencyCode());
                    } else {
                        displayItemPrice = mCurrencyFormatter.formatCartPrice(itemPrice, currencyCode);
                    }
                    magentoOrderPriceV2Biz.setDisplayPrice(displayItemPrice);
                }
            }
        }
        return detailV2Biz;
    }

    /**
     * Formats each option's price string and then its nested option values, all with the order
     * currency passed in. A null or empty price gets an empty display price rather than a
     * formatted zero.
     */
    private void formatItemOptionPrice(MagentoOrderProductItemV2Biz orderItemBiz, String currencyCode) {
        if (orderItemBiz != null) {
            for (MagentoOrderItemOptionV2Biz magentoOrderItemOptionV2Biz : orderItemBiz.getOptions()) {
                if (magentoOrderItemOptionV2Biz.getPrice() != null && !magentoOrderItemOptionV2Biz.getPrice().isEmpty()) {
                    // The price arrives as text and is parsed before formatting; for example,
                    // "12.5" becomes 12.5 and is then passed to formatOrderOptionPrice.
                    Double price = Double.parseDouble(magentoOrderItemOptionV2Biz.getPrice());
                    String formattedPrice = mCurrencyFormatter.formatOrderOptionPrice(price, currencyCode);
                    magentoOrderItemOptionV2Biz.setDisplayPrice(formattedPrice);
                } else {
                    magentoOrderItemOptionV2Biz.setDisplayPrice("");
                }
                // Nested values are formatted after the option itself, with the same currency
                // code.
                formatItemInOptionPrice(magentoOrderItemOptionV2Biz.getOptionValues(), currencyCode);
            }
        }
    }

    /**
     * Applies the same rule one level deeper to option values. A null or empty list returns
     * immediately, leaving nothing to format.
     */
    private void formatItemInOptionPrice(List<MagentoItemOptionV2Biz> magentoItemOptionV2Bizs, String currencyCode) {
        if (magentoItemOptionV2Bizs == null || magentoItemOptionV2Bizs.isEmpty()) {
            return;
        }
        for (MagentoItemOptionV2Biz magentoItemOptionV2Biz : magentoItemOptionV2Bizs) {
            if (magentoItemOptionV2Biz.getPrice() != null && !magentoItemOptionV2Biz.getPrice().isEmpty()) {
                Double price = Double.parseDouble(magentoItemOptionV2Biz.getPrice());
                String formattedPrice = mCurrencyFormatter.formatOrderOptionPrice(price, currencyCode);
                magentoItemOptionV2Biz.setDisplayPrice(formattedPrice);
            } else {
                magentoItemOptionV2Biz.setDisplayPrice("");
            }
        }
    }
}
