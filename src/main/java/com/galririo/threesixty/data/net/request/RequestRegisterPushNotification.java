/*
 * Holds the push registration body: the push id, an error text, a flag to turn push off and the
 * device fingerprint, under the same keys for Gson and LoganSquare, added to the BaseRequest
 * fields.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the push registration call.
 */
@JsonObject
public class RequestRegisterPushNotification extends BaseRequest {

    /**
     * The mapper leaves this key out when it is null, so the push id only goes out once it has
     * been set.
     */
    @SerializedName("pushNotificationId")
    @JsonField(name = "pushNotificationId")
    private String pushNotificationId;

    /**
     * This error text is also left out when null, so a body with no error does not carry the key.
     */
    @SerializedName("pushNotificationError")
    @JsonField(name = "pushNotificationError")
    private String pushNotificationError;

    /**
     * The field starts as false, and because it is primitive its mapper always sends it, so a
     * caller that never sets it sends "disablePushNotification": false.
     */
    @SerializedName("disablePushNotification")
    @JsonField(name = "disablePushNotification")
    private boolean disablePushNotification;

    /**
     * The JSON key is "deviceFingerPrint", with a capital P, while the type is
     * DeviceFingerprintData.
     */
    @SerializedName("deviceFingerPrint")
    @JsonField(name = "deviceFingerPrint")
    private DeviceFingerprintData deviceFingerPrint;

    public String getPushNotificationId() {
        return pushNotificationId;
    }

    public void setPushNotificationId(String pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    public String getPushNotificationError() {
        return pushNotificationError;
    }

    public void setPushNotificationError(String pushNotificationError) {
        this.pushNotificationError = pushNotificationError;
    }

    public boolean isDisablePushNotification() {
        return disablePushNotification;
    }

    public void setDisablePushNotification(boolean disablePushNotification) {
        this.disablePushNotification = disablePushNotification;
    }

    public DeviceFingerprintData getDeviceFingerPrint() {
        return deviceFingerPrint;
    }

    public void setDeviceFingerPrint(DeviceFingerprintData deviceFingerPrint) {
        this.deviceFingerPrint = deviceFingerPrint;
    }
}
