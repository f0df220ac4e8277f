package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.BarberBookingView;

/**
 * The salon the app books at, from the app's barber booking settings.
 */
public interface BarberBookingPresenter extends Presenter<BarberBookingView> {

    void loadSalonId();

    /**
     * Null until the settings have been loaded.
     */
    String getSalonId();
}
