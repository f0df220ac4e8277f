/*
 * Holds one menu entry as plain mutable state. Each field starts as null, 0 or false and changes
 * only through its own setter, and each getter returns the stored value or reference unchanged,
 * with no checks or defaults. The three SocialModel fields are Serializable too, so an entry and
 * its social links can go through Java serialization together.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

/**
 * An entry of the side menu or of a home screen: what it opens (module type and id, or an action)
 * and its position.
 */
public class MenuItemModel implements Serializable {

    private String id;
    private String name;
    private String type;
    private String imageUrl;
    /**
     * The three action fields are independent. No setter here fills one from another, unlike
     * HomeButtonV15.setActionContent, which also writes actionForType.
     */
    private String actionModuleType;
    private String actionModuleId;
    private String actionForType;
    /**
     * position is an int with no range check, so negative or duplicate values are stored as given.
     * This class does no sorting by it.
     */
    private int position;
    private String data;
    /**
     * Both flags default to false. An entry counts as neither side-menu-disabled nor from a home
     * screen until a setter says so.
     */
    private boolean sideMenuDisabled;
    private boolean itemFromHomeScreen;
    /**
     * Each social link may stay null; its getter then returns null, not an empty SocialModel.
     */
    private SocialModel facebook;
    private SocialModel twitter;
    private SocialModel instagram;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    public String getActionModuleId() {
        return actionModuleId;
    }

    public void setActionModuleId(String actionModuleId) {
        this.actionModuleId = actionModuleId;
    }

    public String getActionForType() {
        return actionForType;
    }

    public void setActionForType(String actionForType) {
        this.actionForType = actionForType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSideMenuDisabled() {
        return sideMenuDisabled;
    }

    public void setSideMenuDisabled(boolean sideMenuDisabled) {
        this.sideMenuDisabled = sideMenuDisabled;
    }

    public boolean isItemFromHomeScreen() {
        return itemFromHomeScreen;
    }

    public void setItemFromHomeScreen(boolean itemFromHomeScreen) {
        this.itemFromHomeScreen = itemFromHomeScreen;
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
