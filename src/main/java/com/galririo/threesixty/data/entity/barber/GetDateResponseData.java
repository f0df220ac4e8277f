/*
 * Wraps the dates answer's list of date strings, stored and returned as the same reference.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the dates call: the days with free slots.
 */
@JsonObject
public class GetDateResponseData implements GalriRioType {

    /**
     * Null until set; the strings are kept as received, and no format is checked here.
     */
    @SerializedName("dates")
    @JsonField(name = "dates")
    private List<String> dates;

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }
}
