/*
 * Loads and shows the details of one order for the order-details screen. getOrderDetails reads the
 * order id from the view, runs the V2 detail use case, and its subscriber maps the result, caches
 * it in mMagentoOrderItemV2Model and hands it to the view. getProductToShare works from that
 * cache, and viewOrderProduct posts an event carrying the view's order id and displayed total.
 * setView must receive a MyOrderDetailsView, because the view is cast.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderDetailV2Biz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.events.myaccount.ViewOrderProductEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderDetailsView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.melridex.common.ProcessingState;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyOrderDetailsPresenterImp extends BasePresenter implements MyOrderDetailsPresenter {

    private final BaseUseCase mGetOrderDetailsUseCase;
    /**
     * The only use case run by getOrderDetails; its result is handled by
     * GetOrderDetailsV2Subscriber.
     */
    private final BaseUseCase mGetMagentoOrderDetailV2UseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    //value
    private IOrderModel mOrder;
    private MyOrderDetailsView mMyOrderDetailsView;

    /**
     * Null until the first successful V2 load, so getProductToShare does nothing before then.
     */
    private MagentoOrderItemV2Model mMagentoOrderItemV2Model;

    @Inject
    public MyOrderDetailsPresenterImp(BaseUseCase getOrderDetailsUseCase, BaseUseCase getMagentoOrderDetailV2UseCase,
                                      UserModelDataMapper userModelDataMapper) {
        mGetOrderDetailsUseCase = getOrderDetailsUseCase;
        mGetMagentoOrderDetailV2UseCase = getMagentoOrderDetailV2UseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetOrderDetailsUseCase.unsubscribe();
        mGetMagentoOrderDetailV2UseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull LoadDataView view) {
        // The cast throws ClassCastException if any other LoadDataView is passed.
        this.mMyOrderDetailsView = (MyOrderDetailsView) view;
    }

    @Override
    public void getOrderDetails() {
        mMyOrderDetailsView.showLoading();

        // The id is read from the view each time, so a reload follows whatever id the view
        // currently holds.
        mGetMagentoOrderDetailV2UseCase.setParameter(mMyOrderDetailsView.getOrderDetailsId());
        mGetMagentoOrderDetailV2UseCase.execute(new GetOrderDetailsV2Subscriber());
    }

    /**
     * Maps a history order into an IOrderModel and gives it to the view before renderOrderInfo, so
     * rendering finds the model already set.
     */
    private class GetOrderDetailsSubscriber extends DefaultSubscriber<MagentoHistoryOrderBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
            mMyOrderDetailsView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);

            // The raw throwable message goes to the view and may be null.
            e.printStackTrace();

            mMyOrderDetailsView.showError(e.getMessage());
            mMyOrderDetailsView.hideLoading();
        }

        @Override
        public void onNext(MagentoHistoryOrderBiz order) {
            updateProcessingStatus(ProcessingState.DONE);
            mMyOrderDetailsView.hideLoading();
            mOrder = mUserModelDataMapper.transform(order);
            mMyOrderDetailsView.setOrderModel(mOrder);
            mMyOrderDetailsView.renderOrderInfo();
        }
    }

    private class GetOrderDetailsV2Subscriber extends DefaultSubscriber<MagentoOrderDetailV2Biz> {

        @Override
        public void onCompleted() {
            // On success, onNext runs before this, so DONE is set and hideLoading is called in
            // both methods.
            updateProcessingStatus(ProcessingState.DONE);
            mMyOrderDetailsView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);

            e.printStackTrace();

            mMyOrderDetailsView.showError(e.getMessage());
            mMyOrderDetailsView.hideLoading();
        }

        @Override
        public void onNext(MagentoOrderDetailV2Biz orderDetailV2Biz) {
            updateProcessingStatus(ProcessingState.DONE);
            mMyOrderDetailsView.hideLoading();

            // Only the order inside the result is mapped; the same mapped model is both cached and
            // rendered.
            MagentoOrderItemV2Model orderItemModel = mUserModelDataMapper.transform(orderDetailV2Biz.getOrder());

            mMagentoOrderItemV2Model = orderItemModel;

            mMyOrderDetailsView.renderOrder(orderItemModel);
        }
    }

    @Override
    public void viewOrderProduct() {
        // Posted on the default EventBus, so any registered subscriber for ViewOrderProductEvent
        // receives it.
        EventBus.getDefault().post(new ViewOrderProductEvent(mMyOrderDetailsView.getOrderDetailsId()
            , mMyOrderDetailsView.getDisplayedGrandTotal()));
    }

    @Override
    public void getProductToShare() {
        if(mMagentoOrderItemV2Model != null){
            // Only the item list of the cached order is passed to the share dialog.
            mMyOrderDetailsView.renderShareDialog(mMagentoOrderItemV2Model.getItems());
        }
    }
}
