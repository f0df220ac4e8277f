/*
 * Shows saved addresses in a swipeable list with pull-to-refresh and passes each user action to
 * ShippingBillingPresenter. The presenter calls back through the ShippingBillingView methods here
 * to render the list, the result of a deletion, and the loading and refreshing states. The
 * fragment subscribes to the event bus, and the list is reloaded after a delete result and when a
 * REFRESH_ADDRESS or EditAddressEvent arrives.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.EditAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.AddressAdapterV2;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAddressListFragmentV2 extends BaseFragment
        implements ShippingBillingView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled in by the view binder from the layout and cleared to null by unbind.
     */
    @Bind(R.id.list)
    RecyclerView mRecyclerView;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @Bind(R.id.empty_img)
    ImageView mEmptyImage;
    @Bind(R.id.boxPullToRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Injected in setUpDagger through MyAccountComponent and also returned from getPresenter.
     */
    @Inject
    ShippingBillingPresenter mPresenter;

    AddressAdapterV2 mAdapter;
    LinearLayoutManager mLayoutManager;

    /**
     * Passed to the adapter when it is built; later renders update the adapter through its own
     * methods instead of this list.
     */
    List<AddressModel> mAddressModels = new ArrayList<AddressModel>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_account_shipping_billing_v2;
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
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // This fragment is the listener, so a pull gesture calls onRefresh, which asks the
        // presenter for refreshAddress rather than reLoadAddress.
        mSwipeRefreshLayout.setEnabled(true);
        setTitleBar(getString(R.string.my_account_address_title));

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new AddressAdapterV2(getActivity(), mAddressModels,
                new AddressAdapterV2.OnAddressItemClick() {
                    @Override
                    public void onItemClick(int position, AddressModel address) {

                    }

                    @Override
                    public void onDeleteClick(int position, AddressModel address) {
                        mPresenter.deletedAddress(address);
                    }

                    @Override
                    public void onEditClick(int position, AddressModel address) {

                        // Editing is blocked only when a business setting exists, the app type is
                        // LIGHT_SPEED and the address is a default billing or shipping one. In
                        // that case a message dialog is shown and no event is posted; in any other
                        // case GotoEditAddressEvent is posted.
                        if (getBaseActivity().getBusinessSetting() != null
                                && getBaseActivity().getBusinessSetting().getAppType()
                                == JmConstants.AppType.LIGHT_SPEED
                                && (address.isDefaultBilling() || address.isDefaultShipping())) {
                            MessageDialog.newInstance(getContext(),
                                    getString(R.string.my_account_address_edit_default),
                                    null, true, null).show();
                        } else {
                            EventBus.getDefault().post(new GotoEditAddressEvent(address));
                        }
                    }
                });
        // Multiple mode lets several rows stay swiped open at the same time.
        mAdapter.setMode(Attributes.Mode.Multiple);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        // The business setting is only passed on when the host is a BaseActivity; otherwise
        // setGeneralSetting is skipped.
        if (getActivity() instanceof BaseActivity) {
            mPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }

        // setView comes before reLoadAddress so the presenter has a view to render the loaded list
        // into.
        mPresenter.setView(this);

        mPresenter.reLoadAddress();
    }

    @Override
    public void doOnBack() {
        setTitleBar(getString(R.string.my_account_address_title));
        // enableDisableImageClose(false) is called only when the host is MyAccountActivity.
        if (getActivity() instanceof MyAccountActivity) {
            ((MyAccountActivity) getActivity()).enableDisableImageClose(false);
        }
    }

    @Override
    public void renderListAddress(List<AddressModel> address) {
        // A null or empty list clears the adapter and shows the empty image; otherwise the adapter
        // gets the new list and the image is hidden.
        if (address == null || address.isEmpty()) {
            mAdapter.clear();
            mEmptyImage.setVisibility(View.VISIBLE);
        } else {
            mAdapter.notifyDataSetChanged(address);
            mEmptyImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderDeleteAddressResponse(Boolean result) {
        // A false result only adds a toast; the list is reloaded in either case.
        if (!result) {
            showToastMessage(getString(R.string.text_edit_address_delete_fail));
        }
        mPresenter.reLoadAddress();
    }

    @Override
    public void renderDeleteAddressFail(String message) {
        // The error dialog is shown, and the list is reloaded as well.
        MessageDialog.newInstance(getContext(), message,
                null, true, null).show();
        mPresenter.reLoadAddress();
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

    @OnClick(R.id.add_new_address_button)
    public void onCreateAddressClick() {
        mPresenter.openCreateAddress();
    }

    @Override
    public void onRefresh() {
        mPresenter.refreshAddress();
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Only REFRESH_ADDRESS triggers a reload; any other value is ignored.
        switch (event) {
            case REFRESH_ADDRESS:
                mPresenter.reLoadAddress();
                break;
        }
    }

    /**
     * Every EditAddressEvent reloads the list, whatever it contains.
     */
    @Subscribe
    public void onEvent(EditAddressEvent event) {
        mPresenter.reLoadAddress();
    }

}
