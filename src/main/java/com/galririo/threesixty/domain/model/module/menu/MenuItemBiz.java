package com.galririo.threesixty.domain.model.module.menu;

import com.galririo.threesixty.domain.model.base.BaseBizType;
import com.galririo.threesixty.domain.model.module.SocialBiz;

/**
 * Business class of MenuItem Rest model
 */
public class MenuItemBiz implements BaseBizType {

    /***
     * Menu name
     */
    private String name;

    /**
     * No default is set, so this may be null when no image was given.
     */
    private String imageUrl;

    /***
     * Menu type that corresponding to module's type
     */
    private String type;

    /**
     * Paired with actionModuleType. The data field is read according to both values.
     */
    private String actionForType;

    /***
     * Data of an object (module/store/product detail/category), base on action for and action type
     */
    private String data;

    /***
     * Action type that corresponding to module type
     */
    private String actionModuleType;

    /***
     * Position of item
     */
    private int position;

    /***
     * define if side menu is disabled
     */
    private boolean sideMenuDisabled;

    /***
     * Facebook business property
     */
    private SocialBiz facebook;

    /***
     * Twitter business property
     */
    private SocialBiz twitter;

    /***
     * Instagram business property
     */
    private SocialBiz instagram;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActionForType() {
        return actionForType;
    }

    public void setActionForType(String actionForType) {
        this.actionForType = actionForType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    /**
     * Defaults to 0 when never set, so unset items share position 0 with a real first item.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Any int is accepted, including negative or duplicate positions. Nothing here checks
     * ordering.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Defaults to false, so the side menu counts as enabled unless this is set.
     */
    public boolean isSideMenuDisabled() {
        return sideMenuDisabled;
    }

    public void setSideMenuDisabled(boolean sideMenuDisabled) {
        this.sideMenuDisabled = sideMenuDisabled;
    }

    /**
     * Each social field stays null until its setter runs. Callers check for null before reading
     * it.
     */
    public SocialBiz getFacebook() {
        return facebook;
    }

    public void setFacebook(SocialBiz facebook) {
        this.facebook = facebook;
    }

    public SocialBiz getTwitter() {
        return twitter;
    }

    public void setTwitter(SocialBiz twitter) {
        this.twitter = twitter;
    }

    public SocialBiz getInstagram() {
        return instagram;
    }

    public void setInstagram(SocialBiz instagram) {
        this.instagram = instagram;
    }
}
