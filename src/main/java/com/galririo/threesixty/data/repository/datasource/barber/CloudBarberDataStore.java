/*
 * Builds each step's request as a JSONObject, starting from a shared base and adding that step's
 * choices, then sends its text through the matching RestApi call with an EntityParser for that
 * step's response type. Any Exception thrown while building the request or calling RestApi is
 * caught and returned as Observable.error, so callers see failures only as stream errors. A slot
 * is sent by serializing SlotData with Gson and reparsing the text, and people are built by the
 * person() helper.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.GetBarberResponseData;
import com.galririo.threesixty.data.entity.barber.GetDateResponseData;
import com.galririo.threesixty.data.entity.barber.GetSlotResponseData;
import com.galririo.threesixty.data.entity.barber.GetTreatmentResponseData;
import com.galririo.threesixty.data.entity.barber.NewAppointmentResponseData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.parser.EntityParser;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * {@link BarberDataStore} on the shop's booking API. Each request is one JSON object with the app's
 * keys ("appKey", "deviceKey"), the "salonId" and the choices made so far.
 */
public class CloudBarberDataStore implements BarberDataStore {

    private final RestApi mRestApi;
    /**
     * Used only by newAppointment, to turn a SlotData into JSON text.
     */
    private final Gson mGson = new Gson();

    public CloudBarberDataStore(RestApi restApi) {
        mRestApi = restApi;
    }

    @Override
    public Observable<List<TreatmentData>> getTreatmentEntity(AppEntityData appEntityData, String salonId) {
        try {
            // RestApi receives the request as JSON text, not as a JSONObject.
            String data = request(appEntityData, salonId).toString();
            return mRestApi.getTreatment(appEntityData, data,
                    new EntityParser<>(GetTreatmentResponseData.class));
        } catch (Exception e) {
            // A failure before the request starts becomes an error event, so callers handle it in
            // onError, the same path as errors from the RestApi Observable.
            return Observable.error(e);
        }
    }

    @Override
    public Observable<List<BarberData>> getBarberEntity(AppEntityData appEntityData, String salonId,
                                                        String treatmentId) {
        try {
            // put returns the same JSONObject, so the chain adds treatmentId to the base from
            // request(); org.json's put removes a key whose value is null, so a null treatmentId
            // leaves the key out instead of sending null.
            String data = request(appEntityData, salonId)
                    .put("treatmentId", treatmentId)
                    .toString();
            return mRestApi.getBarber(appEntityData, data,
                    new EntityParser<>(GetBarberResponseData.class));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<List<String>> getDateEntity(AppEntityData appEntityData, String salonId,
                                                  String treatmentId, String barberId,
                                                  String from, String to) {
        try {
            // barberId, from and to are sent as given; any of them that is null is left out of the
            // request.
            String data = request(appEntityData, salonId)
                    .put("treatmentId", treatmentId)
                    .put("barberId", barberId)
                    .put("from", from)
                    .put("to", to)
                    .toString();
            return mRestApi.getDate(appEntityData, data,
                    new EntityParser<>(GetDateResponseData.class));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<List<SlotData>> getSlotEntity(AppEntityData appEntityData, String salonId,
                                                    String treatmentId, String barberId, String date) {
        try {
            // Same chain as getDateEntity, with one date in place of the from-to range.
            String data = request(appEntityData, salonId)
                    .put("treatmentId", treatmentId)
                    .put("barberId", barberId)
                    .put("date", date)
                    .toString();
            return mRestApi.getSlot(appEntityData, data,
                    new EntityParser<>(GetSlotResponseData.class));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * The booking carries the chosen slot, the customer and, when the booking is for someone
     * else, that person ("someoneElse").
     */
    @Override
    public Observable<String> newAppointment(AppEntityData appEntityData,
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
                                             boolean signUpToNewsletter) {
        try {
            // mGson.toJson(slot) gives the slot's fields as JSON text, which new JSONObject parses
            // back so the slot nests as an object instead of a quoted string; a null slot becomes
            // "null", which this constructor rejects with JSONException, caught below.
            JSONObject request = request(appEntityData, salonId)
                    .put("slot", new JSONObject(mGson.toJson(slot)))
                    .put("customer", person(firstname, middlename, lastname, cellphoneNumber, gender)
                            .put("email", emailAddress))
                    .put("forSomeoneElse", isAppointForSomeoneElse)
                    .put("comment", comment)
                    .put("newCustomer", isNewCustomer)
                    .put("openAccount", openAccount)
                    .put("password", password)
                    .put("signUpToNewsletter", signUpToNewsletter);
            // When false, the fields ending in 2 are ignored entirely, so their values do not
            // matter.
            if (isAppointForSomeoneElse) {
                request.put("someoneElse",
                        person(firstname2, middlename2, lastname2, cellphoneNumber2, gender2));
            }
            // The request is turned into text only after the optional someoneElse key has been
            // added.
            return mRestApi.newAppointment(appEntityData, request.toString(),
                    new EntityParser<>(NewAppointmentResponseData.class));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Base of every request; getAppKey and getDeviceKey are read on each call, so a null
     * appEntityData throws NullPointerException, which the callers' catch turns into
     * Observable.error.
     */
    private JSONObject request(AppEntityData appEntityData, String salonId) throws JSONException {
        return new JSONObject()
                .put("appKey", appEntityData.getAppKey())
                .put("deviceKey", appEntityData.getDeviceKey())
                .put("salonId", salonId);
    }

    /**
     * Shared by the customer and someone-else entries so both use the same key names; gender goes
     * in as a JSON number.
     */
    private JSONObject person(String firstName, String middleName, String lastName, String mobile,
                              int gender) throws JSONException {
        return new JSONObject()
                .put("firstName", firstName)
                .put("middleName", middleName)
                .put("lastName", lastName)
                .put("mobile", mobile)
                .put("gender", gender);
    }
}
