package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * Meta data of the push notification module: the sender id to register with.
 */
@JsonObject
public class ModuleMetaPushNotiData implements GalriRioType {

    @SerializedName("gcmserverid")
    @JsonField(name = "gcmserverid")
    private String gcmserverid;

    public String getGcmserverid() {
        return gcmserverid;
    }

    public void setGcmserverid(String gcmserverid) {
        this.gcmserverid = gcmserverid;
    }
}
