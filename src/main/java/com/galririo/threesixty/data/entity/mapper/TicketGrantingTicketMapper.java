package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.data.exception.UserNotFoundException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TicketGrantingTicketMapper implements BaseMapper {

    @Inject
    public TicketGrantingTicketMapper() {
    }

    /**
     * Returns null when the response does not match. Any exception, including the
     * NullPointerException from a null response, becomes UserNotFoundException.
     */
    public String transformTicketGrantingTicket(final String dataResponse)
            throws UserNotFoundException {

        String ticketGrantingTicket = null;
        try {
            // The response carries the ticket, so its content is not logged
            Logger.logE(this.getClass(), "data response received");
            // The ticket is the last path segment of the form's action attribute
            Pattern pattern = Pattern.compile(".*action=\".*/(.*?)\".*");
            Matcher matcher = pattern.matcher(dataResponse);

            if (matcher.matches()) {
                ticketGrantingTicket = matcher.group(1);
            }
        } catch (Exception e) {
            // Only the message is carried over; the original exception is not attached as a cause.
            throw new UserNotFoundException(e.getMessage());
        }

        return ticketGrantingTicket;
    }
}
