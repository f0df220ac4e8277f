/*
 * Shows a module's locations as a divided, tappable list and relays location data and
 * current-location outcomes to other screens over the default EventBus. The creation arguments
 * carry the module id and a home-as-up flag. initDefaultData reads them, binds the presenter and
 * asks it for the module's locations, and the presenter answers through renderLocation,
 * renderMapLocation and the success or failure callbacks. Lifecycle callbacks are passed on to the
 * presenter. LocationEvent requests go through a fine-location permission check, which asks for
 * the permission with request code 2 when it is missing and retries when the result arrives.
 */
package com.galririo.threesixty.ecom.feature.location.view.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.location.DisplayStoreBusEvent;
import com.galririo.threesixty.ecom.events.location.LocationEvent;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationListView;
import com.galririo.threesixty.ecom.feature.location.view.LocationDetailActivity;
import com.galririo.threesixty.ecom.feature.location.view.adapter.LocationAdapter;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;
import com.galririo.threesixty.ecom.view.listener.LocationListListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationListFragment extends BaseFragment implements LocationListView {

    /**
     * Filled by setUpDagger through LocationComponent; every lifecycle relay below dereferences
     * it.
     */
    @Inject
    LocationListPresenter mPresenter;

    /**
     * Replaced by renderLocation only when the list does not have exactly one entry; the
     * single-location path leaves it unchanged.
     */
    List<LocationDataModuleModel> mLocationDataModuleModels = new ArrayList<>();

    LocationAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Read from the arguments, then passed to the presenter and into every detail-screen intent.
     */
    String mModuleId;
    /**
     * Read from the arguments; renderLocation passes its inverse to the detail screen when it
     * skips the list.
     */
    private boolean mShowHomeAsUpButton;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * The two keys written here must match the ones initDefaultData reads, or the module id comes
     * back null and the flag false.
     */
    public static LocationListFragment newInstance(String moduleId, boolean isShowHomeAsUpButton) {
        LocationListFragment fragment = new LocationListFragment();
        Bundle extras = new Bundle();
        extras.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        extras.putBoolean("com.melridex.ecom.isShowHomeAsUpButton.key", isShowHomeAsUpButton);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location_list;
    }

    @Override
    protected void setUpDagger() {
        getComponent(LocationComponent.class).inject(this);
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
        // Tells RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Only item taps do anything: they open the detail screen with false as the third argument
        // and the current module id. Call-us and opening-hours taps are ignored here.
        mAdapter = new LocationAdapter(getActivity(), new LocationListListener() {
            @Override
            public void onItemClick(int position, LocationDataModuleModel data) {
                Intent intent;
                intent = LocationDetailActivity.getCallingIntent(getActivity(), data, false, mModuleId);
                startActivity(intent);
            }

            @Override
            public void onCallUsClick(int position, LocationDataModuleModel data) {
            }

            @Override
            public void onOpeningHoursClick(int position, LocationDataModuleModel data) {

            }
        });
        mRecyclerView.addItemDecoration(
                new SimpleDividerItemDecoration(getResources(), R.drawable.location_divider));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        // Null when the fragment was built without newInstance; mModuleId then stays null and is
        // still passed to getModuleById.
        Bundle extras = getArguments();
        if (extras != null) {
            mModuleId = extras.getString("MODULE_ID_BUNDLE_KEY");
            mShowHomeAsUpButton = extras.getBoolean("com.melridex.ecom.isShowHomeAsUpButton.key");
        }

        // The view is attached before the fetch so the presenter has somewhere to deliver
        // renderLocation.
        mPresenter.setView(this);
        mPresenter.getModuleById(mModuleId);
        mPresenter.initLocationService(getActivity());
    }

    /**
     * A list of 1 opens the detail screen and finishes the host. A null list, 0 entries or 3
     * entries all take the else branch and go to the adapter as-is.
     */
    @Override
    public void renderLocation(List<LocationDataModuleModel> locationDataModuleModels) {
        // A single location opens its detail screen directly
        if (locationDataModuleModels != null && locationDataModuleModels.size() == 1) {
            // The flag is inverted here: a list opened with home-as-up false tells the detail
            // screen true.
            Intent intent = LocationDetailActivity.getCallingIntent(getActivity(),
                    locationDataModuleModels.get(0),
                    !mShowHomeAsUpButton,
                    mModuleId);
            startActivity(intent);
            // Finishing the host means Back from the detail screen does not return to a one-item
            // list.
            getActivity().finish();
        } else {
            mLocationDataModuleModels = locationDataModuleModels;
            mAdapter.notifyDataSetChanged(locationDataModuleModels);
        }
    }

    @Override
    public void renderMapLocation(List<LocationDataModuleModel> locationDataModuleModels) {
        // Handed on unchanged to any DisplayStoreBusEvent subscriber, such as
        // LocationMapFragment's handler.
        EventBus.getDefault().post(new DisplayStoreBusEvent(locationDataModuleModels));

    }

    @Override
    public void renderOpeningHoursDialog(LocationDataModuleModel location) {

    }

    @Override
    public void notifyDataSetChanged(List<LocationDataModuleModel> locationDataModuleModels) {
        mAdapter.notifyDataSetChanged(locationDataModuleModels);
    }

    @Override
    public void showErrorGetCurrentLocationView() {
        EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION_FAIL);
    }

    @Override
    public void showSuccessGetCurrentLocationView() {
        EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION_SUCCESS);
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

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the current location on every start, not only the first one.
        mPresenter.updateCurrentLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    /**
     * Manual and automatic requests take the same permission-gated path. Other values, including
     * the success and failure events this fragment posts itself, are ignored.
     */
    @Subscribe
    public void onEvent(LocationEvent event) {
        if (LocationEvent.GET_CURRENT_LOCATION == event) {
            getCurrentLocation();
        } else if (LocationEvent.AUTO_GET_CURRENT_LOCATION == event) {
            getCurrentLocation();
        }
    }

    private void getCurrentLocation() {
        if (!canAccessLocation()) {
            // Code 2 is matched in onRequestPermissionsResult; the presenter is only asked for a
            // location once the permission exists.
            requestPermissions(PermissionRequestCallback.LOCATION_PERMS, 2);
        } else {
            mPresenter.getCurrentLocation();
        }
    }

    private boolean canAccessLocation() {
        // Only fine location counts, so a coarse-only grant is treated as no access.
        return AndroidHelper.hasPermission(
                getActivity(), "android.permission.ACCESS_FINE_LOCATION");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored after the super call.
        switch (requestCode) {
            case 2: {
                // Checks the permission again instead of reading grantResults, so a denial
                // reports a failed location request.
                if (canAccessLocation()) {
                    mPresenter.getCurrentLocation();
                } else {
                    showErrorGetCurrentLocationView();
                }
                break;
            }
        }
    }

}
