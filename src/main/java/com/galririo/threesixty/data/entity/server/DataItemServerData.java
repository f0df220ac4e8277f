/*
 * Holds one item record keyed by "_id", with its payload and its position kept as plain strings.
 * Gson and LoganSquare both use the same JSON keys for it, and the module mapper parses this type
 * both for a module's meta data object and for each entry of its item list.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One stored item of the server: its id, its JSON data as a string, and its position.
 */
@JsonObject
public class DataItemServerData {

    @SerializedName("_id")
    @JsonField(name = "_id")
    private String _id;

    @SerializedName("data")
    @JsonField(name = "data")
    private String data;

    @SerializedName("position")
    @JsonField(name = "position")
    private String position;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
