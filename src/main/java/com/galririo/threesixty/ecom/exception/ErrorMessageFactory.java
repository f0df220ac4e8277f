package com.galririo.threesixty.ecom.exception;

import android.content.Context;

import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.ecom.R;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns an exception from a use case into the message the screens show.
 */
public final class ErrorMessageFactory {

    private ErrorMessageFactory() {
    }

    /**
     * A missing connection, a timeout or an unknown user get their own message. A server error, or
     * any other exception, shows the message it carries; one without a message gives a general
     * error message.
     */
    public static String create(Context context, Exception exception) {
        if (exception instanceof NoInternetException || exception instanceof UnknownHostException) {
            return context.getString(R.string.model_error_no_internet);
        }
        if (exception instanceof NetworkTimeOutException || exception instanceof SocketTimeoutException) {
            return context.getString(R.string.model_error_timeout);
        }
        if (exception instanceof UserNotFoundException) {
            return context.getString(R.string.model_error_user_not_found);
        }
        String message = exception == null ? null : exception.getMessage();
        if (message != null && !message.trim().isEmpty()) {
            return message;
        }
        if (exception instanceof ServerErrorException) {
            return context.getString(R.string.model_error_server);
        }
        return context.getString(R.string.model_error_general);
    }
}
