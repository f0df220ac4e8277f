/*
 * Describes the account form of a registration module: a list of extra fields, the ids of a
 * disclaimer module and a terms module, and two flags, one for showing terms and one for
 * specifying a password. Each is a plain field with a getter and setter.
 */
package com.galririo.threesixty.domain.model.module.register;

import java.util.List;

public class AccountInfoBiz {

    private List<AdditionalFieldBiz> additionalFields;
    private String disclaimerModuleId;
    private String termsModuleId;
    /**
     * showTerms is kept apart from termsModuleId. The flag can be true while the id is null, so
     * both need checking.
     */
    private boolean showTerms;
    private boolean specifyPassword;

    public List<AdditionalFieldBiz> getAdditionalFields() {
        return additionalFields;
    }

    public void setAdditionalFields(List<AdditionalFieldBiz> additionalFields) {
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
