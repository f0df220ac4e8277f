/*
 * Collects account form settings as plain values: two booleans, two module id Strings and a list
 * of AdditionalFieldModel entries. No logic ties them together.
 */
package com.galririo.threesixty.ecom.model.module.register;

import java.io.Serializable;
import java.util.List;

/**
 * What the sign-up and profile forms ask for: the extra fields, whether a password is chosen, and
 * the terms to accept.
 */
public class AccountInfoModel implements Serializable {

    private boolean specifyPassword;
    /**
     * showTerms and the two module ids are independent. A terms module id can be set while
     * showTerms is false, and nothing checks that it names an existing module.
     */
    private boolean showTerms;
    private String termsModuleId;
    private String disclaimerModuleId;
    /**
     * The field list is held by reference and may be null. This class does not sort it by
     * AdditionalFieldModel.position.
     */
    private List<AdditionalFieldModel> additionalFields;

    public boolean isSpecifyPassword() {
        return specifyPassword;
    }

    public void setSpecifyPassword(boolean specifyPassword) {
        this.specifyPassword = specifyPassword;
    }

    public boolean isShowTerms() {
        return showTerms;
    }

    public void setShowTerms(boolean showTerms) {
        this.showTerms = showTerms;
    }

    public String getTermsModuleId() {
        return termsModuleId;
    }

    public void setTermsModuleId(String termsModuleId) {
        this.termsModuleId = termsModuleId;
    }

    public String getDisclaimerModuleId() {
        return disclaimerModuleId;
    }

    public void setDisclaimerModuleId(String disclaimerModuleId) {
        this.disclaimerModuleId = disclaimerModuleId;
    }

    public List<AdditionalFieldModel> getAdditionalFields() {
        return additionalFields;
    }

    public void setAdditionalFields(List<AdditionalFieldModel> additionalFields) {
        this.additionalFields = additionalFields;
    }
}
