/*
 * Holds the meta data of a home screen module as read from JSON by Gson or LoganSquare under the
 * same keys. It has a view type text, a background style, a button style and a list of gallery
 * items. Each part stays null until set, and a key missing from the payload leaves it null.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.home.HomeEntityBackgroundStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityButtonStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityGalleryItemData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Meta data of the first home screen module: styles, gallery and view type.
 */
@JsonObject
public class ModuleMetaHomeData implements GalriRioType {

    /**
     * The key is all lower case, unlike the other keys here, and must match the payload exactly.
     */
    @SerializedName("viewtype")
    @JsonField(name = "viewtype")
    private String viewtype;

    @SerializedName("backgroundStyle")
    @JsonField(name = "backgroundStyle")
    private HomeEntityBackgroundStyleData backgroundStyle;

    @SerializedName("buttonStyle")
    @JsonField(name = "buttonStyle")
    private HomeEntityButtonStyleData buttonStyle;

    /**
     * After a LoganSquare parse this may contain null items, and the mapper drops them again when
     * writing.
     */
    @SerializedName("images")
    @JsonField(name = "images")
    private List<HomeEntityGalleryItemData> images;

    public String getViewtype() {
        return viewtype;
    }

    public void setViewtype(String viewtype) {
        this.viewtype = viewtype;
    }

    public HomeEntityBackgroundStyleData getBackgroundStyle() {
        return backgroundStyle;
    }

    public void setBackgroundStyle(HomeEntityBackgroundStyleData backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public HomeEntityButtonStyleData getButtonStyle() {
        return buttonStyle;
    }

    public void setButtonStyle(HomeEntityButtonStyleData buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public List<HomeEntityGalleryItemData> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setImages(List<HomeEntityGalleryItemData> images) {
        this.images = images;
    }
}
