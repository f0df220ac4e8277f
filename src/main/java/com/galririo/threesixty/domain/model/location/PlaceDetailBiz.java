/*
 * Holds a resolved place: two identifiers, a formatted address and the list of address parts
 * behind it.
 */
package com.galririo.threesixty.domain.model.location;

import java.util.List;

public class PlaceDetailBiz {

    private String id;
    private String placeId;
    /**
     * Not built from addressComponents; the two are set separately and can disagree.
     */
    private String formattedAddress;
    /**
     * Stores the caller's list; null until set.
     */
    private List<PlaceAddressComponentBiz> addressComponents;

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

    public List<PlaceAddressComponentBiz> getAddressComponents() {
        return addressComponents;
    }

    public void setAddressComponents(List<PlaceAddressComponentBiz> addressComponents) {
        this.addressComponents = addressComponents;
    }
}
