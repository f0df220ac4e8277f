/*
 * Lists countries in a RecyclerView backed by CountryAdapterV2, with SelectDataForAddressPresenter
 * as its data source. initDefaultData asks the presenter to load the general settings, and
 * renderCountryView puts the countries it receives into the adapter. The loading, error, region,
 * default-value and settings callbacks do nothing, and picking a country has no effect.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectDataForAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.CountryAdapterV2;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class SelectDataForAddressFragment extends BaseFragment implements SelectDataForAddressView {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    SelectDataForAddressPresenter mPresenter;

    CountryAdapterV2 mCountryAdapter;

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        mPresenter.loadGeneralSettings();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip a full layout pass for them.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mCountryAdapter = new CountryAdapterV2(getActivity(), new CountryAdapterV2.
                CountryCallBack() {
            @Override
            public void onItemSelected(int position, CountryModel country) {

            }
        });

        // Draws the location_divider drawable between rows.
        mRecyclerView.addItemDecoration(
                new SimpleDividerItemDecoration(getResources(), R.drawable.location_divider));
        mRecyclerView.setAdapter(mCountryAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_data_address;
    }

    /**
     * The view is attached to the presenter here, straight after injection, which this fragment's
     * setUpDagger always does in that order.
     */
    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void showLoading() {
        // no-op
    }

    @Override
    public void hideLoading() {
        // no-op
    }

    @Override
    public void showError(String message) {
        // no-op
    }

    @Override
    public void renderCountryView(GeneralSettingsModel settings, List<CountryModel> countries) {
        // The settings argument is not used; only the country list reaches the adapter.
        mCountryAdapter.notifyDataSetChanged(countries);
    }

    @Override
    public void renderRegionView(GeneralSettingsModel settings, List<RegionDataModel.Region> regions) {

    }

    @Override
    public void renderView(GeneralSettingsModel settings) {

    }

    @Override
    public void renderDefaultValue(UserModel userModel) {

    }
}
