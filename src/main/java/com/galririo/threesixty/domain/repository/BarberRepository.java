package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;

import java.util.List;

import rx.Observable;

/**
 * Barber booking of a salon: treatments, barbers, free dates and slots, and new appointments.
 */
public interface BarberRepository {

    Observable<List<JmTreatment>> getTreatments(AppBiz appBiz, String salonId);

    Observable<List<JmBarber>> getBarber(AppBiz appBiz, String salonId, String treatmentId);

    /**
     * Dates with a free slot between from and to, as the server writes them.
     */
    Observable<List<String>> getDate(AppBiz appBiz, String salonId, String treatmentId,
            String barberId, String from, String to);

    Observable<List<JmSlot>> getSlot(AppBiz appBiz, String salonId, String treatmentId,
            String barberId, String date);

    /**
     * Books the slot. The second person's fields are used when the appointment is for someone
     * else. Emits the server's answer.
     */
    Observable<String> newAppointment(AppBiz appBiz, String salonId, JmSlot slot,
            String firstname, String middlename, String lastname, String cellphoneNumber,
            int gender, String emailAddress, boolean isAppointForSomeoneElse,
            String firstname2, String middlename2, String lastname2, String cellphoneNumber2,
            int gender2, String comment, boolean isNewCustomer, boolean openAccount,
            String password, boolean signUpToNewsletter);
}
