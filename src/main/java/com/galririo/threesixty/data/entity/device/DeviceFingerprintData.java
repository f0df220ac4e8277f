/*
 * Holds four free-form strings describing the device, each under the same JSON key for Gson and
 * LoganSquare.
 */
package com.galririo.threesixty.data.entity.device;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Describes the device to the server (push registration, order lists, search).
 */
@JsonObject
public class DeviceFingerprintData {

    /**
     * None of the four fields is validated or required. Any field left null is simply omitted when
     * the object is written.
     */
    @SerializedName("manufacturer")
    @JsonField(name = "manufacturer")
    private String manufacturer;

    @SerializedName("model")
    @JsonField(name = "model")
    private String model;

    @SerializedName("os")
    @JsonField(name = "os")
    private String os;

    /**
     * Kept as a string, so the LoganSquare mapper reads any number sent for it as its text form.
     */
    @SerializedName("version")
    @JsonField(name = "version")
    private String version;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
