/*
 * Books an appointment through the barber booking screen from start to finish, against the Backend
 * rule. BarberBookingActivity is opened for a module id and the new-appointment flow is started.
 * Each of the five steps is awaited by its title and a choice is made before moving on. Finally
 * the contact fields are filled in, the form is submitted, and the confirmation dialog must
 * contain a text starting "Your appointment is booked".
 */
package com.galririo.threesixty.ecom.feature.baberbooking;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 23, barber booking: treatment, barber, day and time chosen from the salon's booking
 * service, then the appointment booked with the customer's contact details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class BarberBookingTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Clicks the first entry of a list once it has any child, so the test does not depend on which
     * dates or times the service offers or how soon they arrive.
     */
    private static void chooseFirst(View screen, int listId) throws Exception {
        RecyclerView list = (RecyclerView) screen.findViewById(listId);
        Waits.until("the choices", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
    }

    @Test
    public void anAppointmentIsBookedStepByStep() throws Exception {
        Shop.start();
        BarberBookingActivity booking = Shop.open(BarberBookingActivity.class,
                BarberBookingActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "m-barber"));
        View screen = booking.getWindow().getDecorView();

        // The salon comes with the app's settings; the start button waits for it.
        Waits.until("the salon", () -> {
            // The click sits inside the condition, so it is retried on every check until the
            // booking flow view is shown.
            booking.findViewById(R.id.btnNewAppointment).performClick();
            return booking.findViewById(R.id.viewBookingFlow).isShown();
        });
        Shop.waitForText(screen, "1. Select Treatment");
        Shop.click(screen, "Haircut, 30 min, 25.00");
        // Each step is left with the next button, once its choice has been made.
        screen.findViewById(R.id.btnBookingNext).performClick();

        Shop.waitForText(screen, "2. Select Barber");
        Shop.click(screen, "Lena");
        screen.findViewById(R.id.btnBookingNext).performClick();

        Shop.waitForText(screen, "3. Select Date");
        chooseFirst(screen, R.id.rcvDates);
        screen.findViewById(R.id.btnBookingNext).performClick();

        Shop.waitForText(screen, "4. Select Time");
        chooseFirst(screen, R.id.rcvSlots);
        screen.findViewById(R.id.btnBookingNext).performClick();

        Shop.waitForText(screen, "5. Select Contact");
        ((EditText) screen.findViewById(R.id.edtBookingFirstName)).setText("Ana");
        ((EditText) screen.findViewById(R.id.edtBookingMobile)).setText("0612345678");
        // Only the first name and mobile fields are filled in before submitting.
        screen.findViewById(R.id.btnBookingSubmit).performClick();

        View dialog = Waits.until("the booking", Shop::dialog);
        List<String> texts = Shop.texts(dialog);
        // The dialog's texts are given as the failure message, so a failed match shows what the
        // dialog said.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Your appointment is booked")));
    }
}
