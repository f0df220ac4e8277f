/*
 * Wraps the list of addresses in the object shape used by the address list JSON, keyed "addresses"
 * for both Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's addresses.
 */
@JsonObject
public class AddressListResponseData implements GalriRioType {

    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<AddressData> addresses;

    public List<AddressData> getAddresses() {
        return addresses;
    }

    /**
     * Stores the given reference. Null is allowed and makes serialize omit the key.
     */
    public void setAddresses(List<AddressData> addresses) {
        this.addresses = addresses;
    }
}
