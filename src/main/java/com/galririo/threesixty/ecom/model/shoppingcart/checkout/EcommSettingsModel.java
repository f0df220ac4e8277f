/*
 * Holds a base URL, a list of supported API names and a cross-sell switch; enableCrossSell starts
 * false and the other two start null until set.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;
import java.util.List;

public class EcommSettingsModel implements Serializable {

    private String baseUrl;
    /**
     * The getter returns the stored list itself, so edits made through it change these settings.
     */
    private List<String> supportApis;
    private boolean enableCrossSell;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public List<String> getSupportApis() {
        return supportApis;
    }

    public void setSupportApis(List<String> supportApis) {
        this.supportApis = supportApis;
    }

    public boolean isEnableCrossSell() {
        return enableCrossSell;
    }

    public void setEnableCrossSell(boolean enableCrossSell) {
        this.enableCrossSell = enableCrossSell;
    }
}
