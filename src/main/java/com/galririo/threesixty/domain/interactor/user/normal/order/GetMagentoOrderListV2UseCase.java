/*
 * Pairs the logged-in user with the app record, requests one page of Magento order history for
 * that pair, and fills in a display price for each returned order from its grand total and
 * currency code. Callers pass page size and page number through setParameters before subscribing,
 * because the repository request reads those fields only when the user/app pair arrives. The
 * currency formatter is built once from the app repository and reused for every order.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderListV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderListItemV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetMagentoOrderListV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final DeviceRepository mDeviceRepository;

    private CurrencyFormatterUseCase mCurrencyFormatter;

    /**
     * Page size and page number are set only by setParameters and stay at 0 until it is called.
     */
    private int mPageSize;
    private int mPageNumber;

    @Inject
    public GetMagentoOrderListV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            DeviceRepository deviceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
        this.mDeviceRepository = deviceRepository;
        this.mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // Expects at least two arguments, both boxed Integers: a missing argument throws
        // ArrayIndexOutOfBoundsException, a null throws NullPointerException on unboxing, and
        // another type throws ClassCastException.
        mPageSize = (int) objects[0];
        mPageNumber = (int) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        /**
         * get user and app before fetching order list
         */
        Observable<HashMap<String, Object>> combineObservable =
                Observable.zip(jmUserObservable, jmAppObservable, (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });

        /**
         * get order list
         */
        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
            // The order page is requested per zipped pair, and the result is mapped to a single
            // emission of the same list after its prices are filled in.
            return mUserRepository.getMagentoOrderListV2(appBiz, userBiz, mPageSize, mPageNumber)
                    .flatMap(jmMagentoHistoryOrders -> Observable.just(
                            processOrderList(jmMagentoHistoryOrders)));
        });
    }

    /**
     * Mutates the orders in place and returns the same object; an empty order list passes through
     * unchanged, while each order needs a non-null grand total for doubleValue.
     */
    private MagentoOrderListV2Biz processOrderList(MagentoOrderListV2Biz magentoHistoryOrderBizs) {
        List<MagentoOrderListItemV2Biz> orders = magentoHistoryOrderBizs.getOrders();
        for (MagentoOrderListItemV2Biz orderListItemV2Biz : orders) {
            orderListItemV2Biz.setDisplayPrice(mCurrencyFormatter.formatPrice(
                    orderListItemV2Biz.getGrandTotal().doubleValue(),
                    orderListItemV2Biz.getCurrencyCode()));
        }
        return magentoHistoryOrderBizs;
    }

}
