/*
 * Loads one order's details for the logged-in user and the app, then turns its amounts into
 * display strings in the order's own currency. Callers must set the order id with setParameter
 * before subscribing, since the repository call reads it only once the user and app have both
 * emitted. formatItemPrice fills in a line total for each product, then the subtotal, discount,
 * tax, shipping and grand total, all on the same order object. The formatter is built once from
 * the app repository and reused.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.OrderProductBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import rx.Observable;

public class GetOrderDetailsUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private CurrencyFormatterUseCase mCurrencyFormatter;

    private String orderId;

    public GetOrderDetailsUseCase(UserRepository userRepository, AppRepository appRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
        this.mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object object) {
        // A non-String argument throws ClassCastException; null is stored and passed to the
        // repository unchanged.
        orderId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        /**
         * get user and app before fetching order details
         */
        Observable<HashMap<String, Object>> combineObservable =
                Observable.zip(jmUserObservable, jmAppObservable, (jmUser, jmApp) -> {
                    // zip waits for both the user and the app, and the keys used here must match
                    // the lookups in the flatMap below.
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });

        /**
         * get order details
         */
        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
            // orderId is read at this point, when the zipped pair arrives, so its value then is
            // the one sent to the repository.
            return mUserRepository.getOrderDetails(appBiz, userBiz, orderId).flatMap(
                    jmMagentoHistoryOrder -> Observable.just(
                            formatItemPrice(jmMagentoHistoryOrder)));
        });

    }

    /**
     * Writes the display strings into the given order and its products in place, then returns the
     * same object.
     */
    private MagentoHistoryOrderBiz formatItemPrice(MagentoHistoryOrderBiz historyOrder) {
        // A single currency code from the order header is used for every amount below, including
        // the product lines.
        String currencyCode = historyOrder.getOrderCurrencyCode();

        if (historyOrder != null && historyOrder.getOrderProductBizs() != null) {
            for (OrderProductBiz orderProductBiz : historyOrder.getOrderProductBizs()) {
                // Each line shows unit price times quantity; for example, price 12.5 with quantity
                // 3 gives 37.5 before formatting.
                double price = orderProductBiz.getPrice() * orderProductBiz.getQuantity();
                String displayPrice = mCurrencyFormatter.formatPrice(price, currencyCode);
                orderProductBiz.setDisplayPrice(displayPrice);
            }
        }

        // Subtotal and tax go through Double.valueOf, while discount, shipping and grand total are
        // unboxed directly with doubleValue.
        historyOrder.setDisplaySubtotalAmount(mCurrencyFormatter.formatPrice(Double.valueOf(historyOrder.getSubtotal()).doubleValue(), currencyCode));

        // Discount alone is formatted with formatCartPrice; every other amount here uses
        // formatPrice.
        historyOrder.setDisplayDiscountAmount(mCurrencyFormatter.formatCartPrice(historyOrder.getDiscountAmount().doubleValue(), currencyCode));

        historyOrder.setDisplayTaxAmount(mCurrencyFormatter.formatPrice(Double.valueOf(historyOrder.getTaxAmount()).doubleValue(), currencyCode));

        historyOrder.setDisplayShippingAmount(mCurrencyFormatter.formatPrice(historyOrder.getShippingAmount().doubleValue(), currencyCode));

        // The grand total shown comes from getGrandTotalVal and is stored with
        // setDisplayedGrandTotal.
        historyOrder.setDisplayedGrandTotal(mCurrencyFormatter.formatPrice(historyOrder.getGrandTotalVal().doubleValue(), currencyCode));

        return historyOrder;
    }
}
