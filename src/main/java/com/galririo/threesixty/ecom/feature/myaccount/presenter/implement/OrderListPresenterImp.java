/*
 * Shows a customer's order history on a MyOrderListView, loading either quote orders or product
 * orders depending on the business setting, and separately paging through an order list 12 orders
 * at a time. Every load runs a use case with a subscriber. On success the subscriber maps the
 * result, merges it into an insertion-ordered map keyed by order id, and renders the whole map.
 * That map is the shared state behind rendering, filtering and paging. setView must come before
 * any call that touches the view, and setGeneralSetting decides which source loadOrderList and
 * refreshOrderList use. The next page number is derived from how many orders are held, and a flag
 * set on each response stops further paging.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.IJmOrderBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderListV2Biz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.OrderListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderListView;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.CheckableOption;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderListPresenterImp extends BasePresenter implements OrderListPresenter {

    /**
     * Page size sent with every paged request, and also the size a response must reach to count as
     * a full page; getCurrentPage divides by it, so changing it shifts every computed page number.
     */
    private static final int DEFAULT_PAGE_SIZE = 12;

    private final BaseUseCase mGetMyOrderUseCase;
    private final BaseUseCase mIsQuoteOptionModeOnUseCase;
    private final BaseUseCase mGetQuoteOrderListUseCase;
    private final BaseUseCase mGetMagentoOrderListV2UseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private final GeneralSettingModelDataMapper mSettingModelDataMapper;
    private BusinessSettingModel mSettingModel;
    /**
     * Orders held so far, keyed by order id, and null until the first successful response.
     * LinkedHashMap keeps arrival order, and a repeated id replaces the old model in its original
     * position instead of adding a second entry.
     */
    private Map<String, IOrderModel> mOrderModels;
    private MyOrderListView myOrderListView;

    private int mCurrentPageNumber = 1;
    /**
     * Set by checkEndOfData on each response and reset by clearCurrentOrder; while it is true,
     * loadMagentoOrderNextPage does nothing.
     */
    private boolean isEndOfData = false;

    @Inject
    public OrderListPresenterImp(
            BaseUseCase getMyOrderUseCase,
            BaseUseCase getQuoteOptionModeUseCase,
            BaseUseCase getQuoteOrderListUseCase,
            BaseUseCase getGetMagentoOrderListV2UseCase,
            UserModelDataMapper userModelDataMapper,
            GeneralSettingModelDataMapper settingModelDataMapper) {
        mGetMyOrderUseCase = getMyOrderUseCase;
        mUserModelDataMapper = userModelDataMapper;
        mIsQuoteOptionModeOnUseCase = getQuoteOptionModeUseCase;
        mGetQuoteOrderListUseCase = getQuoteOrderListUseCase;
        mGetMagentoOrderListV2UseCase = getGetMagentoOrderListV2UseCase;
        mSettingModelDataMapper = settingModelDataMapper;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Unsubscribes each of the four use cases this presenter runs.
        mGetMyOrderUseCase.unsubscribe();
        mGetQuoteOrderListUseCase.unsubscribe();
        mGetMagentoOrderListV2UseCase.unsubscribe();
        mIsQuoteOptionModeOnUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MyOrderListView view) {
        this.myOrderListView = view;
    }

    /**
     * A null setting is treated as normal, non-quote mode, the same test loadOrderList and
     * refreshOrderList apply. This calls the view, so setView must already have run.
     */
    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        this.mSettingModel = generalSetting;

        if (mSettingModel != null && mSettingModel.isQuoteRequest()) {
            myOrderListView.renderQuoteModeView();
        } else {
            myOrderListView.renderNormalView();
        }
    }

    /**
     * Shows the full loading state and marks processing before starting the request, then picks
     * quote or product orders by the stored setting; unlike refreshOrderList, it does not consult
     * isReadyToProcess first.
     */
    @Override
    public void loadOrderList() {
        myOrderListView.showLoading();
        updateProcessingStatus(ProcessingState.PROCESSING);

        if (mSettingModel != null && mSettingModel.isQuoteRequest()) {
            loadQuoteOrders();
        } else {
            loadProductOrders();
        }
    }

    /**
     * If the base presenter is not ready, only the pull-to-refresh indicator is dismissed, so it
     * is not left showing. Held orders are not cleared here, so reloaded results merge into the
     * map by order id.
     */
    @Override
    public void refreshOrderList() {
        if (isReadyToProcess()) {
            mProcessingState = ProcessingState.REFRESH;
            myOrderListView.showRefreshView();

            if (mSettingModel != null && mSettingModel.isQuoteRequest()) {
                loadQuoteOrders();
            } else {
                loadProductOrders();
            }
        } else {
            myOrderListView.dismissRefreshView();
        }
    }

    @Override
    public void filterOptionAll() {
        // Before the first successful load there is nothing to show, so the call does nothing.
        if (mOrderModels == null) {
            return;
        }
        myOrderListView.notifyChangedOrderList(
                new ArrayList<>(mOrderModels.values()));
    }

    @Override
    public void filterOptions(List<CheckableOption> selections) {
        // Collects the option strings of checked entries only.
        List<String> selectionValues = new ArrayList<>();
        for (CheckableOption option : selections) {
            if (option.isChecked()) {
                selectionValues.add(option.getOption());
            }
        }

        // With nothing checked, the displayed list is left unchanged rather than emptied.
        if (!selectionValues.isEmpty()) {
            filterBy(selectionValues);
        }
    }

    @Override
    public void loadMagentoOrderList() {
        myOrderListView.showLoading();
        // Starts the paged list over by clearing held orders and the end flag before asking for
        // page 1.
        clearCurrentOrder();

        mGetMagentoOrderListV2UseCase.setParameters(DEFAULT_PAGE_SIZE, 1);
        mGetMagentoOrderListV2UseCase.execute(new GetMagentoOrderSubscriber());
    }

    @Override
    public void loadMagentoOrderNextPage() {
        // All three guards must hold: no request in flight, more data expected, and at least one
        // page already held (an empty map would make the next page 1 again). Example: with 24
        // orders held, getCurrentPage returns 2, so page 3 is requested.
        if (isReadyToProcess() && !isEndOfData &&
                mOrderModels != null && !mOrderModels.isEmpty()) {
            myOrderListView.showLoadingMore();
            int pageNumber = getCurrentPage() + 1;
            updateProcessingStatus(ProcessingState.PROCESSING);

            mGetMagentoOrderListV2UseCase.setParameters(DEFAULT_PAGE_SIZE, pageNumber);
            mGetMagentoOrderListV2UseCase.execute(new GetMagentoOrderSubscriber());
        }
    }

    @Override
    public void refreshMagentoOrderList() {
        // Same as loadMagentoOrderList except that the refresh indicator is shown instead of the
        // loading view.
        myOrderListView.showRefreshView();
        clearCurrentOrder();

        mGetMagentoOrderListV2UseCase.setParameters(DEFAULT_PAGE_SIZE, 1);
        mGetMagentoOrderListV2UseCase.execute(new GetMagentoOrderSubscriber());
    }

    /**
     * private methods
     */

    private void filterBy(List<String> options) {
        // Keeps each held order whose status equals one of the options, ignoring case. An order is
        // added once per matching option, so "pending" and "Pending" in the options would add it
        // twice.
        ArrayList<IOrderModel> filtered = new ArrayList<>();
        List<IOrderModel> models = mOrderModels == null ? new ArrayList<IOrderModel>()
                : new ArrayList<IOrderModel>(mOrderModels.values());
        if (!models.isEmpty()) {
            for (IOrderModel model : models) {
                for (String option : options) {
                    if (model.getStatus().equalsIgnoreCase(option)) {
                        filtered.add(model);
                    }
                }
            }
        }

        // An empty result is still pushed to the view, so the list clears when nothing matches.
        myOrderListView.notifyChangedOrderList(filtered);
    }

    private void loadProductOrders() {
        mGetMyOrderUseCase.execute(new GetOrderSubscriber());
    }

    private void loadQuoteOrders() {
        mGetQuoteOrderListUseCase.execute(new GetOrderSubscriber());
    }

    private void addToOrderListManager(List<IOrderModel> orderModels) {
        if (mOrderModels == null) {
            mOrderModels = new LinkedHashMap<>();
        }

        // This must run before the merge below, because checkEndOfData looks up the last incoming
        // id against orders held from earlier responses only.
        checkEndOfData(orderModels);

        if (orderModels != null && !orderModels.isEmpty()) {
            for (IOrderModel iOrderModel : orderModels) {
                mOrderModels.put(iOrderModel.getOrderId(), iOrderModel);
            }
        }
    }

    private int getCurrentPage() {
        // Gives the last loaded page by rounding the held count up: 12 orders give 1, 13 give
        // ceil(13/12) = 2, and none give 0. Ids repeated across pages collapse in the map and
        // lower this count.
        double value = (mOrderModels == null ? 0 : mOrderModels.size()) * 1.0
                / DEFAULT_PAGE_SIZE;
        return (int) Math.ceil(value);
    }

    private void clearCurrentOrder() {
        if (mOrderModels != null) {
            mOrderModels.clear();
        }
        // Runs before every first-page request, so paging restarts from an empty map with the end
        // flag off.
        isEndOfData = false;
    }

    private void checkEndOfData(List<IOrderModel> orderModels) {
        // End of data is assumed unless the response is a full page whose last id is new. Example:
        // 12 orders with an unseen last id keep paging on, while 7 orders, a null or empty list,
        // or a full page whose last id is already held all stop it.
        isEndOfData = true;

        if (orderModels != null && !orderModels.isEmpty()) {
            IOrderModel lastItem = orderModels.get(orderModels.size() - 1);
            // A short page or an already known last item means there is nothing more to load
            isEndOfData = !(orderModels.size() >= DEFAULT_PAGE_SIZE &&
                    !isLastItemInList(lastItem));
        }
    }

    private boolean isLastItemInList(IOrderModel iOrderModel) {
        // True when this order id is already a key in the held map, meaning it arrived in an
        // earlier response.
        return mOrderModels != null &&
                mOrderModels.containsKey(iOrderModel.getOrderId());
    }

    /**
     * private subscriber
     */

    private class GetOrderSubscriber extends DefaultSubscriber<List<IJmOrderBiz>> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
            myOrderListView.hideLoading();
            myOrderListView.dismissRefreshView();
        }

        @Override
        public void onError(Throwable e) {
            // A missing user opens the login screen that matches the app type, and other app types
            // show nothing. Without a setting, the error falls through to a displayed message.
            if (e instanceof UserNotFoundException && mSettingModel != null) {
                JmConstants.AppType appType = mSettingModel.getAppType();
                switch (appType) {
                    case MAGENTO:
                    case LIGHT_SPEED:
                        myOrderListView.showMagentoLogin();
                        break;
                    case GALRIRIO:
                        myOrderListView.showGalriRioLogin();
                        break;
                    default:
                        break;
                }
            } else {
                myOrderListView.displayMessage(
                        getErrorMessage(myOrderListView.getContext(), e));
            }
            // These resets run on every error path, leaving the presenter ready for the next
            // request with no indicator showing.
            updateProcessingStatus(ProcessingState.DONE);
            myOrderListView.hideLoading();
            myOrderListView.dismissRefreshView();
        }

        @Override
        public void onNext(List<IJmOrderBiz> data) {
            updateProcessingStatus(ProcessingState.DONE);
            myOrderListView.hideLoading();
            myOrderListView.dismissRefreshView();

            // Quote mode is read at response time, so the mapper converts with whatever setting is
            // current.
            boolean isQuoteMode = mSettingModel != null && mSettingModel.isQuoteRequest();

            List<IOrderModel> orderModels;
            orderModels = mUserModelDataMapper.transformHistoryOrders(data, isQuoteMode);
            addToOrderListManager(orderModels);

            // Renders a copy of every held order, not only this response, so refreshes and later
            // pages show the merged list.
            myOrderListView.renderOrderList(
                    new ArrayList<>(mOrderModels.values()));
        }
    }

    /**
     * Handles each page of the paged order list like GetOrderSubscriber, except that a missing
     * user always opens the same login screen regardless of app type.
     */
    private class GetMagentoOrderSubscriber extends DefaultSubscriber<MagentoOrderListV2Biz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
            myOrderListView.hideLoading();
            myOrderListView.dismissRefreshView();
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof UserNotFoundException && mSettingModel != null) {
                myOrderListView.showMagentoLogin();
            } else {
                myOrderListView.displayMessage(
                        getErrorMessage(myOrderListView.getContext(), e));
            }
            updateProcessingStatus(ProcessingState.DONE);
            myOrderListView.hideLoading();
            myOrderListView.dismissRefreshView();
        }

        @Override
        public void onNext(MagentoOrderListV2Biz actionResult) {
            updateProcessingStatus(ProcessingState.DONE);
            myOrderListView.hideLoading();
            myOrderListView.dismissRefreshView();

            List<IOrderModel> orderModels =
                    mUserModelDataMapper.transform2MagentoOrderListItemV2Biz(actionResult);
            // Passing the page through addToOrderListManager also sets isEndOfData, which decides
            // whether the next loadMagentoOrderNextPage call does anything.
            addToOrderListManager(orderModels);

            myOrderListView.renderOrderList(
                    new ArrayList<>(mOrderModels.values()));
        }
    }
}
