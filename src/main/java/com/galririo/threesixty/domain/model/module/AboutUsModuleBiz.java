/*
 * Extends the shared module fields with about-us content: a text body, an image, and contact and
 * social fields, each a plain string. Its only constructor takes an existing BaseModuleBiz and
 * copies that module's id, name, type, change status and enabled flag. Every string declared here
 * starts null.
 */
package com.galririo.threesixty.domain.model.module;

public class AboutUsModuleBiz extends BaseModuleBiz {

    private String content;
    private String email;
    private String facebook;
    /**
     * facebookIdUrl is a separate field from facebook; neither is derived from the other.
     */
    private String facebookIdUrl;
    private String image;
    private String instagram;
    private String phone;
    private String twitter;
    private String website;

    /**
     * Passing null throws NullPointerException inside the base constructor, which reads the
     * argument's fields directly.
     */
    public AboutUsModuleBiz(BaseModuleBiz module) {
        super(module);
    }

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
