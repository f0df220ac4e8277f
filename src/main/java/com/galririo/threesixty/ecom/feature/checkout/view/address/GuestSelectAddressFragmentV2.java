/*
 * Lets a guest shopper pick a checkout address from a list, or add or edit one. The addresses,
 * selected id, address type and customer come from the fragment arguments in initDefaultData,
 * which also wires the injected presenter to this view. If no addresses arrive, the create-address
 * screen opens at once. Choosing a row closes this screen and posts an AddressSelectedEvent.
 * EventBus events from other screens add, update or reload rows, and an edit is broadcast back as
 * the adapter's full list.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.GuestAddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.UpdateGuestAddressEvent;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.EditAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToAddShippingAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.GuestSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectAddressToCheckoutView;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.AddressAdapterV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GuestSelectAddressFragmentV2 extends BaseFragment implements SelectAddressToCheckoutView,
        SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.list)
    RecyclerView mRecyclerView;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.boxPullToRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    GuestSelectAddressToCheckoutPresenter mPresenter;

    LinearLayoutManager mLayoutManager;

    AddressAdapterV2 mAdapter;

    /**
     * Replaced by the wrapper's list when the arguments carry addresses; otherwise it stays an
     * empty list.
     */
    List<AddressModel> mAddressModels = new ArrayList<>();

    /**
     * Starts empty and is replaced by a clone of the wrapper from the arguments, so this screen
     * does not work on the instance held in the bundle.
     */
    WrapperAddress mWrapperAddress = new WrapperAddress();

    String mCurrentAddressType;
    String mSelectedAddressId;
    UserModel mUserModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_address_to_checkout_v2;
    }

    @Override
    protected void setUpDagger() {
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

    /**
     * Passes the selected id along with a non-empty list; a null or empty list clears the adapter
     * instead.
     */
    @Override
    public void renderListAddress(List<AddressModel> address) {
        if (address != null && !address.isEmpty()) {
            mAdapter.notifyDataSetChanged(address, mSelectedAddressId);
        } else {
            mAdapter.clear();
        }
    }

    /**
     * A false result only adds a failure toast; the list is reloaded in both cases.
     */
    @Override
    public void renderDeleteAddressResponse(Boolean result) {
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
    }

    @Override
    public void dismissRefreshingView() {
    }

    @Override
    public void showSearchAddress() {
        Intent intent = SearchingAddressActivity.getIntentForShipping(getActivity(),
                null,
                null, null);
        startActivity(intent);
    }

    @Override
    public void showCreateAddress() {
        // mUserModel comes from the arguments and stays null when the fragment was created without
        // a bundle.
        Intent intent = SearchingAddressActivity.getIntentForGuest(getActivity(), mUserModel);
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
        // Turns off the pull gesture, so a user swipe does not reach onRefresh.
        mSwipeRefreshLayout.setEnabled(false);

        setTitle(getString(R.string.my_account_address_select_address));
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.SELECT_ADDRESS);

        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter starts with an empty list; rows arrive later through renderListAddress or
        // the add and edit events.
        mAdapter = new AddressAdapterV2(getActivity(), new ArrayList<AddressModel>(), new AddressAdapterV2.OnAddressItemClick() {
            @Override
            public void onItemClick(int position, AddressModel address) {
                // Selecting a row closes this screen first: it removes the fragment and pops the
                // back stack, then posts the chosen address.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .remove(GuestSelectAddressFragmentV2.this).commit();
                getActivity().getSupportFragmentManager().popBackStack();
                address.setGuestId(address.getGuestId());
                // The event is tagged with the address type read from the arguments, which is an
                // empty string when there were no arguments.
                AddressSelectedEvent addressSelectedEvent = new AddressSelectedEvent(address, mCurrentAddressType);
                EventBus.getDefault().post(addressSelectedEvent);
            }

            @Override
            public void onDeleteClick(int position, AddressModel address) {

            }

            // Editing is handed to whoever subscribes to GotoEditAddressEvent; the result comes
            // back as an EditAddressEvent.
            @Override
            public void onEditClick(int position, AddressModel address) {
                EventBus.getDefault().post(new GotoEditAddressEvent(address));
            }
        });
        // The swipe mode lets more than one row be swiped open at the same time.
        mAdapter.setMode(Attributes.Mode.Multiple);
        mAdapter.setIsEnableDelete(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        Bundle bundle = getArguments();
        mCurrentAddressType = "";
        if (bundle != null) {
            // With a bundle, a missing key yields null here, replacing the empty default.
            mCurrentAddressType = bundle.getString("address_type");
            mSelectedAddressId = bundle.getString("address_id");
            mUserModel = (UserModel) bundle.getSerializable("customer_model");
            WrapperAddress wrapperAddress = (WrapperAddress) bundle.getSerializable("address_model");
            mWrapperAddress = (WrapperAddress) wrapperAddress.clone();
        }

        if (getActivity() instanceof BaseActivity) {
            mPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }
        // The view is attached before parserBundleData, so that the presenter already has its view
        // when it parses the arguments.
        mPresenter.setView(this);

        mPresenter.parserBundleData(getArguments());
        if (mWrapperAddress != null && mWrapperAddress.getAddressModels() != null && !mWrapperAddress.getAddressModels().isEmpty()) {
            mAddressModels = mWrapperAddress.getAddressModels();
            renderListAddress(mWrapperAddress.getAddressModels());
        } else {
            // The guest address screen opens at once only when no addresses were supplied.
            showCreateAddress();
        }
    }

    /**
     * Leaves the choice of the next screen to the presenter.
     */
    @OnClick(R.id.btnAddNewAddress)
    public void onCreateAccountClick() {
        mPresenter.openCreateAddress();
    }

    @Override
    public void onRefresh() {
        mPresenter.reLoadAddress();
    }

    /**
     * Only REFRESH_ADDRESS reloads; any other value is ignored.
     */
    @Subscribe
    public void onEvent(MyAddressEvent event) {
        switch (event) {
            case REFRESH_ADDRESS:
                mPresenter.reLoadAddress();
                break;
        }
    }

    /**
     * Closes this screen the same way a row selection does, but posts no selection.
     */
    @Subscribe
    public void onEvent(GoToAddShippingAddressEvent event) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Subscribe
    public void onEvent(GuestAddressAddedEvent event) {
        // The new guest address is appended to the adapter directly, with no reload from the
        // presenter.
        mAdapter.add(event.getAddressModel());
    }

    /**
     * The adapter is updated first, so the UpdateGuestAddressEvent carries the list that already
     * includes the edit.
     */
    @Subscribe
    public void onEvent(EditAddressEvent event) {
        mAdapter.update(event.getAddressModel());
        EventBus.getDefault().post(new UpdateGuestAddressEvent(mAdapter.getData()));
    }

    /**
     * The title is set again here and in doOnBack, so it comes back when this fragment becomes
     * visible again.
     */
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
     * Always sets the title bar; the back button is shown only when the host is a
     * ShoppingCartActivity.
     */
    private void setTitle(String title) {
        setTitleBar(title);

        if (getActivity() instanceof ShoppingCartActivity){
            ((ShoppingCartActivity)getActivity()).displayBackButton();
        }
    }

}
