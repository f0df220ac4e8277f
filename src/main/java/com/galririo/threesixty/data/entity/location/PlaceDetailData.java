/*
 * Holds a place's ids, its formatted address and the list of its address parts, under matching
 * Gson and LoganSquare keys, and implements GalriRioType. PlaceDetailData$$JsonObjectMapper fills
 * addressComponents from a JSON array one element at a time through PlaceAddressComponentData's
 * mapper.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of a place: its full address and its parts.
 */
@JsonObject
public class PlaceDetailData implements GalriRioType {

    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    @SerializedName("placeId")
    @JsonField(name = "placeId")
    private String placeId;

    @SerializedName("formattedAddress")
    @JsonField(name = "formattedAddress")
    private String formattedAddress;

    /**
     * May be null when the key is absent or is not an array, and may hold null entries parsed from
     * JSON nulls, so readers should check both.
     */
    @SerializedName("addressComponents")
    @JsonField(name = "addressComponents")
    private List<PlaceAddressComponentData> addressComponents;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public List<PlaceAddressComponentData> getAddressComponents() {
        return addressComponents;
    }

    /**
     * Stores the caller's list itself; it is not copied.
     */
    public void setAddressComponents(List<PlaceAddressComponentData> addressComponents) {
        this.addressComponents = addressComponents;
    }
}
