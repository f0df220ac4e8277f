/*
 * Plain data holder for a device's manufacturer, model, OS and version strings. Each setter stores
 * its value as given, without checks.
 */
package com.galririo.threesixty.domain.model;

public class DeviceInfoBiz {

    /**
     * All four fields stay null until their setters run.
     */
    private String manufacturer;
    private String model;
    private String os;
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
