/*
 * Runs the real enquiry screen against the Backend rule: Shop.start brings the app up, the screen
 * opens for module "m-enquiry", and the test waits for the module's intro text before touching the
 * form. It fills the fields one by one to show that the send button stays disabled until the
 * message is entered. It then clicks send and waits for a dialog that holds the acknowledgement.
 */
package com.galririo.threesixty.ecom.feature.enquiry;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 22, customer enquiry: the form the module asks for, sent only once complete, answered with
 * the module's acknowledgement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class CustomerEnquiryTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aCompleteEnquiryIsSentAndAcknowledged() throws Exception {
        Shop.start();
        CustomerEnquiryActivity enquiry = Shop.open(CustomerEnquiryActivity.class,
                CustomerEnquiryActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                        "m-enquiry", "Contact us"));
        View screen = enquiry.getWindow().getDecorView();
        // The intro text shows that the module's data has arrived, so the form is only filled once
        // the screen is ready.
        Shop.waitForText(screen, "Questions about an order or a product? Write to us.");
        View send = enquiry.getSubmitView();

        ((EditText) screen.findViewById(R.id.edtYourName)).setText("Ana");
        ((EditText) screen.findViewById(R.id.edtContactNumber)).setText("0612345678");
        ((EditText) screen.findViewById(R.id.edtEmailAddress)).setText("ana@example.test");
        // Name, number and email are not enough; the message is still empty, so send must stay
        // disabled.
        assertTrue(!send.isEnabled());
        ((EditText) screen.findViewById(R.id.edtMessage)).setText("Where is my order?");
        assertTrue(send.isEnabled());

        send.performClick();
        // The dialog only appears after the backend answers, so Shop.dialog is polled until it
        // returns one.
        View dialog = Waits.until("the acknowledgement", Shop::dialog);
        assertTrue(Shop.texts(dialog).contains("Thank you, we will answer within one working day."));
    }
}
