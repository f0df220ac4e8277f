/*
 * Holds two strings, a pass key and a submit URL, both null until set; ReviewItemBiz holds one of
 * these in its multimediaSettings field.
 */
package com.galririo.threesixty.domain.model.product.review;

public class MultimediaSettingsBiz {

    private String passKey;
    private String submitUrl;

    public String getPassKey() {
        return passKey;
    }

    public void setPassKey(String passKey) {
        this.passKey = passKey;
    }

    public String getSubmitUrl() {
        return submitUrl;
    }

    public void setSubmitUrl(String submitUrl) {
        this.submitUrl = submitUrl;
    }
}
