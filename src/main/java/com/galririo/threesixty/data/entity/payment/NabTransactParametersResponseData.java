/*
 * Holds the answer to the NAB transact request: the URL the payment form is posted to, the form's
 * fields as a list of key and value pairs, and an error object. It uses the same JSON keys for
 * Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.net.entity.NetError;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the NAB transact call: where to post the payment form and its parameters.
 */
@JsonObject
public class NabTransactParametersResponseData implements GalriRioType {

    @SerializedName("postUrl")
    @JsonField(name = "postUrl")
    private String postUrl;

    /**
     * Null when the response has no "parameters" array, and list order follows the array order in
     * the JSON. When read through the LoganSquare mapper, entries can be null for array elements
     * that were not objects.
     */
    @SerializedName("parameters")
    @JsonField(name = "parameters")
    private List<Parameter> parameters;

    @SerializedName("error")
    @JsonField(name = "error")
    private NetError error;

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

    /**
     * One field of the payment form.
     */
    @JsonObject
    public static class Parameter {

        /**
         * Key and value are both plain strings. Numbers in the JSON arrive as their text through
         * the mapper.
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
}
