package com.galririo.threesixty.ecom.view.listener;

import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

/**
 * Taps on a row of the store location list: the row itself, its call button and its opening
 * hours.
 */
public interface LocationListListener {

    void onItemClick(int position, LocationDataModuleModel data);

    void onCallUsClick(int position, LocationDataModuleModel data);

    void onOpeningHoursClick(int position, LocationDataModuleModel data);
}
