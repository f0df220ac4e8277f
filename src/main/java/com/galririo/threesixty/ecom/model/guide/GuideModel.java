/*
 * Stores one guide page as two ints and two strings. They are set either all at once through the
 * four-argument constructor or one by one on an instance from the empty constructor.
 */
package com.galririo.threesixty.ecom.model.guide;

import java.io.Serializable;

/**
 * One page of a tour guide: the guide type picks the highlighted view, icon is a drawable id or 0.
 */
public class GuideModel implements Serializable {

    private int type;
    private String title;
    private String detail;
    private int icon;

    /**
     * Leaves type and icon at 0 and title and detail null, so under the icon rule a bare instance
     * has no icon.
     */
    public GuideModel() {
    }

    /**
     * Arguments are stored as given, in the order type, title, detail, icon, with no check.
     */
    public GuideModel(int type, String title, String detail, int icon) {
        this.type = type;
        this.title = title;
        this.detail = detail;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
