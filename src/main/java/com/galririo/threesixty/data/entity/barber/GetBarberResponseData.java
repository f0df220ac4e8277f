/*
 * Wraps the barbers answer's list, stored and returned as the same reference.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the barbers call.
 */
@JsonObject
public class GetBarberResponseData implements GalriRioType {

    /**
     * Null and an empty list differ here: the mapper stores null when the key's value is not an
     * array.
     */
    @SerializedName("barbers")
    @JsonField(name = "barbers")
    private List<BarberData> barbers;

    public List<BarberData> getBarbers() {
        return barbers;
    }

    public void setBarbers(List<BarberData> barbers) {
        this.barbers = barbers;
    }
}
