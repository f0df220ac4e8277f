/*
 * Holds the three string fields naming the module a message points to.
 */
package com.galririo.threesixty.data.entity.message;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The module a push message opens.
 */
@JsonObject
public class MessageModuleData {

    /**
     * Each field carries the same key for Gson and LoganSquare, so both libraries read and write
     * the same JSON names; renaming a key means changing both annotations.
     */
    @SerializedName("moduleId")
    @JsonField(name = "moduleId")
    private String moduleId;

    @SerializedName("moduleType")
    @JsonField(name = "moduleType")
    private String moduleType;

    @SerializedName("moduleName")
    @JsonField(name = "moduleName")
    private String moduleName;

    public String getModuleId() {
        return moduleId;
    }

    /**
     * Null or empty values are stored as given.
     */
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
