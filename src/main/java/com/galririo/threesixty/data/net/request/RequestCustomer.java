/*
 * Plain data holder for the customer fields sent to the shop, with one getter and setter pair per
 * field. Each field carries the same key in both a Gson @SerializedName and a LoganSquare
 * @JsonField, so either library maps it to the same JSON key. RequestCustomer$$JsonObjectMapper
 * reads and writes those keys through the accessors. Every field starts as null, except isCompany,
 * which starts as false.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The customer sent by the shop's register and edit calls.
 */
@JsonObject
public class RequestCustomer {

    /**
     * The fields from username to userType are package-private, so code in this package can set
     * them without the setters. The mapper goes through the setters for every field.
     */
    @SerializedName("username")
    @JsonField(name = "username")
    String username;

    /**
     * Kept as a plain String and written to JSON as given whenever it is not null.
     */
    @SerializedName("password")
    @JsonField(name = "password")
    String password;

    @SerializedName("email")
    @JsonField(name = "email")
    String email;

    /**
     * Several Java names differ from their JSON keys; here firstName is stored under "firstname".
     * The key in both annotations and the literal in RequestCustomer$$JsonObjectMapper must stay
     * equal, or Gson and LoganSquare would disagree on the key.
     */
    @SerializedName("firstname")
    @JsonField(name = "firstname")
    String firstName;

    @SerializedName("lastname")
    @JsonField(name = "lastname")
    String lastName;

    @SerializedName("mobile")
    @JsonField(name = "mobile")
    String mobile;

    @SerializedName("userType")
    @JsonField(name = "userType")
    String userType;

    @SerializedName("middleName")
    @JsonField(name = "middleName")
    private String middleName;

    @SerializedName("phone")
    @JsonField(name = "phone")
    private String phone;

    /**
     * Stored as text and passed through unchanged; no date format is checked here.
     */
    @SerializedName("birthDate")
    @JsonField(name = "birthDate")
    private String birthDate;

    @SerializedName("nationalId")
    @JsonField(name = "nationalId")
    private String nationalId;

    /**
     * A primitive, so a key absent while parsing leaves it false, and it cannot express "unknown".
     * The mapper writes it on every serialize.
     */
    @SerializedName("isCompany")
    @JsonField(name = "isCompany")
    private boolean isCompany;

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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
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
     * Named getIsCompany rather than isCompany. The mapper calls these exact accessor names, so
     * renaming either one stops RequestCustomer$$JsonObjectMapper from compiling.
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

    /**
     * Gender is free text; the value is neither checked nor normalised before it is serialised.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
