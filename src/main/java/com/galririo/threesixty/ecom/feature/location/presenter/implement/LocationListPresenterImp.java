/*
 * Drives the store list screen from two sources: one module request and the device-location
 * callbacks of the base presenter. getModuleById shows loading and runs the use case. Its
 * subscriber replaces mLocations, applies distances from mCurrentLocation and mUnit, and then
 * renders both the list and the map. getCurrentLocation and updateCurrentLocation both call
 * requestCurrentLocation and differ only in mQuietRefresh, which onCurrentLocation and
 * onCurrentLocationError read. setView must come before any request, because every view call uses
 * mView without a null check.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import android.content.Intent;
import android.location.Location;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationListView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.model.location.LocationModuleModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the stores of a location module for the list, and hands them to the map as well. When
 * the device location is found the stores get their distance and are sorted nearest first.
 */
public class LocationListPresenterImp extends BaseLocationPresenterImp implements LocationListPresenter {

    /**
     * Fetches one module; its id is passed through setParameter right before each execute.
     */
    private final BaseUseCase mGetModuleByIdUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    /**
     * Null until setView runs.
     */
    private LocationListView mView;
    /**
     * Starts empty rather than null, so a location fix that arrives before the module loads works
     * on an empty list. Each module result replaces the list instead of merging into it.
     */
    private List<LocationDataModuleModel> mLocations = new ArrayList<>();
    /**
     * A quiet refresh tells the view nothing when it fails.
     */
    private boolean mQuietRefresh;

    public LocationListPresenterImp(BaseUseCase getModuleByIdUseCase,
                                    ModuleModelDataMapper moduleModelDataMapper) {
        mGetModuleByIdUseCase = getModuleByIdUseCase;
        mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Stops the module request and the location request, the two subscriptions this presenter
        // starts.
        mGetModuleByIdUseCase.unsubscribe();
        unsubscribeLocation();
    }

    @Override
    public void setView(@NonNull LocationListView view) {
        mView = view;
    }

    @Override
    public void getModuleById(String moduleId) {
        // Loading is shown before execute, and only the subscriber's onNext and onError hide it.
        mView.showLoading();
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetLocationModuleSubscriber());
    }

    @Override
    public void getCurrentLocation() {
        // An explicit request reports both success and failure to the view.
        mQuietRefresh = false;
        requestCurrentLocation();
    }

    @Override
    public void updateCurrentLocation() {
        // While mCurrentLocation is still null the call does nothing, so this method never starts
        // the first detection.
        if (mCurrentLocation != null) {
            mQuietRefresh = true;
            requestCurrentLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Starts a reported detection only when isLocationTurnedOn accepts this request and result
        // code pair; any other activity result is ignored.
        if (isLocationTurnedOn(requestCode, resultCode)) {
            getCurrentLocation();
        }
    }

    @Override
    protected void onCurrentLocation(Location location) {
        // Distances are recomputed on the list already held. notifyDataSetChanged is used in place
        // of the render calls, so renderMapLocation is not called again for a new fix.
        applyDistances(location, mLocations, mUnit);
        mView.notifyDataSetChanged(mLocations);
        // A quiet refresh still updates the distances but skips the success message too.
        if (!mQuietRefresh) {
            mView.showSuccessGetCurrentLocationView();
        }
    }

    @Override
    protected void onCurrentLocationError(Throwable throwable) {
        if (!mQuietRefresh) {
            mView.showErrorGetCurrentLocationView();
        }
    }

    /**
     * Non-static, so it reads mView and writes mLocations of the presenter that created it. Each
     * getModuleById call makes a new instance.
     */
    private class GetLocationModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            mView.hideLoading();
            ModuleModel moduleModel = mModuleModelDataMapper.transformBaseModule(baseModuleBiz);
            // Stays null unless the mapped module is a LocationModuleModel; for example, a module
            // of another type ends up as an empty list below.
            List<LocationDataModuleModel> locations = null;
            if (moduleModel instanceof LocationModuleModel) {
                locations = ((LocationModuleModel) moduleModel).getLocationDataModuleModels();
            }
            // A null or non-location result becomes a new empty list, so mLocations is never null
            // after a result and the view receives an empty list.
            mLocations = locations == null ? new ArrayList<LocationDataModuleModel>() : locations;
            // A location found before the module arrived gives the distances at once.
            applyDistances(mCurrentLocation, mLocations, mUnit);
            // The list and the map receive the same list object.
            mView.renderLocation(mLocations);
            mView.renderMapLocation(mLocations);
        }
    }
}
