/*
 * Drives the map page. getModuleById runs the module use case, and for a location module with a
 * non-null store list it passes that list to renderMapLocation. fetchCurrentLocation asks the base
 * presenter for a fix, and onCurrentLocation hands it to the view as a LatLng. Unlike the list
 * presenter, it keeps no store list and shows no loading indicator, so each module result goes
 * straight through. setView must come before either request, because the callbacks use mView
 * unchecked; destroy unsubscribes both requests.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import android.location.Location;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationMapView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.model.location.LocationModuleModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.List;

/**
 * Puts a location module's stores and the device location on the map.
 */
public class LocationMapPresenterImp extends BaseLocationPresenterImp implements LocationMapPresenter {

    /**
     * Takes the module id through setParameter before each execute.
     */
    private final BaseUseCase mGetModuleByIdUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    private LocationMapView mView;

    public LocationMapPresenterImp(BaseUseCase getModuleByIdUseCase,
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
        mGetModuleByIdUseCase.unsubscribe();
        unsubscribeLocation();
    }

    @Override
    public void setView(@NonNull LocationMapView view) {
        mView = view;
    }

    @Override
    public void getModuleById(String moduleId) {
        // No loading indicator is shown for this request, so the subscriber has none to hide.
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetLocationModuleSubscriber());
    }

    @Override
    public void fetchCurrentLocation() {
        // Every call starts a detection; there is no quiet mode here, and a fix only reaches
        // showCurrentLocation.
        requestCurrentLocation();
    }

    @Override
    protected void onCurrentLocation(Location location) {
        // Keeps only latitude and longitude from the platform Location; its other values are
        // dropped.
        mView.showCurrentLocation(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    @Override
    protected void onCurrentLocationError(Throwable throwable) {
        // The list page reports a failed detection; the map keeps its camera.
        throwable.printStackTrace();
    }

    /**
     * Non-static, so it reaches mView and mModuleModelDataMapper of the owning presenter.
     */
    private class GetLocationModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            // Unlike a failed location detection, a failed module request is reported to the view.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            ModuleModel moduleModel = mModuleModelDataMapper.transformBaseModule(baseModuleBiz);
            // A module of another type, or a null store list, leaves the map as it was and shows
            // no error.
            if (moduleModel instanceof LocationModuleModel) {
                List<LocationDataModuleModel> locations =
                        ((LocationModuleModel) moduleModel).getLocationDataModuleModels();
                if (locations != null) {
                    mView.renderMapLocation(locations);
                }
            }
        }
    }
}
