/*
 * Holds the contents of a customer enquiry: appKey, deviceKey, a module id, and the sender's name,
 * email address, contact number, subject and message, all as strings that may be null. Each field
 * is bound to an identical JSON key for Gson and LoganSquare, and the paired mapper matches those
 * literal names.
 */
package com.galririo.threesixty.data.entity.module.enquiry;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * An enquiry a customer sends to the shop.
 */
@JsonObject
public class CustomerEnquiryData implements GalriRioType {

    /**
     * appKey and deviceKey are stored as given. Nothing here checks their form.
     */
    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    @SerializedName("moduleId")
    @JsonField(name = "moduleId")
    private String moduleId;

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    /**
     * No field is validated, so an empty or malformed address is kept as it is.
     */
    @SerializedName("emailAddress")
    @JsonField(name = "emailAddress")
    private String emailAddress;

    @SerializedName("contactNumber")
    @JsonField(name = "contactNumber")
    private String contactNumber;

    @SerializedName("subject")
    @JsonField(name = "subject")
    private String subject;

    /**
     * message has no length limit here. The mapper writes it only when it is not null.
     */
    @SerializedName("message")
    @JsonField(name = "message")
    private String message;

    /**
     * Getters return the stored reference, which is null until a setter or the mapper assigns it.
     */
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
}
