/*
 * A dialog that lists the customer's addresses for checkout, marked deprecated. setUpDagger builds
 * its own ShoppingCartComponent, which getComponent returns. initUI first reads the address type
 * and injects, then sets up the list and asks the presenter to load addresses. The presenter
 * answers through renderListAddress and can close the dialog through dismissView. Tapping a row
 * hands the address and type to the presenter, and the add button swaps this dialog for an
 * add-address dialog.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.AddressAdapter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SelectAddressView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerShoppingCartComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class SelectAddressFragment extends BaseDialogFragment
        implements HasComponent<ShoppingCartComponent>, SelectAddressView {

    @Bind (R.id.rcvAddress) RecyclerView mRecyclerView;
    @Inject SelectAddressPresenter mSelectAddressPresenter;

    AddressAdapter mAdapter;
    String addressType;
    /**
     * Null until setUpDagger builds it, so getComponent returns null before that point.
     */
    private ShoppingCartComponent shoppingCartComponent;

    @Override
    public ShoppingCartComponent getComponent() {
        return shoppingCartComponent;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setUpDagger() {
        GalriRioApplication galriRioApplication = (GalriRioApplication) getActivity().getApplication();
        // Combines the application-wide component with an ActivityModule for the host activity.
        shoppingCartComponent = DaggerShoppingCartComponent.builder()
                .applicationComponent(galriRioApplication.getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build();
        getComponent().inject(this);
    }

    @Override
    protected void initUI() {
        // initialize must run first: it reads the address type and injects the presenter that
        // initDefaultData then uses.
        initialize();
        initDefaultData();
    }

    @Override
    protected void initData() {
        mSelectAddressPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_address_to_checkout;
    }

    @Override
    protected int getDialogAnimation() {
        return R.style.ShoppingCartTheme_Animation;
    }

    @Override
    protected int getDialogStyle() {
        return STYLE_NO_FRAME;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void renderListAddress(List<AddressModel> address) {
        mAdapter.notifyDataSetChanged(address);
    }

    @Override
    public void dismissView() {
        this.dismiss();
    }

    @OnClick (R.id.btnAddAddress)
    public void onClickAddNewAddress() {
        // Dismisses this dialog before showing the add-address dialog, so the two are not stacked.
        dismissView();
        gotoAddNewAddress();
    }

    @OnClick (R.id.btnBack)
    public void onClickBack() {
        this.dismiss();
    }

    protected void initDefaultData() {
        KeyboardUtils.hideKeyboard(getActivity());
        // The RecyclerView's size does not change when the adapter content changes.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Reverse layout fills the list from the bottom up, so the first address sits at the
        // bottom, and stackFromEnd anchors the rows to the bottom edge.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // The lambda reads addressType when a row is tapped, not when the adapter is built.
        mAdapter = new AddressAdapter(new ArrayList<AddressModel>(), (position, address) ->
                mSelectAddressPresenter.addressSelected(address, addressType));
        mRecyclerView.setAdapter(mAdapter);
        mSelectAddressPresenter.setView(this);
        // The result arrives asynchronously through renderListAddress; until then the adapter's
        // list is empty.
        mSelectAddressPresenter.loadListAddress();
    }

    private void initialize() {
        // getArguments() must not be null here; the type itself is null if the key is missing.
        addressType = getArguments().getString("address_type");
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    private void gotoAddNewAddress() {
        AddAddressToCheckoutFragment addAddressToCheckoutFragment =
                new AddAddressToCheckoutFragment();
        addAddressToCheckoutFragment.setContext(getActivity());
        Bundle bundle = new Bundle();
        // The address type is passed on under the same key, so the add-address dialog receives the
        // same type this one was opened with.
        bundle.putString("address_type", addressType);
        addAddressToCheckoutFragment.setArguments(bundle);
        addAddressToCheckoutFragment.show(getFragmentManager(), SelectAddressFragment.class
                .getName());
    }
}
