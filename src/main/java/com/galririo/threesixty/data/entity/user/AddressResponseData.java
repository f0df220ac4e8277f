/*
 * Plain holder of a numeric address id, a string id and an error object, mapped by both Gson and
 * LoganSquare through paired annotations on each field.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.net.entity.NetError;
import com.google.gson.annotations.SerializedName;
import com.melridex.common.JmConstants;

/**
 * Answer of the address calls: the shop's id of the address (-1 when none) and the app's id of it.
 */
@JsonObject
public class AddressResponseData implements GalriRioType {

    /**
     * Starts as JmConstants.UNDEFINED_ID, so an instance built with new, or parsed from JSON
     * without this key, keeps that value.
     */
    @SerializedName("addressId")
    @JsonField(name = "addressId")
    private int addressId = JmConstants.UNDEFINED_ID;

    /**
     * As for every field here, both annotations name the same key; editing only one makes Gson and
     * LoganSquare use different keys.
     */
    @SerializedName("jmId")
    @JsonField(name = "jmId")
    private String jmId;

    @SerializedName("error")
    @JsonField(name = "error")
    private NetError error;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getJmId() {
        return jmId;
    }

    public void setJmId(String jmId) {
        this.jmId = jmId;
    }

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }
}
