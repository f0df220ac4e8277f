package com.galririo.threesixty.ecom.events.review;

/**
 * A photo or video added to, or changed in, the review being written. mLocalId identifies the
 * entry in the form, so an update replaces the entry with the same id.
 */
public class AddedMediaEvent {

    public enum ViewType {
        ADD_PHOTO,
        UPDATE_PHOTO,
        ADD_VIDEO,
        UPDATE_VIDEO
    }

    private String url;
    private String caption;
    private String thumbnail;
    private ViewType mViewType;
    private String mLocalId;

    public AddedMediaEvent(String url, String caption, String thumbnail, ViewType viewType, String localId) {
        this.url = url;
        this.caption = caption;
        this.thumbnail = thumbnail;
        this.mViewType = viewType;
        this.mLocalId = localId;
    }

    public String getUrl() {
        return url;
    }

    public String getCaption() {
        return caption;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public ViewType getmViewType() {
        return mViewType;
    }

    public String getmLocalId() {
        return mLocalId;
    }
}
