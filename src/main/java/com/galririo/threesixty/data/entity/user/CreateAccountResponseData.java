/*
 * Holds the create account response: an error, the account as UserData and a list of AddressData,
 * each mapped by both Gson and LoganSquare under matching keys.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.net.entity.NetError;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the create account call of the first API version.
 */
@JsonObject
public class CreateAccountResponseData implements GalriRioType {

    @SerializedName("error")
    @JsonField(name = "error")
    private NetError error;

    @SerializedName("account")
    @JsonField(name = "account")
    private UserData account;

    /**
     * Null when the response had no addresses array; may hold null elements when the array did.
     */
    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<AddressData> addresses;

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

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
     * Stores the given list itself, so later changes by the caller show through getAddresses.
     */
    public void setAddresses(List<AddressData> addresses) {
        this.addresses = addresses;
    }
}
