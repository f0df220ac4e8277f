package com.galririo.threesixty.data.entity.base;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * Common base of the module data items; each item keeps the id of the server item it came from.
 */
@JsonObject
public class BaseData implements GalriRioType {

    @SerializedName("_id")
    @JsonField(name = "_id")
    private String _id;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
