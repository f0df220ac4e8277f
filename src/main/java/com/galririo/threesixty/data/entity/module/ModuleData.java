/*
 * Holds one app module: its id, name and type, an enabled flag, version and change status, its
 * meta data as a GalriRioType and its data items as BaseData. Unlike the other entities shown, its
 * fields carry no Gson or LoganSquare annotations.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.base.BaseData;

import java.util.List;

/**
 * A module of the app with its meta data and data items parsed into their entity types.
 */
public class ModuleData {

    private String _id;

    private String moduleName;

    private String moduleType;

    /**
     * Defaults to false until set, as version and changeStatus default to 0.
     */
    private boolean enabled;

    private int version;

    private int changeStatus;

    /**
     * Typed by the GalriRioType interface, so it can hold, for example, a ModuleMetaAboutData;
     * callers need a cast to reach its fields.
     */
    private GalriRioType moduleMetaData;

    private List<BaseData> moduleDataItems;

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

    public GalriRioType getModuleMetaData() {
        return moduleMetaData;
    }

    public void setModuleMetaData(GalriRioType moduleMetaData) {
        this.moduleMetaData = moduleMetaData;
    }

    public List<BaseData> getModuleDataItems() {
        return moduleDataItems;
    }

    public void setModuleDataItems(List<BaseData> moduleDataItems) {
        this.moduleDataItems = moduleDataItems;
    }
}
