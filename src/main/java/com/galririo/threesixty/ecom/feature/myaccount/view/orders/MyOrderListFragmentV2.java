/*
 * Connects an OrderListPresenter to a pull-to-refresh list of orders. initUI builds the adapter
 * and list, and initDefaultData attaches the view, passes the business setting and starts
 * loadOrderList. The presenter then drives rendering, progress, login navigation and errors
 * through the MyOrderListView methods. The title follows whichever of renderQuoteModeView or
 * renderNormalView ran last and is kept in mTitleId, so doOnBack can restore it.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.OrderListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderListView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.MyOrderListAdapterV2;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

/**
 * The orders (or, in quote mode, the quotes) of a shop account, newest page first, with pull to
 * refresh. A tap on an order opens its details.
 */
public class MyOrderListFragmentV2 extends BaseFragment
        implements MyOrderListView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    OrderListPresenter mOrderPresenter;

    @Bind(R.id.swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    private MyOrderListAdapterV2 mAdapter;
    /**
     * Starts as the orders title, so going back before the presenter picks a mode shows that
     * title.
     */
    private int mTitleId = R.string.my_account_orders_title;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order_list_v2;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mOrderPresenter;
    }

    @Override
    protected void initUI() {
        // This adapter takes no callback, so nothing in this class asks for a next page. Loads
        // come only from loadOrderList and refreshOrderList.
        mAdapter = new MyOrderListAdapterV2(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initDefaultData() {
        // No title is set here; it is applied when the presenter calls one of the render mode
        // methods.
        mOrderPresenter.setView(this);
        if (getBaseActivity() != null) {
            mOrderPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        }
        mOrderPresenter.loadOrderList();
    }

    @Override
    public void doOnBack() {
        // Reapplies the title of the last rendered mode. For example, after renderQuoteModeView it
        // is the quote title.
        setTitleBar(mTitleId);
    }

    @Override
    public void onRefresh() {
        mOrderPresenter.refreshOrderList();
    }

    @Override
    public void renderQuoteModeView() {
        // The id is stored before being shown so that a later doOnBack can reapply it.
        mTitleId = R.string.checkout_label_my_quote;
        setTitleBar(mTitleId);
    }

    @Override
    public void renderNormalView() {
        mTitleId = R.string.my_account_orders_title;
        setTitleBar(mTitleId);
    }

    @Override
    public void renderOrderList(List<IOrderModel> orderModels) {
        mAdapter.notifyDataSetChanged(orderModels);
        // A null or empty list shows tvEmpty. For example, 0 orders shows it and 2 orders hides
        // it, and the adapter still receives the list as passed.
        tvEmpty.setVisibility(orderModels == null || orderModels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyChangedOrderList(List<IOrderModel> orderModels) {
        // Changes redraw the whole list through the same path as a full render.
        renderOrderList(orderModels);
    }

    @Override
    public void showLoadingMore() {
        // Paging progress uses show(), while showLoading uses show2(). hide() in hideLoading is
        // the only call here that clears either.
        viewProcessing.show();
    }

    @Override
    public void showRefreshView() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefreshView() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMagentoLogin() {
        // Login is opened by whoever handles this NavigationEvent, since the fragment only posts
        // it.
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_LOGIN);
    }

    @Override
    public void showGalriRioLogin() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_LOGIN);
    }

    @Override
    public void displayMessage(String message) {
        // Presenter messages are all shown as error bars.
        showError(message);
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
        // A null title is passed, so only the message text is given to the bar.
        MessageBar.showErrorMessage(getActivity(), null, message);
    }
}
