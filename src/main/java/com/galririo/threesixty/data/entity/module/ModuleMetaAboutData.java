/*
 * Holds the about us module's meta data: text content, contact details, an image, social links and
 * a nested Instagram object. Implementing GalriRioType lets it be stored as a module's meta data.
 * Each field is mapped under the same JSON key for Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * Meta data of the about us module.
 */
@JsonObject
public class ModuleMetaAboutData implements GalriRioType {

    /**
     * Content is kept as received; nothing here escapes or formats it.
     */
    @SerializedName("content")
    @JsonField(name = "content")
    private String content;

    /**
     * Stored as plain text; no format check is made on email, phone or website.
     */
    @SerializedName("email")
    @JsonField(name = "email")
    private String email;

    @SerializedName("phone")
    @JsonField(name = "phone")
    private String phone;

    @SerializedName("website")
    @JsonField(name = "website")
    private String website;

    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    @SerializedName("facebook")
    @JsonField(name = "facebook")
    private String facebook;

    /**
     * Mapped under its own key, facebookIdUrl, separate from facebook; the two are read and
     * written independently.
     */
    @SerializedName("facebookIdUrl")
    @JsonField(name = "facebookIdUrl")
    private String facebookIdUrl;

    @SerializedName("twitter")
    @JsonField(name = "twitter")
    private String twitter;

    /**
     * A nested object rather than a plain string; it stays null when the input's instagram value
     * is missing or is not an object.
     */
    @SerializedName("instagram")
    @JsonField(name = "instagram")
    private ModuleMetaAboutInstagramData instagram;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getFacebookIdUrl() {
        return facebookIdUrl;
    }

    public void setFacebookIdUrl(String facebookIdUrl) {
        this.facebookIdUrl = facebookIdUrl;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public ModuleMetaAboutInstagramData getInstagram() {
        return instagram;
    }

    /**
     * Keeps the passed object itself, so later changes to it show through getInstagram.
     */
    public void setInstagram(ModuleMetaAboutInstagramData instagram) {
        this.instagram = instagram;
    }
}
