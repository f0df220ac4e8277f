/*
 * Drives the lists of a new appointment and its booking through five use cases, one per call. Each
 * load or book method shows the loading view, sets its use case's parameters and executes it with
 * a subscriber. That subscriber hides loading again and either hands the result to the view or
 * shows an error. A list result that arrives as null reaches the view as an empty list. setView
 * must run before any load or book call, since every one of them and every subscriber uses mView;
 * destroy unsubscribes all five use cases.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmNewAppointment;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.AppointmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.AppointmentView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Asks the salon's booking service for each step of a new appointment and books it. A step that
 * has nothing to offer renders an empty list.
 */
public class AppointmentPresenterImp extends BasePresenter implements AppointmentPresenter {

    /**
     * How many days ahead the free days are looked for.
     */
    static final int DAYS_AHEAD = 30;

    private final BaseUseCase mGetTreatmentUseCase;
    private final BaseUseCase mGetBarberUseCase;
    private final BaseUseCase mGetDateUseCase;
    private final BaseUseCase mGetSlotUseCase;
    private final BaseUseCase mNewAppointmentUseCase;

    private AppointmentView mView;

    /**
     * All five parameters share one type, so only the argument order decides which use case serves
     * which call; swapped arguments still compile.
     */
    public AppointmentPresenterImp(BaseUseCase getTreatmentUseCase,
                                   BaseUseCase getBarberUseCase,
                                   BaseUseCase getDateUseCase,
                                   BaseUseCase getSlotUseCase,
                                   BaseUseCase newAppointmentUseCase) {
        mGetTreatmentUseCase = getTreatmentUseCase;
        mGetBarberUseCase = getBarberUseCase;
        mGetDateUseCase = getDateUseCase;
        mGetSlotUseCase = getSlotUseCase;
        mNewAppointmentUseCase = newAppointmentUseCase;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mGetTreatmentUseCase.unsubscribe();
        mGetBarberUseCase.unsubscribe();
        mGetDateUseCase.unsubscribe();
        mGetSlotUseCase.unsubscribe();
        mNewAppointmentUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull AppointmentView view) {
        mView = view;
    }

    @Override
    public void loadTreatments(String salonId) {
        // The subscriber's onNext and onError both hide the loading view again, so it never stays
        // up after a result or a failure.
        mView.showLoading();
        mGetTreatmentUseCase.setParameter(salonId);
        mGetTreatmentUseCase.execute(new ListSubscriber<JmTreatment>() {
            @Override
            void render(List<JmTreatment> treatments) {
                mView.renderTreatments(treatments);
            }
        });
    }

    @Override
    public void loadBarbers(String salonId, String treatmentId) {
        mView.showLoading();
        // This use case takes the treatment first.
        mGetBarberUseCase.setParameters(treatmentId, salonId);
        mGetBarberUseCase.execute(new ListSubscriber<JmBarber>() {
            @Override
            void render(List<JmBarber> barbers) {
                mView.renderBarbers(barbers);
            }
        });
    }

    @Override
    public void loadDates(String salonId, String treatmentId, String barberId) {
        mView.showLoading();
        // One Date serves both ends of the range, so the first and last day are counted from the
        // same instant.
        Date today = new Date();
        // The range runs from today to DAYS_AHEAD days later, both as yyyy-MM-dd; starting on the
        // 1st of a 31-day month it ends on the 31st. The parameters go in the order salon,
        // treatment, barber, first day, last day.
        mGetDateUseCase.setParameters(salonId, treatmentId, barberId, formatDay(today),
                formatDay(addDays(today, DAYS_AHEAD)));
        mGetDateUseCase.execute(new ListSubscriber<String>() {
            @Override
            void render(List<String> dates) {
                mView.renderDates(dates);
            }
        });
    }

    @Override
    public void loadSlots(String salonId, String treatmentId, String barberId, String date) {
        mView.showLoading();
        // The day is passed on as the view got it from renderDates, still in yyyy-MM-dd.
        mGetSlotUseCase.setParameters(salonId, treatmentId, barberId, date);
        mGetSlotUseCase.execute(new ListSubscriber<JmSlot>() {
            @Override
            void render(List<JmSlot> slots) {
                mView.renderSlots(slots);
            }
        });
    }

    @Override
    public void book(JmNewAppointment appointment) {
        mView.showLoading();
        // The caller's appointment goes to the use case as built; the service's reply string
        // reaches renderAppointmentBooked unchanged.
        mNewAppointmentUseCase.setParameter(appointment);
        mNewAppointmentUseCase.execute(new BookSubscriber());
    }

    /**
     * The day as the booking service reads it, e.g. 2024-03-01.
     */
    static String formatDay(Date date) {
        // Locale.US keeps the digits of the fixed pattern the same whatever the device language; a
        // new formatter is made per call, since SimpleDateFormat keeps mutable state.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    static Date addDays(Date date, int days) {
        // Calendar.add carries over month and year ends, so 30 days after the 15th of a 30-day
        // month is the 15th of the next one; like formatDay it uses the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    /**
     * Shared by the four list loads: each anonymous subclass supplies only render, which always
     * receives a non-null list.
     */
    private abstract class ListSubscriber<T> extends DefaultSubscriber<List<T>> {

        abstract void render(List<T> items);

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<T> items) {
            mView.hideLoading();
            // A null result becomes an empty list, so the view and the adapters behind it never
            // get null.
            render(items == null ? new ArrayList<T>() : items);
        }
    }

    /**
     * The booking reply is a single String rather than a list, so it has its own subscriber; an
     * empty answer is passed on as it is.
     */
    private class BookSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(String answer) {
            mView.hideLoading();
            mView.renderAppointmentBooked(answer);
        }
    }
}
