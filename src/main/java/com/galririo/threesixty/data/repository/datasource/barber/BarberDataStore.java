/*
 * Describes the booking steps in the order their arguments build on each other: treatments for a
 * salon, barbers for a treatment, dates for a barber within a from-to range, slots on one date,
 * then booking one slot. Each call takes the app's AppEntityData and the salon id and returns an
 * Observable with the result.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;

import java.util.List;

import rx.Observable;

/**
 * A barber shop's booking: its treatments, the barbers giving one, their free dates and time
 * slots, and booking a slot.
 */
public interface BarberDataStore {

    /**
     * salonId goes with every call, so each list belongs to one salon.
     */
    Observable<List<TreatmentData>> getTreatmentEntity(AppEntityData appEntityData, String salonId);

    Observable<List<BarberData>> getBarberEntity(AppEntityData appEntityData, String salonId,
                                                 String treatmentId);

    /**
     * from and to bound the range; dates are passed and returned as strings, so no format is
     * checked at this level.
     */
    Observable<List<String>> getDateEntity(AppEntityData appEntityData, String salonId,
                                           String treatmentId, String barberId,
                                           String from, String to);

    Observable<List<SlotData>> getSlotEntity(AppEntityData appEntityData, String salonId,
                                             String treatmentId, String barberId, String date);

    /**
     * In CloudBarberDataStore the fields ending in 2 are sent only when isAppointForSomeoneElse is
     * true; gender and gender2 are ints passed on unchanged.
     */
    Observable<String> newAppointment(AppEntityData appEntityData,
                                      String salonId,
                                      SlotData slot,
                                      String firstname,
                                      String middlename,
                                      String lastname,
                                      String cellphoneNumber,
                                      int gender,
                                      String emailAddress,
                                      boolean isAppointForSomeoneElse,
                                      String firstname2,
                                      String middlename2,
                                      String lastname2,
                                      String cellphoneNumber2,
                                      int gender2,
                                      String comment,
                                      boolean isNewCustomer,
                                      boolean openAccount,
                                      String password,
                                      boolean signUpToNewsletter);
}
