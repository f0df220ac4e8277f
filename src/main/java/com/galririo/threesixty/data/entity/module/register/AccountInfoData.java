/*
 * Carries the sign-up settings for the register module as a plain JSON data holder that Gson or
 * LoganSquare can read under the same keys. Its list of additional fields is made of
 * AdditionalFieldData entries, and each entry is decoded by that type's own mapping.
 */
package com.galririo.threesixty.data.entity.module.register;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sign-up settings of the user module: extra fields, terms and whether a password is asked for.
 */
@JsonObject
public class AccountInfoData {

    /**
     * Null when the key is absent. The getter hands out the stored list itself, so changes made
     * through it show up here.
     */
    @SerializedName("additionalFields")
    @JsonField(name = "additionalFields")
    private List<AdditionalFieldData> additionalFields;

    /**
     * Both module ids are kept as strings and are not resolved or checked here.
     */
    @SerializedName("disclaimerModuleId")
    @JsonField(name = "disclaimerModuleId")
    private String disclaimerModuleId;

    @SerializedName("termsModuleId")
    @JsonField(name = "termsModuleId")
    private String termsModuleId;

    /**
     * Primitive flags, so a missing key reads as false.
     */
    @SerializedName("showTerms")
    @JsonField(name = "showTerms")
    private boolean showTerms;

    @SerializedName("specifyPassword")
    @JsonField(name = "specifyPassword")
    private boolean specifyPassword;

    public List<AdditionalFieldData> getAdditionalFields() {
        return additionalFields;
    }

    public void setAdditionalFields(List<AdditionalFieldData> additionalFields) {
        this.additionalFields = additionalFields;
    }

    public String getDisclaimerModuleId() {
        return disclaimerModuleId;
    }

    public void setDisclaimerModuleId(String disclaimerModuleId) {
        this.disclaimerModuleId = disclaimerModuleId;
    }

    public String getTermsModuleId() {
        return termsModuleId;
    }

    public void setTermsModuleId(String termsModuleId) {
        this.termsModuleId = termsModuleId;
    }

    public boolean isShowTerms() {
        return showTerms;
    }

    public void setShowTerms(boolean showTerms) {
        this.showTerms = showTerms;
    }

    public boolean isSpecifyPassword() {
        return specifyPassword;
    }

    public void setSpecifyPassword(boolean specifyPassword) {
        this.specifyPassword = specifyPassword;
    }
}
