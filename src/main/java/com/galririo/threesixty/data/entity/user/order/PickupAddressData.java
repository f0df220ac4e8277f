/*
 * Holds the store name, address, phone number and instruction text of one pickup location. Each
 * field maps to the same JSON key under both Gson and LoganSquare. All four are plain strings that
 * may be null.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A store where an order can be picked up.
 */
@JsonObject
public class PickupAddressData {

    /**
     * The Gson and LoganSquare names must be changed together, or the two libraries would disagree
     * on the key.
     */
    @SerializedName("storeName")
    @JsonField(name = "storeName")
    private String storeName;

    @SerializedName("address")
    @JsonField(name = "address")
    private String address;

    @SerializedName("phoneNumber")
    @JsonField(name = "phoneNumber")
    private String phoneNumber;

    @SerializedName("instruction")
    @JsonField(name = "instruction")
    private String instruction;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
