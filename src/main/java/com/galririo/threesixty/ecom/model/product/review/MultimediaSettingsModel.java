/*
 * Pairs two strings, passKey and submitUrl, which a ReviewItemModel holds as its multimedia
 * settings. Both are stored as given and are null until set.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;

public class MultimediaSettingsModel implements Serializable {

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
