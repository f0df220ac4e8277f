/*
 * Lists the user's saved addresses and sends add and edit taps to ShippingBillingPresenter.
 * setUpDagger fills the presenter field, and that has to happen before initDefaultData uses it.
 * initDefaultData then sets up the list and adapter, hands this view and the business setting to
 * the presenter, and starts the first load. The presenter answers through renderListAddress,
 * showLoading, hideLoading and showError. A REFRESH_ADDRESS event on the event bus starts the load
 * again.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.AddressAdapter;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class ShippingBillingFragment extends BaseFragment implements ShippingBillingView {

    @Bind(R.id.rcvAddress)
    RecyclerView mRecyclerView;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    ShippingBillingPresenter mShippingBillingPresenter;

    /**
     * This list is given to the adapter when the adapter is built. Later results arrive through
     * renderListAddress and are not added to this list here.
     */
    List<AddressModel> mAddressModels = new ArrayList<>();

    LinearLayoutManager mLayoutManager;
    AddressAdapter mAdapter;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_account_shipping_billing;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mShippingBillingPresenter;
    }


    @Override
    protected void initDefaultData() {
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        // With reverseLayout and stackFromEnd both set, the last adapter item is shown first and
        // the list is anchored at the top.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // A row tap passes that row's AddressModel to the presenter, which opens the edit screen
        // for it.
        mAdapter = new AddressAdapter(mAddressModels, new AddressAdapter.OnAddressItemClick() {
            @Override
            public void onItemClick(int position, AddressModel address) {
                mShippingBillingPresenter.openEditAddress(address);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The business setting is passed only when the host is a BaseActivity. With any other host
        // the presenter gets no setting from here.
        if (getActivity() instanceof BaseActivity)
            mShippingBillingPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        // setView must come before reLoadAddress so the presenter's loading and render callbacks
        // have a view to call.
        mShippingBillingPresenter.setView(this);
        mShippingBillingPresenter.reLoadAddress();
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the application context, not the activity. getActivity must be non-null, so this
        // works only while the fragment is attached.
        return getActivity().getApplicationContext();
    }

    @Override
    public void renderListAddress(List<AddressModel> address) {
        // Uses the adapter's own overload that takes the new list, so the adapter replaces its
        // data and redraws.
        mAdapter.notifyDataSetChanged(address);
    }

    @Override
    public void renderDeleteAddressResponse(Boolean result) {

    }

    @Override
    public void renderDeleteAddressFail(String message) {

    }

    /**
     * The view binder's debouncing listener also routes taps on this id here.
     */
    @OnClick(R.id.tvAddNewAddress)
    public void onCreateAccountClick() {
        mShippingBillingPresenter.openCreateAddress();
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Only REFRESH_ADDRESS does anything. Other event values fall through and are ignored.
        switch (event) {
            case REFRESH_ADDRESS:
                mShippingBillingPresenter.reLoadAddress();
                break;
        }
    }

    @Override
    public void showRefreshingView() {

    }

    @Override
    public void dismissRefreshingView() {

    }
}
