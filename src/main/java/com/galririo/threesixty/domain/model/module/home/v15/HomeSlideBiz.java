/*
 * Describes one slide of the V15 home screen slide show. It holds the same thirteen fields as
 * HomeButtonV15Biz, without the social references: action strings, a target module id and name,
 * text, colour and image for display, an int scaling method and position, and a web link with its
 * flag. Each field is read and written by a plain accessor with no validation.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

public class HomeSlideBiz {

    private String action;
    private String actionContent;
    private String actionModuleType;
    private String actionType;
    private String moduleId;
    private String moduleName;
    private String text;
    private String color;
    private String image;
    /**
     * scalingMethod and position are raw ints with no range checks. Slides left unset read 0 for
     * both, so several of them share position 0.
     */
    private int scalingMethod;
    private int position;
    private String webLink;
    /**
     * webLinked is not derived from webLink; each is set on its own, and either can be out of step
     * with the other.
     */
    private boolean webLinked;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public boolean isWebLinked() {
        return webLinked;
    }

    public void setWebLinked(boolean webLinked) {
        this.webLinked = webLinked;
    }
}
