/*
 * Loads the logged-in user's order list and fills in display-ready price strings.
 * buildUseCaseObservable zips the app, user and device-info streams into one map. It then picks
 * one of two repository calls by the app's application type. Each returned list goes through a
 * formatting step that changes its orders in place, using the single currency formatter built in
 * the constructor. setParameter takes nothing.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetOrderListUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final DeviceRepository mDeviceRepository;

    /**
     * Created once from the app repository and shared by every observable this instance builds, so
     * both list branches format with the same formatter.
     */
    private CurrencyFormatterUseCase mCurrencyFormatter;

    @Inject
    public GetOrderListUseCase(AppRepository appRepository,
                               UserRepository userRepository,
                               DeviceRepository deviceRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mDeviceRepository = deviceRepository;

        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    /**
     * No input is needed, because the user, app and device info all come from repositories, so the
     * argument is ignored.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setParameter(Object o) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        Observable<DeviceInfoBiz> jmDeviceInfoObservable = mDeviceRepository.getDeviceInfo();

        // zip emits only after all three sources have emitted, pairing items by position, and an
        // error from any one ends the stream; device info is therefore required even on the branch
        // that never uses it.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmUserObservable,
                jmAppObservable,
                jmDeviceInfoObservable,
                (jmUser, jmApp, jmDeviceInfo) -> {
                    // The string keys here must match the ones read back in flatMap; a mismatched
                    // key yields null, which fails as soon as its fields are read.
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    dataCombined.put("jmDeviceInfo", jmDeviceInfo);
                    return dataCombined;
                });

        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
            DeviceInfoBiz deviceInfoBiz = (DeviceInfoBiz) dataCombined.get("jmDeviceInfo");

            // Application types 1 and 3 load the Magento order history instead
            if (1 != appBiz.getApplicationType() &&
                    3 != appBiz.getApplicationType()) {
                // Any other type, for example 2, fetches the Galririo list, the only repository
                // call here that takes device info.
                return mUserRepository.getGalririoOrderList(appBiz, userBiz, deviceInfoBiz)
                        .flatMap(galririoOrderBizs -> Observable.just(processGalririoOrderList(galririoOrderBizs)));
            }

            return mUserRepository.getMagentoOrderList(appBiz, userBiz)
                    .flatMap(jmMagentoHistoryOrders -> Observable.just(processOrderList(jmMagentoHistoryOrders)));
        });
    }

    /**
     * Changes each order in place and returns the same list instance it received.
     */
    private List<GalririoOrderBiz> processGalririoOrderList(List<GalririoOrderBiz> galririoOrderBizList) {
        for (GalririoOrderBiz galririoOrderBiz : galririoOrderBizList) {
            galririoOrderBiz.setDisplayedTotalPrice(mCurrencyFormatter.formatPrice(Double.valueOf(galririoOrderBiz.getTotalPrice()), galririoOrderBiz.getCurrency()));

            // Orders whose item list is null keep only their formatted total.
            if (galririoOrderBiz.getOrderItemBizs() != null) {
                for (OrderItemBiz orderItemBiz : galririoOrderBiz.getOrderItemBizs()) {
                    orderItemBiz.setDisplayPrice(mCurrencyFormatter.formatPrice(Double.valueOf(orderItemBiz.getPrice()), galririoOrderBiz.getCurrency()));
                    // The line total is price times quantity before formatting, for example price
                    // 3 and quantity 4 give 12, shown in the parent order's currency, as is the
                    // unit price.
                    orderItemBiz.setDisplayTotalPrice(mCurrencyFormatter.formatPrice(Double.valueOf(orderItemBiz.getPrice() * orderItemBiz.getQuantity()), galririoOrderBiz.getCurrency()));
                }
            }
        }

        return galririoOrderBizList;
    }

    /**
     * Sets each Magento order's displayed grand total from its numeric grand total and that
     * order's own currency code; the list is changed in place and returned.
     */
    private List<MagentoHistoryOrderBiz> processOrderList(
            List<MagentoHistoryOrderBiz> magentoHistoryOrderBizs) {
        for (MagentoHistoryOrderBiz magentoHistoryOrderBiz : magentoHistoryOrderBizs) {
            magentoHistoryOrderBiz.setDisplayedGrandTotal(mCurrencyFormatter.formatPrice(magentoHistoryOrderBiz.getGrandTotalVal(), magentoHistoryOrderBiz.getOrderCurrencyCode()));
        }

        return magentoHistoryOrderBizs;
    }

}
