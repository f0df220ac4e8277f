/*
 * Holds a base URL string, a cross-sell flag and a list of supported API names, all stored as
 * given.
 */
package com.galririo.threesixty.domain.model.metadata;

import java.util.List;

public class EcommSettingsBiz {

    private String baseUrl;
    private boolean enableCrossSell;
    /**
     * The setter keeps the caller's list, and no entry is checked; null until set.
     */
    private List<String> supportApis;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isEnableCrossSell() {
        return enableCrossSell;
    }

    public void setEnableCrossSell(boolean enableCrossSell) {
        this.enableCrossSell = enableCrossSell;
    }

    public List<String> getSupportApis() {
        return supportApis;
    }

    public void setSupportApis(List<String> supportApis) {
        this.supportApis = supportApis;
    }
}
