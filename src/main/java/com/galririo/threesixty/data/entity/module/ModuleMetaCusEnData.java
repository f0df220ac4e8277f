/*
 * Carries the settings of an enquiry form as read from JSON by Gson or LoganSquare under the same
 * keys: three texts, four flags and a list of choice texts. The paired mapper fills it through
 * these setters and reads it through these getters, so renaming an accessor breaks that mapper.
 * Strings and the list start null and flags start false.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Meta data of the customer enquiry module: which fields show and the messages around them.
 */
@JsonObject
public class ModuleMetaCusEnData implements GalriRioType {

    /**
     * Each field carries both annotations with the same key. Renaming a JSON key means changing
     * both, or the two parsers will read different keys.
     */
    @SerializedName("instructionalMessage")
    @JsonField(name = "instructionalMessage")
    private String instructionalMessage;

    @SerializedName("acknowledgementMessage")
    @JsonField(name = "acknowledgementMessage")
    private String acknowledgementMessage;

    @SerializedName("forwardEmail")
    @JsonField(name = "forwardEmail")
    private String forwardEmail;

    /**
     * Booleans default to false, so a payload that omits a flag reads the same as one that sets it
     * to false.
     */
    @SerializedName("showName")
    @JsonField(name = "showName")
    private boolean showName;

    @SerializedName("showEmail")
    @JsonField(name = "showEmail")
    private boolean showEmail;

    @SerializedName("showMobile")
    @JsonField(name = "showMobile")
    private boolean showMobile;

    @SerializedName("showEnquiryType")
    @JsonField(name = "showEnquiryType")
    private boolean showEnquiryType;

    /**
     * Null when the key was absent or its value was not an array. After a LoganSquare parse it may
     * hold null entries.
     */
    @SerializedName("enquiryTypes")
    @JsonField(name = "enquiryTypes")
    private List<String> enquiryTypes;

    public String getInstructionalMessage() {
        return instructionalMessage;
    }

    public void setInstructionalMessage(String instructionalMessage) {
        this.instructionalMessage = instructionalMessage;
    }

    public String getAcknowledgementMessage() {
        return acknowledgementMessage;
    }

    public void setAcknowledgementMessage(String acknowledgementMessage) {
        this.acknowledgementMessage = acknowledgementMessage;
    }

    public String getForwardEmail() {
        return forwardEmail;
    }

    public void setForwardEmail(String forwardEmail) {
        this.forwardEmail = forwardEmail;
    }

    public boolean isShowName() {
        return showName;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }

    public boolean isShowEmail() {
        return showEmail;
    }

    public void setShowEmail(boolean showEmail) {
        this.showEmail = showEmail;
    }

    public boolean isShowMobile() {
        return showMobile;
    }

    public void setShowMobile(boolean showMobile) {
        this.showMobile = showMobile;
    }

    public boolean isShowEnquiryType() {
        return showEnquiryType;
    }

    public void setShowEnquiryType(boolean showEnquiryType) {
        this.showEnquiryType = showEnquiryType;
    }

    public List<String> getEnquiryTypes() {
        return enquiryTypes;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to it show
     * through the getter.
     */
    public void setEnquiryTypes(List<String> enquiryTypes) {
        this.enquiryTypes = enquiryTypes;
    }
}
