/*
 * Wraps the slots answer's list of SlotData; it is null until set and returned as the same
 * reference it was given.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the slots call.
 */
@JsonObject
public class GetSlotResponseData implements GalriRioType {

    /**
     * Both annotations name the key "slots", so Gson and LoganSquare agree on it.
     */
    @SerializedName("slots")
    @JsonField(name = "slots")
    private List<SlotData> slots;

    public List<SlotData> getSlots() {
        return slots;
    }

    public void setSlots(List<SlotData> slots) {
        this.slots = slots;
    }
}
