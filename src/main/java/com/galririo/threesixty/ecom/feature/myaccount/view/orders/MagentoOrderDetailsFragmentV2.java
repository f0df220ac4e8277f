/*
 * Shows one order's details. After injection it reads the order id from its arguments, attaches
 * itself to the presenter and asks it for the order. renderOrder is the view method that takes a
 * loaded order; it stores the order and fills the text fields, both addresses and the item list.
 * renderShareDialog opens a product-selection dialog. When an item is tapped, the item is posted
 * on the default EventBus. showLoading and hideLoading drive the processing overlay.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.order.GotoOrderItemDetailEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderDetailsView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.BaseOrderItemsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoOrderItemsView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.OrderAddressView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder.OrderItemViewBuilder;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MagentoOrderDetailsFragmentV2 extends BaseFragment
        implements MyOrderDetailsView, MagentoOrderItemsView.Callback {

    @Inject
    MyOrderDetailsPresenter orderDetailsPresenter;
    /**
     * Order id read from the arguments in initDefaultData and returned by getOrderDetailsId; it is
     * null until initDefaultData runs.
     */
    private String orderIncrementalId;

    @Bind(R.id.tvOrderId)
    TextView tvOrderId;

    @Bind(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;
    @Bind(R.id.tvShippingMethod)
    TextView tvShippingMethod;

    @Bind(R.id.boxBillingAddress)
    OrderAddressView boxBillingAddress;
    @Bind(R.id.boxShippingAddress)
    OrderAddressView boxShippingAddress;

    @Bind(R.id.boxItemsViewBuilder)
    OrderItemViewBuilder boxItemsViewBuilder;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @Bind(R.id.order_details_container)
    LinearLayout orderDetailLayout;

    @Bind(R.id.tvOrderDate)
    TextView tvOrderDate;
    @Bind(R.id.tvOrderStatus)
    TextView tvOrderStatus;

    /**
     * Last order passed to renderOrder; setupUI reads every displayed value from it.
     */
    private MagentoOrderItemV2Model orderModel;
    /**
     * Built from boxItemsViewBuilder in initDefaultData and used by setupUI to lay out the order's
     * items.
     */
    private BaseOrderItemsViewBehavior mBaseOrderItemsViewBehavior;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_order_details_v2;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return orderDetailsPresenter;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initDefaultData() {
        GAUtils.getInstance().trackScreen("Order details");
        // The id is stored before getOrderDetails runs, so getOrderDetailsId already has it if the
        // presenter asks during that call.
        orderIncrementalId =
                getArguments().getString("this.is.order.details.request.key");

        // The view is attached before the request, so anything the presenter reports back during
        // the request reaches this fragment.
        orderDetailsPresenter.setView(this);
        orderDetailsPresenter.getOrderDetails();
        setTextTitle(getString(R.string.my_account_orders_title_details));
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.MAGENTO_ORDER_DETAILS);
        mBaseOrderItemsViewBehavior = boxItemsViewBuilder.build2();
    }

    @Override
    public void doOnBack() {
        // Coming back to this screen hides the activity's share image and restores this title. The
        // item-detail screen can change both.
        super.doOnBack();
        ((MyAccountActivity) getActivity()).enableDisableImageShare(false);
        setTextTitle(getString(R.string.my_account_orders_title_details));
    }

    @Override
    public void doBackPress() {
        super.doBackPress();
    }

    @Override
    public String getOrderDetailsId() {
        return orderIncrementalId;
    }

    @Override
    public String getDisplayedGrandTotal() {
        return "";
    }

    @Override
    public void renderOrderInfo() {

    }

    @Override
    public void setOrderModel(IOrderModel magentoOrderModel) {

    }

    @Override
    public void renderOrder(MagentoOrderItemV2Model orderModel) {
        // The order is stored before setupUI because setupUI reads only from this field.
        this.orderModel = orderModel;
        setupUI();
    }

    @Override
    public void renderShareDialog(List<MagentoOrderProductItemV2Model> models) {
        // The dialog is added to the fragment manager under the dialog class's simple name as its
        // tag.
        MagentoSelectProductToShareDialog dialog = MagentoSelectProductToShareDialog.newInstance(models);
        dialog.show(getFragmentManager(), MagentoSelectProductToShareDialog.class.getSimpleName());
    }

    @Subscribe
    public void onEvent(BackPressedEvent backPressedEvent) {

    }

    @Subscribe
    public void onEvent(NavigationEvent navigation) {
    }

    @Override
    public void onClickViewItem(MagentoOrderProductItemV2Model model) {
        // The tapped item isn't opened here; it is posted on the default bus, so subscribers to
        // GotoOrderItemDetailEvent receive the model.
        GotoOrderItemDetailEvent gotoOrderItemDetailEvent = new GotoOrderItemDetailEvent(model);
        EventBus.getDefault().post(gotoOrderItemDetailEvent);
    }

    private void setupUI() {
        // The details container becomes visible only once an order has been rendered.
        orderDetailLayout.setVisibility(View.VISIBLE);

        // Prefixes the id with a hash, so id 100000123 shows as #100000123.
        tvOrderId.setText("#" + orderModel.getId());

        tvShippingMethod.setText(orderModel.getShippingTitle());
        tvPaymentMethod.setText(orderModel.getPaymentTitle());
        tvOrderStatus.setText(orderModel.getStatus());
        // Creation time goes through StringUtil.formatMagentoOrderDateV2 rather than being shown
        // as received.
        tvOrderDate.setText(StringUtil.formatMagentoOrderDateV2(orderModel.getCreatedAt()));

        boxBillingAddress.displayOrderAddress(orderModel.getBillingAddress());
        boxShippingAddress.displayOrderAddress(orderModel.getShippingAddress());

        // Passes this fragment as the item callback, which is how taps on items reach
        // onClickViewItem.
        mBaseOrderItemsViewBehavior.displayMagnetoItems(orderModel, getActivity(), this);
    }

    private void setTextTitle(String title) {
        // The title goes through the base fragment's setTitleBar.
        setTitleBar(title);
    }
}
