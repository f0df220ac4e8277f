/*
 * Request body for an enquiry: a moduleId plus a nested Enquiry with name, subject, contact and
 * message fields, on top of whatever RequestBase2 contributes. Gson's @SerializedName and
 * LoganSquare's @JsonField give each field the same key. The mappers for this type and for Enquiry
 * read and write those keys through the accessors.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the customer enquiry call.
 */
@JsonObject
public class RequestCustomerEnquiry extends RequestBase2 {

    @SerializedName("moduleId")
    @JsonField(name = "moduleId")
    private String moduleId;

    /**
     * Holds the nested object. If it is left null, the "enquiry" key is omitted from LoganSquare
     * output.
     */
    @SerializedName("enquiry")
    @JsonField(name = "enquiry")
    private Enquiry enquiry;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public Enquiry getEnquiry() {
        return enquiry;
    }

    public void setEnquiry(Enquiry enquiry) {
        this.enquiry = enquiry;
    }

    /**
     * The enquiry.
     */
    @JsonObject
    public static class Enquiry {

        /**
         * Enquiry is static so it can be built without an outer instance, which its mapper needs
         * for new RequestCustomerEnquiry.Enquiry().
         */
        @SerializedName("name")
        @JsonField(name = "name")
        private String name;

        @SerializedName("subject")
        @JsonField(name = "subject")
        private String subject;

        @SerializedName("contactNumber")
        @JsonField(name = "contactNumber")
        private String contactNumber;

        /**
         * Named emailAddress here, unlike the "email" key used by RequestCustomer and
         * RequestCustomerCart.
         */
        @SerializedName("emailAddress")
        @JsonField(name = "emailAddress")
        private String emailAddress;

        @SerializedName("message")
        @JsonField(name = "message")
        private String message;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public String getMessage() {
            return message;
        }

        /**
         * No length limit is applied to the message here.
         */
        public void setMessage(String message) {
            this.message = message;
        }
    }
}
