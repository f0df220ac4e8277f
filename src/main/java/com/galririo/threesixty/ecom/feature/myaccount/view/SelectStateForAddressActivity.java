/*
 * Lets the user pick a state or region for an address from a searchable list and hands the choice
 * back to the caller. getCallingIntent packs a country code and an optional preselected region
 * into extras. onCreate builds the list in initUI, then initDefaultData reads those extras, asks
 * the injected presenter for that country's regions and marks the preselected one. The presenter
 * answers through renderRegionView, which fills the adapter and scrolls to the marked row. Tapping
 * a row sets RESULT_OK with the chosen region under the same region key and finishes, while the
 * search bar callbacks filter or reset the adapter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectDataForAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.RegionAdapterV2;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchFilterView;

import java.util.List;

import javax.inject.Inject;

public class SelectStateForAddressActivity extends BaseActivity
        implements HasComponent<MyAccountComponent>, SelectDataForAddressView, ActionBarSearchFilterView.Callback {

    @Inject
    SelectDataForAddressPresenter mPresenter;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.actionBarSearchView)
    protected ActionBarSearchFilterView mActionBarSearchView;

    /**
     * Created in initUI and null until then, which is why the search callbacks check it before
     * use.
     */
    RegionAdapterV2 mRegionAdapter;

    /**
     * Region the caller wants preselected; null when none was passed in the extras.
     */
    RegionDataModel.Region mRegion;

    private MyAccountComponent mMyAccountComponent;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_data_for_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        initDefaultData();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mMyAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // Injection has to come before setView, because mPresenter is only assigned once the
        // component has injected this activity.
        getComponent().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public MyAccountComponent getComponent() {
        return mMyAccountComponent;
    }

    public static Intent getCallingIntent(Context context, String countryCode,
                                          RegionDataModel.Region region) {
        Intent intent = new Intent(context, SelectStateForAddressActivity.class);
        Bundle bundle = new Bundle();
        // The result intent built in initUI reuses this region key, so callers read the user's
        // pick back under the same key they sent the preselection with.
        bundle.putString("com.melridex.ecom.countrycode.key", countryCode);
        bundle.putSerializable("com.melridex.ecom.region.key", region);
        intent.putExtras(bundle);
        return intent;
    }

    private void initUI() {
        mRecyclerView.setHasFixedSize(true);
        mActionBarSearchView.setCallback(this);
        mActionBarSearchView.setUpSearchMode();
        mActionBarSearchView.setHintText(getString(R.string.product_search_hint));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The click listener returns the tapped region as the activity result and closes the
        // screen; the index argument is ignored.
        mRegionAdapter = new RegionAdapterV2(this, (index, model) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.melridex.ecom.region.key", model);
            Intent data = new Intent();
            data.putExtras(bundle);
            setResult(Activity.RESULT_OK, data);
            finish();
        });

        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources(), R.drawable.location_divider));
        mRecyclerView.setAdapter(mRegionAdapter);
    }

    protected void initDefaultData() {
        // Assumes the activity was started through getCallingIntent; with no extras the bundle is
        // null and the next line throws.
        Bundle bundle = getIntent().getExtras();
        String countryCode = bundle.getString("com.melridex.ecom.countrycode.key");
        mRegion = (RegionDataModel.Region) bundle.getSerializable("com.melridex.ecom.region.key");

        mPresenter.getRegion(countryCode);

        // Only a preselected region sets an id on the adapter; without one, no row is marked as
        // selected.
        if (mRegion != null) {
            mRegionAdapter.setRegionId(mRegion.getRegionId());
        }
    }

    /**
     * Left empty because this screen lists only regions, so the country, default-value and general
     * render callbacks of SelectDataForAddressView have nothing to show here.
     */
    @Override
    public void renderCountryView(GeneralSettingsModel generalSetting,
                                  List<CountryModel> countryCodes) {
        //Empty
    }

    @Override
    public void renderRegionView(GeneralSettingsModel generalSetting,
                                 List<RegionDataModel.Region> regions) {
        mRegionAdapter.notifyDataSetChanged(regions);
        // Uses the region id set in initDefaultData; for example, if the preselected region ends
        // up at position 12 of the new list, row 12 is scrolled into view.
        int index = mRegionAdapter.getIndexOfRegionSelected();
        mRecyclerView.scrollToPosition(index);
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
        // Empty
    }

    @Override
    public void renderView(GeneralSettingsModel generalSetting) {
        // Empty
    }

    @Override
    public void onSearchWithKeyword(String keyword) {
        // The search callback is registered in initUI before mRegionAdapter is created, so a
        // callback fired during setUpSearchMode could meet a null adapter.
        if (mRegionAdapter != null) {
            mRegionAdapter.filter(keyword);
        }
    }

    @Override
    public void onResetFilter() {
        if (mRegionAdapter != null) {
            mRegionAdapter.resetFilter();
        }
    }

    @Override
    public void onModeChangedToHidden() {
        // Hiding the search bar restores the full, unfiltered region list.
        mRegionAdapter.resetFilter();
    }

    @Override
    public void onModeChangedToSearch() {
        // Do nothing
    }
}
