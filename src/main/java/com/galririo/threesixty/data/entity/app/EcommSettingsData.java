/*
 * Holds the shop settings as plain fields, each with one getter and one setter. On every field the
 * Gson and LoganSquare annotations name the same JSON key, so both libraries read the same
 * document.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * E-commerce settings of the app: the shop API's base address, cross-sell and the APIs it supports.
 */
@JsonObject
public class EcommSettingsData {

    @SerializedName("baseUrl")
    @JsonField(name = "baseUrl")
    private String baseUrl;

    /**
     * False until a value is set or read.
     */
    @SerializedName("enableCrossSell")
    @JsonField(name = "enableCrossSell")
    private boolean enableCrossSell;

    @SerializedName("supportApis")
    @JsonField(name = "supportApis")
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

    /**
     * Returns the stored list itself, so a caller's changes show in this object.
     */
    public List<String> getSupportApis() {
        return supportApis;
    }

    public void setSupportApis(List<String> supportApis) {
        this.supportApis = supportApis;
    }
}
