/*
 * Groups the user account, the list of addresses and a success entity into one value, which
 * UserAndAddressResponseData$$JsonObjectMapper fills from JSON and writes back.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in customer with addresses, as the login and register calls give them.
 */
@JsonObject
public class UserAndAddressResponseData implements GalriRioType {

    /**
     * Gson and LoganSquare both read this field under "account", and the two annotation names must
     * stay equal.
     */
    @SerializedName("account")
    @JsonField(name = "account")
    private UserData account;

    /**
     * Null when the JSON value was absent or not an array; an empty array gives an empty list.
     */
    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<AddressData> addresses;

    @SerializedName("successEntity")
    @JsonField(name = "successEntity")
    private SuccessEntity successEntity;

    public UserData getAccount() {
        return account;
    }

    public void setAccount(UserData account) {
        this.account = account;
    }

    public List<AddressData> getAddresses() {
        return addresses;
    }

    /**
     * Keeps the list passed in rather than a copy, so later changes by the caller show in this
     * object.
     */
    public void setAddresses(List<AddressData> addresses) {
        this.addresses = addresses;
    }

    public SuccessEntity getSuccessEntity() {
        return successEntity;
    }

    public void setSuccessEntity(SuccessEntity successEntity) {
        this.successEntity = successEntity;
    }
}
