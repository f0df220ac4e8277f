/*
 * Holds the fields that every module shares: id, name, type, change status and enabled flag.
 * Subclasses can start from another module's values through the copy constructor.
 */
package com.galririo.threesixty.domain.model.module;

public class BaseModuleBiz {

    private String id;
    private String moduleName;
    private String moduleType;
    private int changeStatus;
    private boolean enabled;

    public BaseModuleBiz() {
    }

    /**
     * Copies the common module fields of another module.
     */
    public BaseModuleBiz(BaseModuleBiz module) {
        // Reads the argument's fields directly, so a null module throws NullPointerException.
        // Strings are shared by reference, but each object holds its own fields, so later setter
        // calls on one do not affect the other.
        this.id = module.id;
        this.moduleName = module.moduleName;
        this.moduleType = module.moduleType;
        this.changeStatus = module.changeStatus;
        this.enabled = module.enabled;
    }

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

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
