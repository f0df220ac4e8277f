/*
 * Holds a place-detail lookup result with fields named after its JSON keys and turns it into a
 * PlaceDetailData through three overloaded transform methods. The no-argument one copies the
 * scalar fields and passes the component list to the list overload. The list overload calls the
 * single-component overload once per element.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.location.PlaceAddressComponentData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class ResponsePlaceDetail {

    @JsonField
    private String place_id;
    @JsonField
    private String id;
    @JsonField
    private String formatted_address;
    /**
     * Stays null when the JSON had no array, or a non-array value, for this key.
     */
    @JsonField
    private List<ResponseAddressComponent> address_components;



    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public List<ResponseAddressComponent> getAddress_components() {
        return address_components;
    }

    public void setAddress_components(List<ResponseAddressComponent> address_components) {
        this.address_components = address_components;
    }


    public PlaceDetailData transform() {
        PlaceDetailData placeDetailData = new PlaceDetailData();
        placeDetailData.setId(this.getId());
        placeDetailData.setFormattedAddress(this.getFormatted_address());
        placeDetailData.setPlaceId(this.getPlace_id());
        // Gets null from the list overload when there are no components, so PlaceDetailData can
        // receive null here but never an empty list.
        placeDetailData.setAddressComponents(transform(this.getAddress_components()));

        return placeDetailData;
    }

    public List<PlaceAddressComponentData> transform(List<ResponseAddressComponent> responseAddressComponents) {
        List<PlaceAddressComponentData> placeAddressComponentDatas = null;
        // A null list and an empty list both produce null; a place with three components gives a
        // new list of three, in the same order.
        if (responseAddressComponents != null && !responseAddressComponents.isEmpty()) {
            placeAddressComponentDatas = new ArrayList<>();
            for(ResponseAddressComponent responseAddressComponent: responseAddressComponents) {
                placeAddressComponentDatas.add(transform(responseAddressComponent));
            }
        }

        return placeAddressComponentDatas;
    }

    public PlaceAddressComponentData transform(ResponseAddressComponent responseAddressComponent) {
        PlaceAddressComponentData placeAddressComponentData = new PlaceAddressComponentData();
        // short_name and long_name map to the camel-case setters, and no field is checked for null
        // before copying.
        placeAddressComponentData.setTypes(responseAddressComponent.getTypes());
        placeAddressComponentData.setShortName(responseAddressComponent.getShort_name());
        placeAddressComponentData.setLongName(responseAddressComponent.getLong_name());
        return placeAddressComponentData;
    }

}
