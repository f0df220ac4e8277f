/*
 * Callbacks for the store list screen, used by LocationListPresenterImp. renderLocation and
 * renderMapLocation receive a newly loaded list, and notifyDataSetChanged receives that same list
 * after its distances change. The last two report an explicit location detection.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.List;

public interface LocationListView extends LoadDataView {

    void renderLocation(List<LocationDataModuleModel> locationDataModuleModels);

    void renderMapLocation(List<LocationDataModuleModel> locationDataModuleModels);

    void renderOpeningHoursDialog(LocationDataModuleModel location);

    void notifyDataSetChanged(List<LocationDataModuleModel> locationDataModuleModels);

    void showErrorGetCurrentLocationView();

    void showSuccessGetCurrentLocationView();
}
