/*
 * Lists one order's products in a RecyclerView and shows its grand total exactly as passed in.
 * initDefaultData reads the arguments, fills the total and asks ViewOrderProductPresenter to load
 * the products by order id. The presenter answers through ViewOrderProductView:
 * renderOrderProducts hands the list to the adapter built in initUI, and showLoading, hideLoading
 * and showError drive the processing view and the error bar.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ViewOrderProductPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ViewOrderProductView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.ViewOrderProductAdapter;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.OrderProductModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

/**
 * The products of one order, with the order's grand total. The order id and the total come in the
 * arguments.
 */
public class ViewOrderProductFragment extends BaseFragment implements ViewOrderProductView {

    /**
     * These keys are package-private so classes in this package can fill the arguments Bundle with
     * the same keys. The total is read as a String and shown as it is, with no number formatting.
     */
    static final String ORDER_ID_KEY = "com.melridex.ecom.order.id.key";
    static final String GRAND_TOTAL_KEY = "com.melridex.ecom.grand.total.display";

    @Inject
    ViewOrderProductPresenter mPresenter;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tvGrandTotal)
    TextView tvGrandTotal;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    private ViewOrderProductAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_order_product;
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
        return mPresenter;
    }

    @Override
    protected void initUI() {
        setTitleBar(R.string.order_items_text);
        // The adapter exists only from this point on, so renderOrderProducts must not be reached
        // before initUI has run.
        mAdapter = new ViewOrderProductAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        // The view is attached before loading so the presenter has a target for its callbacks.
        mPresenter.setView(this);
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and the total keeps the layout's text. A missing key
        // gives null, which TextView shows as empty text.
        if (bundle != null) {
            tvGrandTotal.setText(bundle.getString(GRAND_TOTAL_KEY));
            mPresenter.loadOrderProducts(bundle.getString(ORDER_ID_KEY));
        }
    }

    @Override
    public void doOnBack() {
        setTitleBar(R.string.order_items_text);
    }

    @Override
    public void renderOrderProducts(List<OrderProductModel> products) {
        mAdapter.setItems(products);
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
        MessageBar.showErrorMessage(getActivity(), null, message);
    }
}
