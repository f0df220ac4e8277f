/*
 * Bean for the application part of a server answer, read and written by Gson and LoganSquare under
 * the same keys; it only stores what it is given.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The app data of a register or sync answer: keys, type, the app meta data and the modules.
 */
@JsonObject
public class AppDataServerData {

    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    /**
     * An int, so an absent key or a JSON null leaves 0, which cannot be told apart from a real
     * type 0.
     */
    @SerializedName("applicationType")
    @JsonField(name = "applicationType")
    private int applicationType;

    /**
     * Nested object with its own mapping; null when the key is absent or not an object.
     */
    @SerializedName("appMetadata")
    @JsonField(name = "appMetadata")
    private DataItemServerData appMetadata;

    /**
     * Null when absent, and may contain null entries when the JSON array held nulls; returned
     * without copying.
     */
    @SerializedName("modules")
    @JsonField(name = "modules")
    private List<ModuleDataServerData> modules;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public DataItemServerData getAppMetadata() {
        return appMetadata;
    }

    public void setAppMetadata(DataItemServerData appMetadata) {
        this.appMetadata = appMetadata;
    }

    public List<ModuleDataServerData> getModules() {
        return modules;
    }

    public void setModules(List<ModuleDataServerData> modules) {
        this.modules = modules;
    }
}
