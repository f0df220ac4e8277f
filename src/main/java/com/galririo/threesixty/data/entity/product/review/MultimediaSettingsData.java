/*
 * Holds two strings read from JSON, a pass key and a submit URL, bound by Gson or LoganSquare
 * under the same keys.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Where review photos are uploaded to, and the key for it.
 */
@JsonObject
public class MultimediaSettingsData {

    /**
     * Null when the key is absent. Nothing here checks or formats it.
     */
    @SerializedName("passKey")
    @JsonField(name = "passKey")
    private String passKey;

    @SerializedName("submitUrl")
    @JsonField(name = "submitUrl")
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
