package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the register app call, which gives the device its key and the app data.
 */
@JsonObject
public class RequestRegisterApp extends BaseRequest {

    @SerializedName("deviceFingerPrint")
    @JsonField(name = "deviceFingerPrint")
    private DeviceFingerprintData deviceFingerPrint;

    public DeviceFingerprintData getDeviceFingerPrint() {
        return deviceFingerPrint;
    }

    public void setDeviceFingerPrint(DeviceFingerprintData deviceFingerPrint) {
        this.deviceFingerPrint = deviceFingerPrint;
    }
}
