/*
 * Checks the user-facing message ErrorMessageFactory picks for each kind of failure, and the
 * mapping LocalizationUtils applies to checkout total titles from the server. Expected texts are
 * read from the app's own string resources, so the checks hold in any locale.
 */
package com.galririo.threesixty.ecom.exception;

import android.content.Context;

import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.localization.LocalizationUtils;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The messages the screens show for failed use cases, and the translated checkout total titles.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorMessageFactoryTest {

    /**
     * The Robolectric application context, used both to resolve the expected strings and to call
     * the code under test.
     */
    private final Context context = RuntimeEnvironment.application;

    @Test
    public void messagesForExceptions() {
        // Each known exception type is expected to map to its own string resource.
        assertEquals(context.getString(R.string.model_error_no_internet),
                ErrorMessageFactory.create(context, new NoInternetException("offline")));
        assertEquals(context.getString(R.string.model_error_user_not_found),
                ErrorMessageFactory.create(context, new UserNotFoundException()));
        // A server error shows the server's message, or a fixed one without it.
        assertEquals("Coupon expired", ErrorMessageFactory.create(context, new ServerErrorException("Coupon expired")));
        // A server error without a message falls back to the fixed server message.
        assertEquals(context.getString(R.string.model_error_server),
                ErrorMessageFactory.create(context, new ServerErrorException()));
        // An exception type the factory does not handle gets the general message.
        assertEquals(context.getString(R.string.model_error_general),
                ErrorMessageFactory.create(context, new IllegalStateException()));
    }

    @Test
    public void checkoutTotalTitlesAreTranslated() {
        // The title is matched even with spaces around it.
        assertEquals(context.getString(R.string.checkout_label_grand_total),
                LocalizationUtils.translateCheckOut(context, " Grand Total "));
        // "Shipping & Handling" is expected to become the translated shipping title.
        assertEquals(context.getString(R.string.model_checkout_title_shipping),
                LocalizationUtils.translateCheckOut(context, "Shipping & Handling"));
        // A title with no mapping comes back unchanged.
        assertEquals("Gift wrap", LocalizationUtils.translateCheckOut(context, "Gift wrap"));
    }
}
