/*
 * Wraps the treatments answer's list of TreatmentData; it is kept as the reference it was given
 * and is null until set.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the treatments call.
 */
@JsonObject
public class GetTreatmentResponseData implements GalriRioType {

    /**
     * Gson and LoganSquare both read this list from the key "treatments", and it stays null if the
     * mapper finds no array there.
     */
    @SerializedName("treatments")
    @JsonField(name = "treatments")
    private List<TreatmentData> treatments;

    public List<TreatmentData> getTreatments() {
        return treatments;
    }

    public void setTreatments(List<TreatmentData> treatments) {
        this.treatments = treatments;
    }
}
