/*
 * Holds the strings that describe one menu action; its two constructors fill different subsets of
 * the fields and leave the rest null.
 */
package com.galririo.threesixty.ecom.events.leftmenu;

/**
 * A home screen button action: a module to open by id or by action type, or a web link, which wins
 * when set.
 */
public class OnMenuActionEvent {

    private String moduleName;
    private String moduleID;
    /**
     * Set by both constructors, while actionForType comes only from the four-argument form and
     * actionContent and webLink only from the five-argument form.
     */
    private String actionModuleType;
    private String actionForType;
    private String actionContent;
    private String webLink;

    /**
     * Leaves actionContent and webLink null, so an event built here carries no web link unless
     * setWebLink is called later.
     */
    public OnMenuActionEvent(String moduleName, String moduleID, String actionModuleType, String actionForType) {
        this.moduleName = moduleName;
        this.moduleID = moduleID;
        this.actionModuleType = actionModuleType;
        this.actionForType = actionForType;
    }

    /**
     * Leaves actionForType null and fills actionContent and webLink instead; either of those may
     * be passed as null.
     */
    public OnMenuActionEvent(String moduleName, String moduleID, String actionModuleType, String actionContent, String webLink) {
        this.moduleName = moduleName;
        this.moduleID = moduleID;
        this.actionModuleType = actionModuleType;
        this.actionContent = actionContent;
        this.webLink = webLink;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleID() {
        return moduleID;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    /**
     * Returns null for events built with the five-argument constructor unless setActionForType was
     * called.
     */
    public String getActionForType() {
        return actionForType;
    }

    public void setActionForType(String actionForType) {
        this.actionForType = actionForType;
    }

    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    /**
     * Returns null for events built with the four-argument constructor unless setWebLink was
     * called afterwards.
     */
    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

}
