/*
 * Carries the raw addresses of an answer beside the inherited BaseResponse fields and converts
 * them into the app's AddressData objects on request.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the address list call.
 */
@JsonObject
public class ResponseAddresses extends BaseResponse {

    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<ResponseAddress> addresses;

    public List<ResponseAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<ResponseAddress> addresses) {
        this.addresses = addresses;
    }

    /**
     * The addresses as the app keeps them, or null when the answer has none.
     */
    public List<AddressData> getAddress() {
        if (addresses == null) {
            return null;
        }
        // A new list is built on every call, with one AddressData per entry in the same order, so
        // adding to or removing from it leaves addresses unchanged.
        List<AddressData> addressDataList = new ArrayList<>();
        for (ResponseAddress responseAddress : addresses) {
            addressDataList.add(responseAddress.transform());
        }
        return addressDataList;
    }
}
