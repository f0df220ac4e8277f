/*
 * Holds seven string fields, each read and written only through its own getter and setter, with no
 * checks or derived values. A caller fills them one at a time, and any field it skips stays null.
 * Every field is a String, so an instance can be written out whole by Java serialization.
 */
package com.galririo.threesixty.ecom.model.devmode;

import java.io.Serializable;

/**
 * App and device identifiers shown on the developer-mode screen.
 */
public class DevInfoModel implements Serializable {

    /**
     * All seven fields share one shape, so a new identifier needs only a field and a matching
     * getter and setter pair.
     */
    private String appName;
    private String appKey;
    private String deviceKey;
    private String notificationId;
    private String manufacturer;
    private String model;
    private String os;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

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
}
