package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.domain.model.barber.JmNewAppointment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.AppointmentView;

/**
 * What a new appointment is made of, asked of the salon's booking service step by step: its
 * treatments, the barbers who give the chosen one, the days they are free, the free times of a
 * day; then the booking itself.
 */
public interface AppointmentPresenter extends Presenter<AppointmentView> {

    void loadTreatments(String salonId);

    void loadBarbers(String salonId, String treatmentId);

    /**
     * The free days from today on, over the next DAYS_AHEAD days.
     */
    void loadDates(String salonId, String treatmentId, String barberId);

    void loadSlots(String salonId, String treatmentId, String barberId, String date);

    void book(JmNewAppointment appointment);
}
