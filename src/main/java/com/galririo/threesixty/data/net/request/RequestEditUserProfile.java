/*
 * Holds the body sent to edit a user's profile: two top-level string keys, a userAuth block with
 * the user's credentials and a customer block with the profile values. Each block is nested as its
 * own JSON object. Every field carries both a Gson @SerializedName and a LoganSquare @JsonField
 * with the same key, so either library produces the same JSON names. The classes store values only
 * through plain getters and setters; the three LoganSquare mappers call the setters when parsing
 * and the getters when writing.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the edit profile call.
 */
@JsonObject
public class RequestEditUserProfile {

    /**
     * Written as "appKey" only when not null. Both annotations must keep the same name, or the two
     * libraries will disagree on the key.
     */
    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Serialized as a nested object by the RequestAuthToken mapper, and left null when the
     * incoming value is not an object.
     */
    @SerializedName("userAuth")
    @JsonField(name = "userAuth")
    private RequestAuthToken userAuth;

    /**
     * Serialized as a nested object by the Customer mapper. It is left null when absent or not an
     * object, and a null customer is then omitted on write.
     */
    @SerializedName("customer")
    @JsonField(name = "customer")
    private Customer customer;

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

    public RequestAuthToken getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(RequestAuthToken userAuth) {
        this.userAuth = userAuth;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * User name and token of the edit profile call.
     */
    @JsonObject
    public static class RequestAuthToken {

        /**
         * This uses the same JSON key "username" as Customer.userName, but the two live in
         * separate nested objects, so they do not clash.
         */
        @SerializedName("username")
        @JsonField(name = "username")
        private String username;

        @SerializedName("authToken")
        @JsonField(name = "authToken")
        private String authToken;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAuthToken() {
            return authToken;
        }

        public void setAuthToken(String authToken) {
            this.authToken = authToken;
        }
    }

    /**
     * The edited profile.
     */
    @JsonObject
    public static class Customer {

        /**
         * Every Customer member except isCompany is a String, so values such as id or nationalId
         * are written as quoted JSON strings.
         */
        @SerializedName("id")
        @JsonField(name = "id")
        private String id;

        /**
         * The field is named userName, but both annotations map it to the key "username"; renaming
         * the field does not change the JSON.
         */
        @SerializedName("username")
        @JsonField(name = "username")
        private String userName;

        @SerializedName("email")
        @JsonField(name = "email")
        private String email;

        @SerializedName("firstName")
        @JsonField(name = "firstName")
        private String firstName;

        @SerializedName("lastName")
        @JsonField(name = "lastName")
        private String lastName;

        @SerializedName("mobile")
        @JsonField(name = "mobile")
        private String mobile;

        @SerializedName("middleName")
        @JsonField(name = "middleName")
        private String middleName;

        @SerializedName("phone")
        @JsonField(name = "phone")
        private String phone;

        /**
         * Stored and sent as given; nothing here parses or checks a date format.
         */
        @SerializedName("birthDate")
        @JsonField(name = "birthDate")
        private String birthDate;

        @SerializedName("nationalId")
        @JsonField(name = "nationalId")
        private String nationalId;

        /**
         * A primitive that defaults to false. The mapper writes it on every serialize; on parse, a
         * missing key leaves it false and an unconvertible value sets it to false.
         */
        @SerializedName("isCompany")
        @JsonField(name = "isCompany")
        private boolean isCompany;

        @SerializedName("companyName")
        @JsonField(name = "companyName")
        private String companyName;

        /**
         * companyName, companyCoCNumber and companyVatNumber are independent strings; no code here
         * ties them to isCompany being true.
         */
        @SerializedName("companyCoCNumber")
        @JsonField(name = "companyCoCNumber")
        private String companyCoCNumber;

        @SerializedName("companyVatNumber")
        @JsonField(name = "companyVatNumber")
        private String companyVatNumber;

        @SerializedName("gender")
        @JsonField(name = "gender")
        private String gender;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMiddleName() {
            return middleName;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getNationalId() {
            return nationalId;
        }

        public void setNationalId(String nationalId) {
            this.nationalId = nationalId;
        }

        /**
         * Named getIsCompany rather than isIsCompany; the Customer mapper calls this name and
         * setIsCompany directly.
         */
        public boolean getIsCompany() {
            return isCompany;
        }

        public void setIsCompany(boolean isCompany) {
            this.isCompany = isCompany;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyCoCNumber() {
            return companyCoCNumber;
        }

        public void setCompanyCoCNumber(String companyCoCNumber) {
            this.companyCoCNumber = companyCoCNumber;
        }

        public String getCompanyVatNumber() {
            return companyVatNumber;
        }

        public void setCompanyVatNumber(String companyVatNumber) {
            this.companyVatNumber = companyVatNumber;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }
    }
}
