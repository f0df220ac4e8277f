/*
 * Extends ModuleModel, so a form carries the inherited id, name, type, enabled flag and change
 * status besides its own fields. Configuration and user input share one mutable object, and no
 * link is enforced between them. For example, emailAddress can be set while showEmail is false,
 * and subject or message can be filled before any setting is present.
 */
package com.galririo.threesixty.ecom.model.module.enquiry;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.List;

/**
 * A customer enquiry form: its settings, and the values the user entered.
 */
public class CustomerEnquiryModuleModel extends ModuleModel {

    /**
     * This moduleId is separate from the inherited id; neither setter updates the other.
     */
    private String moduleId;
    private String instructionalMessage;
    private String acknowledgementMessage;
    /**
     * The enquiry type list is kept by reference and may be null or empty.
     */
    private List<String> enquiryTypes;
    private String forwardEmail;
    /**
     * The four show flags read false until set, and each is independent of the others.
     */
    private boolean showEmail;
    private boolean showEnquiryType;
    private boolean showMobile;
    private boolean showName;
    /**
     * From here on the fields hold what the user enters. They are Strings with no format check, so
     * an email address or contact number is stored exactly as typed.
     */
    private String name;
    private String emailAddress;
    private String contactNumber;
    private String subject;
    private String message;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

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

    public List<String> getEnquiryTypes() {
        return enquiryTypes;
    }

    public void setEnquiryTypes(List<String> enquiryTypes) {
        this.enquiryTypes = enquiryTypes;
    }

    public String getForwardEmail() {
        return forwardEmail;
    }

    public void setForwardEmail(String forwardEmail) {
        this.forwardEmail = forwardEmail;
    }

    public boolean isShowEmail() {
        return showEmail;
    }

    public void setShowEmail(boolean showEmail) {
        this.showEmail = showEmail;
    }

    public boolean isShowEnquiryType() {
        return showEnquiryType;
    }

    public void setShowEnquiryType(boolean showEnquiryType) {
        this.showEnquiryType = showEnquiryType;
    }

    public boolean isShowMobile() {
        return showMobile;
    }

    public void setShowMobile(boolean showMobile) {
        this.showMobile = showMobile;
    }

    public boolean isShowName() {
        return showName;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
