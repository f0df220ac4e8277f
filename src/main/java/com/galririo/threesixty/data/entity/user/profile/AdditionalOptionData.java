/*
 * Pairs a string key with a string value and maps both under the same JSON names for Gson and
 * LoganSquare, so either reader fills the same fields.
 */
package com.galririo.threesixty.data.entity.user.profile;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One additional profile value sent when signing up or editing the profile.
 */
@JsonObject
public class AdditionalOptionData {

    /**
     * Either field may be null, and the mapper then leaves it out of the JSON.
     */
    @SerializedName("key")
    @JsonField(name = "key")
    private String key;

    @SerializedName("value")
    @JsonField(name = "value")
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
