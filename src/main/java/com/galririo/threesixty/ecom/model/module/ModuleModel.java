/*
 * Base state shared by CustomerEnquiryModuleModel, HomeScreenModel and ProductModuleModel, which
 * extend it and add their own fields. It holds only plain values read and written through getters
 * and setters.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

/**
 * What every module has: id, name, type (which screen shows it), enabled flag and sync change
 * status.
 */
public class ModuleModel implements Serializable {

    private String id;
    private String moduleName;
    private String moduleType;
    private boolean enabled;
    /**
     * changeStatus is a bare int with no named values here, and it reads 0 until set.
     */
    private int changeStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }
}
