package com.galririo.threesixty.ecom.view.listener;

import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

/**
 * A tap on a row of the store location list.
 */
public interface LocationListListener {

    void onItemClick(int position, LocationDataModuleModel data);
}
