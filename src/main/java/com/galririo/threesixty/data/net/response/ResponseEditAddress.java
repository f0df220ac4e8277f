/*
 * Holds the reply to an address edit: the BaseResponse fields plus the saved address under the key
 * accountAddress.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the edit address call: the address as saved.
 */
@JsonObject
public class ResponseEditAddress extends BaseResponse {

    /**
     * Gson and LoganSquare each read their own annotation, so both names must stay equal; null
     * when the key is absent.
     */
    @SerializedName("accountAddress")
    @JsonField(name = "accountAddress")
    private AddressData accountAddress;

    public AddressData getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(AddressData accountAddress) {
        this.accountAddress = accountAddress;
    }
}
