/*
 * Plain holder for a user record mapped to and from JSON, exposed through getter and setter pairs
 * with no checks or derived values. Each field carries both a Gson and a LoganSquare annotation
 * naming the same key, so either library produces the same JSON; the class implements GalriRioType
 * without declaring any extra methods for it.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A signed-in user (developer or shop customer) with the tokens the server gave on sign-in.
 */
@JsonObject
public class UserData implements GalriRioType {

    /**
     * Kept as a string, not a number, so no numeric conversion is done on it.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    @SerializedName("username")
    @JsonField(name = "username")
    private String username;

    /**
     * Stored and returned as given; this class applies no hashing or masking.
     */
    @SerializedName("password")
    @JsonField(name = "password")
    private String password;

    /**
     * accessToken and accessTokenSecret use the same keys as OAuthInfoData, so the same JSON token
     * fields fill either class.
     */
    @SerializedName("accessToken")
    @JsonField(name = "accessToken")
    private String accessToken;

    @SerializedName("accessTokenSecret")
    @JsonField(name = "accessTokenSecret")
    private String accessTokenSecret;

    /**
     * A primitive int, so it reads as 0 when the JSON has no serverType and can never be null.
     */
    @SerializedName("serverType")
    @JsonField(name = "serverType")
    private int serverType;

    /**
     * Free-form string; no allowed values are checked here.
     */
    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    @SerializedName("firstName")
    @JsonField(name = "firstName")
    private String firstName;

    @SerializedName("lastName")
    @JsonField(name = "lastName")
    private String lastName;

    /**
     * emailAddress, mobile and phone are separate strings with no format check.
     */
    @SerializedName("emailAddress")
    @JsonField(name = "emailAddress")
    private String emailAddress;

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
     * Kept as text; no date parsing or format check happens in this class.
     */
    @SerializedName("birthDate")
    @JsonField(name = "birthDate")
    private String birthDate;

    @SerializedName("nationalId")
    @JsonField(name = "nationalId")
    private String nationalId;

    /**
     * Defaults to false; the company fields below are stored whether or not it is true.
     */
    @SerializedName("isCompany")
    @JsonField(name = "isCompany")
    private boolean isCompany;

    /**
     * Independent of isCompany: each company string stays null until set and is kept even for a
     * non-company user.
     */
    @SerializedName("companyName")
    @JsonField(name = "companyName")
    private String companyName;

    @SerializedName("companyCoCNumber")
    @JsonField(name = "companyCoCNumber")
    private String companyCoCNumber;

    @SerializedName("companyVatNumber")
    @JsonField(name = "companyVatNumber")
    private String companyVatNumber;

    @SerializedName("gender")
    @JsonField(name = "gender")
    private String gender;

    /**
     * Null when the key is missing or not an array, empty when the JSON held [].
     */
    @SerializedName("userProperties")
    @JsonField(name = "userProperties")
    private List<UserPropertiesData> userProperties;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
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
     * Named getIsCompany rather than isCompany; the JSON mapper calls it by this name.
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

    /**
     * Returns the stored list itself; callers changing it change this user.
     */
    public List<UserPropertiesData> getUserProperties() {
        return userProperties;
    }

    /**
     * Keeps the reference passed in without copying it.
     */
    public void setUserProperties(List<UserPropertiesData> userProperties) {
        this.userProperties = userProperties;
    }
}
