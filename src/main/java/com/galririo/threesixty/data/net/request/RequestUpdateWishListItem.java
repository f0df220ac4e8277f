/*
 * Request body that adds two string-keyed maps to RequestBase2: descriptions with text values and
 * qties with Integer values.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Body of the update wish list call: notes and quantities by item id.
 */
@JsonObject
public class RequestUpdateWishListItem extends RequestBase2 {

    /**
     * Null means the key is left out of the JSON; null values inside the map are sent as JSON
     * null.
     */
    @SerializedName("descriptions")
    @JsonField(name = "descriptions")
    private HashMap<String, String> descriptions;

    /**
     * Same null rules as descriptions; the getter returns this map itself, so changes made to it
     * after it is set alter what is sent.
     */
    @SerializedName("qties")
    @JsonField(name = "qties")
    private HashMap<String, Integer> qties;

    public HashMap<String, String> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(HashMap<String, String> descriptions) {
        this.descriptions = descriptions;
    }

    public HashMap<String, Integer> getQties() {
        return qties;
    }

    public void setQties(HashMap<String, Integer> qties) {
        this.qties = qties;
    }
}
