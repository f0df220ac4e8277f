/*
 * Carries one home screen button: its action fields, look, position, web link and social links.
 * Every field is plain storage except actionContent. Its setter also writes actionForType, which
 * has no setter of its own, so through these methods actionForType always equals actionContent. A
 * caller that needs a different actionForType has no way to set one here.
 */
package com.galririo.threesixty.ecom.model.module.home.v15;

import com.galririo.threesixty.ecom.model.module.SocialModel;

import java.io.Serializable;

/**
 * A button of the home screen: what it opens (a module, an action or a web link) and how it looks.
 */
public class HomeButtonV15 implements Serializable {

    private String actionType;
    private String action;
    private String moduleId;
    private String moduleName;
    private String text;
    private String color;
    private String actionModuleType;
    /**
     * actionForType has no setter, and setActionContent is the only method that writes it.
     */
    private String actionForType;
    private String actionContent;
    /**
     * scalingMethod and position are int codes with no range check, and both read 0 until set.
     */
    private int scalingMethod;
    private int position;
    private String image;
    /**
     * webLinked and webLink are set separately; nothing here requires webLink to be present when
     * webLinked is true.
     */
    private boolean webLinked;
    private String webLink;
    /**
     * Each social link may stay null.
     */
    private SocialModel facebook;
    private SocialModel twitter;
    private SocialModel instagram;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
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

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    /**
     * Returns the last value passed to setActionContent, or null if that method was never called.
     */
    public String getActionForType() {
        return actionForType;
    }

    public String getActionContent() {
        return actionContent;
    }

    /**
     * The text after the action's type, e.g. the module id of "LOADMODULE 42"; it is also the
     * action for the type that the home screen hands on.
     */
    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
        // This is the only assignment to actionForType. For example, setActionContent("42") makes
        // both getActionContent() and getActionForType() return "42", and setActionContent(null)
        // clears both.
        this.actionForType = actionContent;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isWebLinked() {
        return webLinked;
    }

    public void setWebLinked(boolean webLinked) {
        this.webLinked = webLinked;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public SocialModel getFacebook() {
        return facebook;
    }

    public void setFacebook(SocialModel facebook) {
        this.facebook = facebook;
    }

    public SocialModel getTwitter() {
        return twitter;
    }

    public void setTwitter(SocialModel twitter) {
        this.twitter = twitter;
    }

    public SocialModel getInstagram() {
        return instagram;
    }

    public void setInstagram(SocialModel instagram) {
        this.instagram = instagram;
    }
}
