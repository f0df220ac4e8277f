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
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.CountryAdapterV2;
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

/**
 * Picks one country for an address from a searchable list of the countries the shop delivers to,
 * and hands it back to the caller as the Activity result.
 */
public class SelectCountryForAddressActivity extends BaseActivity
        implements HasComponent<MyAccountComponent>, SelectDataForAddressView, ActionBarSearchFilterView.Callback {

    /**
     * COUNTRY_CODE_KEY carries the preselected country code into this screen, and COUNTRY_KEY
     * carries the chosen CountryModel back in the result Intent. A caller reading the result must
     * use the same key string.
     */
    private static final String COUNTRY_CODE_KEY = "com.melridex.ecom.countrycode.key";
    private static final String COUNTRY_KEY = "com.melridex.ecom.country.key";

    /**
     * Set by getComponent().inject(this) in injectInjector, through
     * SelectCountryForAddressActivity_MembersInjector. It must be set before setView and
     * loadGeneralSettings are called on it.
     */
    @Inject
    SelectDataForAddressPresenter mPresenter;

    /**
     * Both bound fields are set by SelectCountryForAddressActivity$$ViewBinder from their layout
     * ids, and initUI uses them.
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.actionBarSearchView)
    protected ActionBarSearchFilterView mActionBarSearchView;

    /**
     * Created in initUI. It holds the selected code and the current filter, and both the presenter
     * callback and the search callbacks act on it.
     */
    CountryAdapterV2 mCountryAdapter;

    /**
     * Built in injectInjector, so getComponent returns null before that method has run.
     */
    private MyAccountComponent mMyAccountComponent;

    /**
     * countryCode is the country shown as selected; it may be null.
     */
    public static Intent getCallingIntent(Context context, String countryCode) {
        Intent intent = new Intent(context, SelectCountryForAddressActivity.class);
        Bundle bundle = new Bundle();
        // A null countryCode is stored as a null value; initDefaultData then passes that null to
        // setCountrySelected.
        bundle.putString(COUNTRY_CODE_KEY, countryCode);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_data_for_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must run first, because initDefaultData writes the preselected code into the
        // adapter that initUI creates.
        initUI();
        initDefaultData();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The screen's component is built from the application component and this activity's
        // module, then kept so getComponent can hand it out.
        mMyAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // Injection must come before setView, because it is what sets mPresenter; swapping these
        // two lines would call setView on a null field.
        getComponent().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public MyAccountComponent getComponent() {
        return mMyAccountComponent;
    }

    private void initUI() {
        // Fixed size tells RecyclerView that adapter changes do not resize the list view itself,
        // so it can skip a full relayout on item changes.
        mRecyclerView.setHasFixedSize(true);
        mActionBarSearchView.setCallback(this);
        mActionBarSearchView.setUpSearchMode();
        mActionBarSearchView.setHintText(getString(R.string.product_search_hint));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Tapping a row puts that row's CountryModel into a RESULT_OK Intent and closes the
        // screen. The row index is not used.
        mCountryAdapter = new CountryAdapterV2(this, (index, model) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(COUNTRY_KEY, model);
            Intent data = new Intent();
            data.putExtras(bundle);
            setResult(Activity.RESULT_OK, data);
            finish();
        });

        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources(), R.drawable.location_divider));
        mRecyclerView.setAdapter(mCountryAdapter);
    }

    private void initDefaultData() {
        Bundle bundle = getIntent().getExtras();
        // Extras are null when the Intent carries none, for example when the screen is not started
        // through getCallingIntent; then no country is preselected.
        if (bundle != null) {
            mCountryAdapter.setCountrySelected(bundle.getString(COUNTRY_CODE_KEY));
        }
        // Loading is started last, so the adapter and its selected code already exist when
        // renderCountryView is called back.
        mPresenter.loadGeneralSettings();
    }

    @Override
    public void renderCountryView(GeneralSettingsModel generalSetting, List<CountryModel> countries) {
        mCountryAdapter.notifyDataSetChanged(countries);
        // Once the list is filled, this scrolls the preselected country into view, using the
        // position that the adapter looks up from the code set in initDefaultData.
        mRecyclerView.scrollToPosition(mCountryAdapter.getIndexOfCountrySelected());
    }

    /**
     * This screen shows only countries, so the region, settings and default-user callbacks of the
     * shared view interface do nothing here.
     */
    @Override
    public void renderRegionView(GeneralSettingsModel generalSetting, List<RegionDataModel.Region> regions) {
    }

    @Override
    public void renderView(GeneralSettingsModel generalSetting) {
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
    }

    @Override
    public void onSearchWithKeyword(String keyword) {
        // The null check skips filtering if a search callback arrives before initUI has created
        // the adapter.
        if (mCountryAdapter != null) {
            mCountryAdapter.filter(keyword);
        }
    }

    @Override
    public void onResetFilter() {
        if (mCountryAdapter != null) {
            mCountryAdapter.resetFilter();
        }
    }

    @Override
    public void onModeChangedToHidden() {
        // Leaving search mode clears any keyword filter, so the full country list shows again.
        mCountryAdapter.resetFilter();
    }

    @Override
    public void onModeChangedToSearch() {
    }
}
