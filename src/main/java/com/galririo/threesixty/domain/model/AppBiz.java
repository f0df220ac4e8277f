/*
 * Plain data holder for an app's key, name, numeric type and device key, with a getter and setter
 * per field and no checks.
 */
package com.galririo.threesixty.domain.model;

public class AppBiz {

    private String appKey;
    private String appName;
    /**
     * A primitive int, so an unset type reads as 0 rather than null.
     */
    private int applicationType;
    private String deviceKey;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }
}
