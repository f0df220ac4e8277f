package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

import java.util.List;

public interface AppointmentView extends LoadDataView {

    void renderTreatments(List<JmTreatment> treatments);

    void renderBarbers(List<JmBarber> barbers);

    /**
     * Days as the service writes them (yyyy-MM-dd).
     */
    void renderDates(List<String> dates);

    void renderSlots(List<JmSlot> slots);

    /**
     * The booking was accepted; answer is the service's reply (the appointment's reference).
     */
    void renderAppointmentBooked(String answer);
}
