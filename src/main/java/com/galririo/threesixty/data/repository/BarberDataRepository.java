/*
 * Serves barber-booking data to the domain layer: treatments, barbers, available dates, time slots
 * and the booking of a new appointment. Each call gets a cloud data store from the factory,
 * converts the AppBiz into AppEntityData, asks the store for data and maps the data lists it
 * returns into domain models with BarberEntityDataMapper. A null list from the store is passed on
 * as a null item rather than as an error, so subscribers must check for null. No operator here
 * handles errors, so store errors reach subscribers unchanged.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataStore;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;
import com.galririo.threesixty.domain.repository.BarberRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * One instance is kept by the injector; its only fields are the three injected collaborators,
 * which are final and set once in the constructor.
 */
@Singleton
public class BarberDataRepository implements BarberRepository {

    private final BarberDataSourceFactory mBarberDataSourceFactory;
    private final BarberEntityDataMapper mBarberEntityDataMapper;
    private final AppEntityDataMapper mAppEntityDataMapper;

    @Inject
    public BarberDataRepository(BarberDataSourceFactory barberDataSourceFactory,
                                BarberEntityDataMapper barberEntityDataMapper,
                                AppEntityDataMapper appEntityDataMapper) {

        this.mBarberDataSourceFactory = barberDataSourceFactory;
        this.mBarberEntityDataMapper = barberEntityDataMapper;
        this.mAppEntityDataMapper = appEntityDataMapper;

    }

    @Override
    public Observable<List<JmTreatment>> getTreatments(AppBiz appBiz, String salonId) {
        // The store is requested on every call and never kept in a field, so calls share no store
        // reference here.
        final BarberDataStore barberDataStore = mBarberDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // Each list the store emits becomes one emitted item. The null branch keeps the mapper
        // from ever being called with null and emits null in its place.
        return barberDataStore.getTreatmentEntity(appEntityData, salonId)
                .flatMap(treatmentDataList -> {
                    if (treatmentDataList == null) {
                        return Observable.just(null);
                    } else {
                        final List<JmTreatment> treatments = mBarberEntityDataMapper.transform(treatmentDataList);
                        return Observable.just(treatments);
                    }
                });
    }

    @Override
    public Observable<List<JmBarber>> getBarber(AppBiz appBiz, String salonId, String treatmentId) {
        final BarberDataStore barberDataStore = mBarberDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // This follows the same pattern as getTreatments, with transformBarbers turning the barber
        // data list into JmBarber models.
        return barberDataStore.getBarberEntity(appEntityData, salonId, treatmentId)
                .flatMap(barberDataList -> {
                    if (barberDataList == null) {
                        return Observable.just(null);
                    } else {
                        final List<JmBarber> barbers = mBarberEntityDataMapper.transformBarbers(barberDataList);
                        return Observable.just(barbers);
                    }
                });
    }

    @Override
    public Observable<List<String>> getDate(AppBiz appBiz, String salonId, String treatmentId,
                                            String barberId, String from, String to) {
        final BarberDataStore barberDataStore = mBarberDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // Dates arrive as strings and need no mapping; both branches emit the list as it is, null
        // included, so this flatMap passes items through unchanged.
        return barberDataStore.getDateEntity(appEntityData, salonId, treatmentId, barberId, from, to)
                .flatMap(dateStringList -> {
                    if (dateStringList == null) {
                        return Observable.just(null);
                    } else {
                        return Observable.just(dateStringList);
                    }
                });
    }

    @Override
    public Observable<List<JmSlot>> getSlot(AppBiz appBiz, String salonId, String treatmentId,
                                            String barberId, String date) {
        final BarberDataStore barberDataStore = mBarberDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // Same null-or-map step as the other queries, with transformSlots producing JmSlot models
        // for the given date.
        return barberDataStore.getSlotEntity(appEntityData, salonId, treatmentId, barberId, date)
                .flatMap(slotDataList -> {
                    if (slotDataList == null) {
                        return Observable.just(null);
                    } else {
                        final List<JmSlot> slots = mBarberEntityDataMapper.transformSlots(slotDataList);
                        return Observable.just(slots);
                    }
                });
    }

    @Override
    public Observable<String> newAppointment(AppBiz appBiz,
                                             String salonId,
                                             JmSlot slot,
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
        final BarberDataStore barberDataStore = mBarberDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        // The domain slot is converted to SlotData before the call because the store takes
        // data-layer types; every other argument is forwarded as given and in the same order.
        final SlotData slotData = mBarberEntityDataMapper.transform(slot);

        // Returns the store's Observable directly with no mapping, so its String items and any
        // error are exactly what the store emits.
        return barberDataStore.newAppointment(appEntityData,
                salonId,
                slotData,
                firstname,
                middlename,
                lastname,
                cellphoneNumber,
                gender,
                emailAddress,
                isAppointForSomeoneElse,
                firstname2,
                middlename2,
                lastname2,
                cellphoneNumber2,
                gender2,
                comment,
                isNewCustomer,
                openAccount,
                password,
                signUpToNewsletter);
    }
}
