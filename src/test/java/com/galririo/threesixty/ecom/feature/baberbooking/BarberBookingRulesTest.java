/*
 * Unit-tests the two barber booking presenters without the real screens. ViewRecorder stands in
 * for each view interface and keeps every call by name with its arguments. FakeUseCase stands in
 * for each booking service call: it records the parameter lists it receives and answers with a set
 * value or a failure. NewAppointmentPresenterImp is checked for step titles and button states
 * across its five steps. AppointmentPresenterImp is checked for the parameters each load passes,
 * what it renders, and the view calls made when a booking fails.
 */
package com.galririo.threesixty.ecom.feature.baberbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galririo.threesixty.domain.model.barber.JmNewAppointment;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.AppointmentPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.NewAppointmentPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.AppointmentView;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.NewAppointmentView;
import com.galririo.threesixty.ecom.feature.common.FakeUseCase;
import com.galririo.threesixty.ecom.feature.common.ViewRecorder;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

/**
 * The rules barber booking rests on: the steps of a new appointment and their bounds, what each
 * step asks the booking service, and the booking's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarberBookingRulesTest {

    @Test
    public void theStepsRunFromTreatmentToContactAndNoFurther() {
        ViewRecorder view = new ViewRecorder();
        // All four dependencies are null because only step navigation is exercised here.
        NewAppointmentPresenterImp steps = new NewAppointmentPresenterImp(null, null, null, null);
        steps.setView(view.as(NewAppointmentView.class));

        // move() shows the current step; at the first step the title is the treatment step and the
        // previous button is set hidden.
        steps.move();
        assertEquals("1. Select Treatment", view.last("showTitle")[0]);
        assertEquals(false, view.last("showPreviousButton")[0]);

        // Six moves forward from step 1 of 5 go two past the last step; the presenter stops at
        // SELECT_CONTACT instead, hides the next button and reports that it cannot move on.
        for (int i = 0; i < 6; i++) {
            steps.moveToNext();
        }
        assertEquals(NewAppointmentPresenterImp.SELECT_CONTACT, steps.getCurrentPosition());
        assertEquals("5. Select Contact", view.last("showTitle")[0]);
        assertEquals(false, view.last("showNextButton")[0]);
        assertFalse(steps.isMoveNext());

        // One step back from contact lands on SELECT_TIME, which is reported through
        // showCurrentFlow, and moving forward is allowed again.
        steps.moveToPrevious();
        assertEquals(NewAppointmentPresenterImp.SELECT_TIME, view.last("showCurrentFlow")[0]);
        assertTrue(steps.isMoveNext());
    }

    @Test
    public void eachStepAsksTheServiceForTheChoicesSoFar() {
        // The treatment service answers null, and the presenter still renders an empty list.
        FakeUseCase treatments = FakeUseCase.answering(null);
        FakeUseCase barbers = FakeUseCase.answering(Collections.emptyList());
        FakeUseCase dates = FakeUseCase.answering(Arrays.asList("2030-01-02"));
        FakeUseCase slots = FakeUseCase.answering(Collections.emptyList());
        // The booking service answers with the appointment id "A7", which the view receives
        // through renderAppointmentBooked.
        FakeUseCase book = new FakeUseCase(parameters -> Observable.just("A7"));
        ViewRecorder view = new ViewRecorder();
        AppointmentPresenterImp presenter =
                new AppointmentPresenterImp(treatments, barbers, dates, slots, book);
        presenter.setView(view.as(AppointmentView.class));

        presenter.loadTreatments("salon-1");
        // No treatments is an empty step, not a failure.
        assertEquals(Collections.emptyList(), view.last("renderTreatments")[0]);

        presenter.loadBarbers("salon-1", "t-cut");
        // The barber lookup takes the treatment first.
        assertEquals(Arrays.asList("t-cut", "salon-1"), barbers.calls.get(0));

        presenter.loadDates("salon-1", "t-cut", "b-lena");
        // The date range runs from today to 30 days later, formatted yyyy-MM-dd in the US locale.
        // For example, if today is 2030-01-02, the last two parameters are "2030-01-02" and
        // "2030-02-01".
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar until = Calendar.getInstance();
        until.add(Calendar.DAY_OF_YEAR, 30);
        assertEquals(Arrays.asList("salon-1", "t-cut", "b-lena",
                day.format(Calendar.getInstance().getTime()), day.format(until.getTime())),
                dates.calls.get(0));
        assertEquals(Arrays.asList("2030-01-02"), view.last("renderDates")[0]);

        presenter.loadSlots("salon-1", "t-cut", "b-lena", "2030-01-02");
        assertEquals(Arrays.asList("salon-1", "t-cut", "b-lena", "2030-01-02"), slots.calls.get(0));

        JmNewAppointment appointment = new JmNewAppointment();
        presenter.book(appointment);
        // The booking service receives the appointment object itself as its only parameter.
        assertEquals(appointment, book.calls.get(0).get(0));
        assertEquals("A7", view.last("renderAppointmentBooked")[0]);
    }

    @Test
    public void aRefusedBookingIsShownAsAnError() {
        ViewRecorder view = new ViewRecorder();
        // Only the booking use case is supplied, since book() is the only call made.
        AppointmentPresenterImp presenter = new AppointmentPresenterImp(null, null, null, null,
                FakeUseCase.failing(new RuntimeException("This time is no longer available")));
        presenter.setView(view.as(AppointmentView.class));

        presenter.book(new JmNewAppointment());

        // The whole sequence is fixed: the loading indicator is shown, then hidden before the
        // error, and no other view call comes between or after.
        assertEquals(Arrays.asList("showLoading", "hideLoading", "showError"), view.names);
        assertFalse(view.names.contains("renderAppointmentBooked"));
    }
}
