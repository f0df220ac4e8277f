/*
 * Fetches one order's details for the logged-in user and returns its product lines with a currency
 * symbol attached. The order id must be given through setParameter before the observable runs.
 * buildUseCaseObservable zips the app and user streams, asks the user repository for that order
 * and maps it down to its product list. A fresh currency formatter is built on each call to
 * buildUseCaseObservable.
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
import java.util.List;

import rx.Observable;

public class ViewOrderProductUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    /**
     * Set by setParameter and read only when the zipped app and user values arrive, so the value
     * current at that moment is the one sent to the repository.
     */
    private String orderId;

    public ViewOrderProductUseCase(UserRepository userRepository,
                                   AppRepository appRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setParameter(Object o) {
        // Any non-String argument throws ClassCastException here; null is stored and passed on as
        // the order id.
        orderId = (String) o;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        final CurrencyFormatterUseCase currencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);

        // Emits once both the user and app streams have each produced an item; an error in either
        // ends the stream before the order lookup starts.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmUserObservable, jmAppObservable, (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });

        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            return mUserRepository.getOrderDetails(appBiz, userBiz, orderId)
                    .map((MagentoHistoryOrderBiz jmHistoryOrder) -> {

                        // The emitted value is this product list, not the order itself, so
                        // subscribers receive a List<OrderProductBiz>.
                        List<OrderProductBiz> orderProducts = jmHistoryOrder.getOrderProductBizs();

                        for (OrderProductBiz orderProduct : orderProducts) {
                            orderProduct.setPrice(orderProduct.getPrice());
                            orderProduct.setSubtotal(orderProduct.getSubtotal());

                            // Every product gets the same symbol from the app-wide formatter,
                            // whatever currency code the order carries.
                            orderProduct.setCurrencySymbol(currencyFormatter.getSymbolCurrency());
                        }

                        return orderProducts;
                    });
        });
    }
}
