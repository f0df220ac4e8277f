/*
 * Holds one user's data as mutable fields with plain getters and setters, so any object field may
 * be null or hold whatever a caller set; no setter checks or changes its argument. Being
 * Serializable, the object can be written out only if the list in userProperties and its
 * AdditionalFieldModel elements are serializable too; otherwise writing throws
 * NotSerializableException.
 */
package com.galririo.threesixty.ecom.model.user;

import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in (or guest) shop user: log-in data, profile and the extra profile fields.
 */
public class UserModel implements Serializable {

    /**
     * Kept as a String, so ids are compared as text and "007" and "7" are different values.
     */
    private String userId;
    private String username;
    /**
     * This class never compares password with repeatPassword; setting one leaves the other
     * unchanged.
     */
    private String password;
    private String repeatPassword;
    private String type;
    /**
     * Primitive int, so an unset value reads as 0 and can't be told from a real 0.
     */
    private int serverType;
    /**
     * Both token fields are plain, non-transient strings, so they are written out with the rest of
     * the object whenever it is serialized.
     */
    private String accessToken;
    private String accessTokenSecret;
    private String firstName;
    private String middleName;
    private String lastName;
    /**
     * No format check; any string, including an empty one, is stored.
     */
    private String email;
    private String gender;
    private String phone;
    private String mobile;
    /**
     * A free-form String, not a date type; no format is parsed or checked here.
     */
    private String birthDate;
    private String nationalId;
    /**
     * Independent of companyName, companyCoCNumber and companyVatNumber: setting it to false does
     * not clear them.
     */
    private boolean company;
    private String companyName;
    private String companyCoCNumber;
    private String companyVatNumber;
    /**
     * Holds the caller's list itself, not a copy; it may be null, and edits to that list show
     * through getUserProperties().
     */
    private List<AdditionalFieldModel> userProperties;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRepeatPassword() {
        return repeatPassword;
    }

    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        this.accessTokenSecret = accessTokenSecret;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public boolean isCompany() {
        return company;
    }

    public void setCompany(boolean company) {
        this.company = company;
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

    public List<AdditionalFieldModel> getUserProperties() {
        return userProperties;
    }

    public void setUserProperties(List<AdditionalFieldModel> userProperties) {
        this.userProperties = userProperties;
    }
}
