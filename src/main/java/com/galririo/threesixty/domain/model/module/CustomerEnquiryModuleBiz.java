/*
 * Extends the shared module fields with a customer enquiry form's configuration and content: app
 * and device keys, a module id, the sender's details, subject and message, a forwarding address,
 * acknowledgement and instruction texts, enquiry types, and visibility flags for four form fields.
 * Unlike most module subclasses here, it has a no-argument constructor as well as the copy
 * constructor, so it can be built empty and filled through setters.
 */
package com.galririo.threesixty.domain.model.module;

import java.util.List;

public class CustomerEnquiryModuleBiz extends BaseModuleBiz {

    private String appKey;
    private String deviceKey;
    /**
     * moduleId is declared separately from the inherited id, and the two are never synchronised
     * here. setModuleId leaves getId unchanged, and the reverse also holds.
     */
    private String moduleId;
    private String name;
    private String emailAddress;
    private String contactNumber;
    private String subject;
    private String message;
    /**
     * forwardEmail is stored apart from emailAddress, and neither setter touches the other.
     */
    private String forwardEmail;
    private String acknowledgementMessage;
    private String instructionalMessage;
    /**
     * Null until set. The list reference is stored and returned as is, so callers share it.
     */
    private List<String> enquiryTypes;
    /**
     * Each show flag is a primitive that reads false until its setter is called, whichever
     * constructor was used.
     */
    private boolean showName;
    private boolean showEmail;
    private boolean showMobile;
    private boolean showEnquiryType;

    /**
     * Leaves every field, inherited ones included, at null, false or 0.
     */
    public CustomerEnquiryModuleBiz() {
    }

    /**
     * Copies only the base fields and leaves the enquiry fields null or false. A null argument
     * throws NullPointerException.
     */
    public CustomerEnquiryModuleBiz(BaseModuleBiz module) {
        super(module);
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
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

    public String getForwardEmail() {
        return forwardEmail;
    }

    public void setForwardEmail(String forwardEmail) {
        this.forwardEmail = forwardEmail;
    }

    public String getAcknowledgementMessage() {
        return acknowledgementMessage;
    }

    public void setAcknowledgementMessage(String acknowledgementMessage) {
        this.acknowledgementMessage = acknowledgementMessage;
    }

    public String getInstructionalMessage() {
        return instructionalMessage;
    }

    public void setInstructionalMessage(String instructionalMessage) {
        this.instructionalMessage = instructionalMessage;
    }

    public List<String> getEnquiryTypes() {
        return enquiryTypes;
    }

    public void setEnquiryTypes(List<String> enquiryTypes) {
        this.enquiryTypes = enquiryTypes;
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
}
