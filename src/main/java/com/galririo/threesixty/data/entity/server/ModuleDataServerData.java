/*
 * Holds one module record: its id, name, type, enabled flag, version and change status, plus one
 * meta data item and a list of data items, both of type DataItemServerData. Gson reads the
 * @SerializedName keys and LoganSquare the @JsonField keys, and both carry the same names.
 * ModuleDataServerData$$JsonObjectMapper fills and reads an instance only through the public
 * getters and setters.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One module as the server sends it, with its meta data and items still as JSON strings.
 */
@JsonObject
public class ModuleDataServerData {

    @SerializedName("_id")
    @JsonField(name = "_id")
    private String _id;

    @SerializedName("moduleName")
    @JsonField(name = "moduleName")
    private String moduleName;

    @SerializedName("moduleType")
    @JsonField(name = "moduleType")
    private String moduleType;

    /**
     * Primitive, so a module whose JSON lacks this key stays false; version and changeStatus
     * likewise stay 0 and cannot be told apart from an explicit zero.
     */
    @SerializedName("enabled")
    @JsonField(name = "enabled")
    private boolean enabled;

    @SerializedName("version")
    @JsonField(name = "version")
    private int version;

    @SerializedName("changeStatus")
    @JsonField(name = "changeStatus")
    private int changeStatus;

    /**
     * Reuses the item type for the meta data; it is null when the key is missing or its value is
     * not an object.
     */
    @SerializedName("moduleMetaData")
    @JsonField(name = "moduleMetaData")
    private DataItemServerData moduleMetaData;

    /**
     * Null when the key is absent or its value is not an array. An empty array yields an empty
     * list, so null and empty stand for different inputs.
     */
    @SerializedName("moduleDataItems")
    @JsonField(name = "moduleDataItems")
    private List<DataItemServerData> moduleDataItems;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public DataItemServerData getModuleMetaData() {
        return moduleMetaData;
    }

    public void setModuleMetaData(DataItemServerData moduleMetaData) {
        this.moduleMetaData = moduleMetaData;
    }

    public List<DataItemServerData> getModuleDataItems() {
        return moduleDataItems;
    }

    public void setModuleDataItems(List<DataItemServerData> moduleDataItems) {
        this.moduleDataItems = moduleDataItems;
    }
}
