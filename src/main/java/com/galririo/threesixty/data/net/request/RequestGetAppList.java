/*
 * Holds the two strings of the app list request under matching Gson and LoganSquare names.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the developer's app list call: the CAS ticket and the developer's user name.
 */
@JsonObject
public class RequestGetAppList {

    @SerializedName("ticket")
    @JsonField(name = "ticket")
    private String ticket;

    @SerializedName("username")
    @JsonField(name = "username")
    private String username;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The LoganSquare mapper calls this no-argument constructor in parse, then fills the fields
     * through the setters.
     */
    public RequestGetAppList() {
    }

    /**
     * Takes the two values in key order; a null passed here makes the mapper leave that key out.
     */
    public RequestGetAppList(String ticket, String username) {
        this.ticket = ticket;
        this.username = username;
    }
}
