/*
 * Holds the look book products request body: a ticket, a look book id and a page id, plus the
 * fields inherited from RequestBase2. RequestGetProductLookBook$$JsonObjectMapper leaves each of
 * the three out of the JSON when it is null.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the look book products call.
 */
@JsonObject
public class RequestGetProductLookBook extends RequestBase2 {

    @SerializedName("ticket")
    @JsonField(name = "ticket")
    private String ticket;

    /**
     * The ids are Strings, so they are sent as JSON text, such as "42", never as numbers.
     */
    @SerializedName("lookBookId")
    @JsonField(name = "lookBookId")
    private String lookBookId;

    @SerializedName("pageId")
    @JsonField(name = "pageId")
    private String pageId;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getLookBookId() {
        return lookBookId;
    }

    public void setLookBookId(String lookBookId) {
        this.lookBookId = lookBookId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
