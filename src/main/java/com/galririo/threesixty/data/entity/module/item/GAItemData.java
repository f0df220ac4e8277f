package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.google.gson.annotations.SerializedName;

/**
 * One item of the analytics module: its data is the tracker id.
 */
@JsonObject
public class GAItemData extends BaseData {

    @SerializedName("data")
    @JsonField(name = "data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
