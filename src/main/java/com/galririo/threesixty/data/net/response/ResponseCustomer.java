/*
 * Holds one customer's identity, contact, company and gender details with its addresses and
 * property entries, as plain fields with getters and setters and no logic. Each field carries a
 * Gson and a LoganSquare annotation with the same key, so both libraries read and write one JSON
 * shape. The key, not the field name, decides what is matched. The class has no parent, so it
 * shares none of the answer fields of the BaseResponse subclasses beside it.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A customer as the shop's account calls send it.
 */
@JsonObject
public class ResponseCustomer {

    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    /**
     * The JSON key is all lower case while the field is camel case. Renaming the field leaves the
     * key unchanged, but changing one annotation and not the other would make the two libraries
     * disagree.
     */
    @SerializedName("username")
    @JsonField(name = "username")
    private String userName;

    @SerializedName("password")
    @JsonField(name = "password")
    private String password;

    @SerializedName("email")
    @JsonField(name = "email")
    private String email;

    /**
     * firstname and lastname are lower case on the wire, yet middleName, birthDate and nationalId
     * keep camel case, so each key must be copied exactly.
     */
    @SerializedName("firstname")
    @JsonField(name = "firstname")
    private String firstName;

    @SerializedName("lastname")
    @JsonField(name = "lastname")
    private String lastName;

    @SerializedName("middleName")
    @JsonField(name = "middleName")
    private String middleName;

    @SerializedName("mobile")
    @JsonField(name = "mobile")
    private String mobile;

    @SerializedName("phone")
    @JsonField(name = "phone")
    private String phone;

    /**
     * Kept as text; no date parsing happens here, so its format is whatever the JSON held.
     */
    @SerializedName("birthDate")
    @JsonField(name = "birthDate")
    private String birthDate;

    @SerializedName("nationalId")
    @JsonField(name = "nationalId")
    private String nationalId;

    /**
     * A primitive, so it starts false, and a missing or null key cannot be told from false.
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

    @SerializedName("mode")
    @JsonField(name = "mode")
    private String mode;

    /**
     * Read from and written to the addresses key. Entries are raw ResponseAddress objects and may
     * be null where an array element was not an object.
     */
    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<ResponseAddress> addressList;

    /**
     * Null when the key was absent or not an array; entries may be null for the same reason as in
     * addressList.
     */
    @SerializedName("properties")
    @JsonField(name = "properties")
    private List<UserPropertiesData> properties;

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

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
     * Named getIsCompany rather than isIsCompany; the mapper calls it by this name when writing
     * isCompany.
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

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public List<ResponseAddress> getAddressList() {
        return addressList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it show through
     * getAddressList.
     */
    public void setAddressList(List<ResponseAddress> addressList) {
        this.addressList = addressList;
    }

    public List<UserPropertiesData> getProperties() {
        return properties;
    }

    public void setProperties(List<UserPropertiesData> properties) {
        this.properties = properties;
    }
}
