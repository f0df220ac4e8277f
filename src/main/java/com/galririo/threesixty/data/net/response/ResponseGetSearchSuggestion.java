/*
 * Holds the keyword list from the search suggestion answer on top of the BaseResponse fields, for
 * Gson or LoganSquare to fill.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the search suggestion call: the keywords suggested.
 */
@JsonObject
public class ResponseGetSearchSuggestion extends BaseResponse {

    /**
     * Both annotations name the same JSON key; the field stays null when the answer has no
     * keywords array.
     */
    @SerializedName("keywords")
    @JsonField(name = "keywords")
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
