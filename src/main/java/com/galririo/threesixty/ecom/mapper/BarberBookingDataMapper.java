/*
 * Copies only the salon id from the domain booking settings into a new view model. The mapper
 * keeps no state, so a single instance can handle any number of calls, and null input
 * short-circuits before any model is built.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.ecom.model.BarberBookingSettingsModel;

import javax.inject.Inject;

/**
 * Maps the barber booking settings of the app.
 */
public class BarberBookingDataMapper {

    @Inject
    public BarberBookingDataMapper() {
    }

    /**
     * Null gives null.
     */
    public BarberBookingSettingsModel transform(BarberBookingSettingBiz settingBiz) {
        BarberBookingSettingsModel model = null;
        if (settingBiz != null) {
            model = new BarberBookingSettingsModel();
            model.setSalonId(settingBiz.getSalonId());
        }
        return model;
    }
}
