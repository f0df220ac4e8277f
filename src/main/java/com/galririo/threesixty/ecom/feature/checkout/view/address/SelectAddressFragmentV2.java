/*
 * Lists the user's saved addresses during checkout and lets them pick one. initDefaultData reads
 * the address type and the selected id from the arguments, gives the business setting and this
 * view to the injected presenter, and starts the first load. The presenter then calls back into
 * renderListAddress and the loading and refreshing methods. Picking a row closes the fragment and
 * posts an AddressSelectedEvent carrying the address type. Bus events reload the list after
 * address changes, or close the screen when adding a shipping address is requested.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.EditAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToAddShippingAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectAddressToCheckoutView;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.AddressAdapterV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment for Showing All Address.
 */
public class SelectAddressFragmentV2 extends BaseFragment implements SelectAddressToCheckoutView, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.list)
    RecyclerView mRecyclerView;

    @Inject
    SelectAddressToCheckoutPresenter mPresenter;

    @Bind(R.id.boxPullToRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initUI; renderListAddress dereferences it, so list callbacks rely on initUI
     * having already run.
     */
    AddressAdapterV2 mAdapter;

    LinearLayoutManager mLayoutManager;

    /**
     * Starts empty and is handed to the adapter when the adapter is created; later updates go
     * through the adapter's notifyDataSetChanged and clear, not through this field.
     */
    List<AddressModel> mAddressModels = new ArrayList<>();

    /**
     * Empty string when there are no arguments, otherwise the "address_type" argument, which is
     * null if that key is absent; it is copied into every AddressSelectedEvent.
     */
    String mCurrentAddressType;

    /**
     * Null unless the "address_id" argument is present; it is passed to the adapter with each
     * non-empty list.
     */
    String mSelectedAddressId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_address_to_checkout_v2;
    }

    @Override
    protected void setUpDagger() {
        // Fills mPresenter from the ShoppingCartComponent; getPresenter and every handler below
        // read that field.
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void renderListAddress(List<AddressModel> address) {
        // A null or empty result clears the adapter instead of passing it on; for example,
        // reloading after the last address is deleted leaves an empty list.
        if (address != null && !address.isEmpty()) {
            mAdapter.notifyDataSetChanged(address, mSelectedAddressId);
        } else {
            mAdapter.clear();
        }
    }

    @Override
    public void renderDeleteAddressResponse(Boolean result) {
        // A false result shows the failure toast, but the list is reloaded either way so the rows
        // match the presenter's data.
        if (!result) {
            showToastMessage(getString(R.string.text_edit_address_delete_fail));
        }
        mPresenter.reLoadAddress();
    }

    @Override
    public void renderDeleteAddressFail(String message) {
        showToastMessage(message);
    }

    @Override
    public void showRefreshingView() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefreshingView() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showSearchAddress() {
        // Opens the address search in shipping mode with all three optional values null.
        Intent intent = SearchingAddressActivity.getIntentForShipping(getActivity(), null, null, null);
        startActivity(intent);
    }

    @Override
    public void showCreateAddress() {
        Intent intent = SearchingAddressActivity.getCallingIntent(getActivity());
        startActivity(intent);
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
    protected void initUI() {
        super.initUI();
        // Turns pull-to-refresh on and routes the gesture to onRefresh, which asks the presenter
        // to refresh.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        setTitle(getString(R.string.my_account_address_select_address));

        ((BaseActivity) getActivity()).setBackFromView(BackedViews.SELECT_ADDRESS);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new AddressAdapterV2(getActivity(), mAddressModels, new AddressAdapterV2.OnAddressItemClick() {
            @Override
            public void onItemClick(int position, AddressModel address) {
                // Closes this screen first: the removal is committed and the back stack popped.
                // Then the chosen address and mCurrentAddressType go out on the default bus.
                getActivity().getSupportFragmentManager().beginTransaction().remove(SelectAddressFragmentV2.this)
                        .commit();
                getActivity().getSupportFragmentManager().popBackStack();

                AddressSelectedEvent addressSelectedEvent = new AddressSelectedEvent(address, mCurrentAddressType);
                EventBus.getDefault().post(addressSelectedEvent);
            }

            @Override
            public void onDeleteClick(int position, AddressModel address) {
                // The outcome comes back through renderDeleteAddressResponse or
                // renderDeleteAddressFail.
                mPresenter.deletedAddress(address);
            }

            @Override
            public void onEditClick(int position, AddressModel address) {
                //Not allow edit default address from light speed
                if (getBaseActivity().getBusinessSetting() != null &&
                        getBaseActivity().getBusinessSetting().getAppType() == JmConstants.AppType.LIGHT_SPEED &&
                        (address.isDefaultBilling() || address.isDefaultShipping())) {
                    // Reached only when a business setting exists, its app type is LIGHT_SPEED and
                    // the address is default billing or shipping. With a null setting, or a
                    // non-default address, the edit event is posted instead.
                    MessageDialog.newInstance(getContext(), getString(R.string.my_account_address_edit_default),
                            null, true, null).show();
                } else {
                    // The edit request goes out on the bus rather than being handled in this
                    // fragment.
                    EventBus.getDefault().post(new GotoEditAddressEvent(address));
                }
            }
        });
        // Delete is switched off in the adapter for this screen.
        mAdapter.setIsEnableDelete(false);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        Bundle bundle = getArguments();
        // The "" default keeps the type non-null when no arguments are given.
        mCurrentAddressType = "";
        if (bundle != null) {
            mCurrentAddressType = bundle.getString("address_type");
            mSelectedAddressId = bundle.getString("address_id");
        }
        // The business setting is passed only when the host is a BaseActivity; otherwise the
        // presenter does not get it from here.
        if (getActivity() instanceof BaseActivity) {
            mPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }
        mPresenter.setView(this);
        // The presenter reads the same arguments itself, separately from the two fields set above.
        mPresenter.parserBundleData(getArguments());
        mPresenter.loadDefaultAddress();
    }

    @OnClick(R.id.btnAddNewAddress)
    public void onCreateAccountClick() {
        // The presenter decides the next step; showCreateAddress and showSearchAddress are the
        // screens it can open through this view.
        mPresenter.openCreateAddress();
    }

    @Override
    public void onRefresh() {
        mPresenter.refreshAddress();
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Only REFRESH_ADDRESS triggers a reload; every other value is ignored.
        switch (event) {
            case REFRESH_ADDRESS: {
                mPresenter.reLoadAddress();
                break;
            }
        }
    }

    @Subscribe
    public void onEvent(EditAddressEvent event) {
        mPresenter.reLoadAddress();
    }

    @Subscribe
    public void onEvent(GoToAddShippingAddressEvent event) {
        // Uses the same close steps as picking a row, but posts no selection.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitle(getString(R.string.my_account_address_select_address));
    }

    @Override
    public void doOnBack() {
        setTitle(getString(R.string.my_account_address_select_address));
    }

    /**
     * Sets the title bar and shows the back button when the host is a ShoppingCartActivity;
     * onStart and doOnBack both call it so the title comes back after another screen changed it.
     */
    private void setTitle(String title) {
        setTitleBar(title);
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }

}
