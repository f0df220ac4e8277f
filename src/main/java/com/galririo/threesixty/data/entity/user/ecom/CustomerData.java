/*
 * Holds a customer record as a mutable bean whose keys are declared for both Gson and LoganSquare,
 * with CustomerData$$JsonObjectMapper doing the LoganSquare reading and writing. Personal and
 * company details are plain strings with no format checks, and the addresses are Address2Data
 * objects. Nothing here ties the company fields to isCompany or checks that any field is filled.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer sent with an order: name, contacts, the kind of buyer (guest or customer) and addresses.
 */
@JsonObject
public class CustomerData {

    /**
     * A primitive int, unlike the string ids of the address classes. It reads as 0 when the key is
     * missing and is always written by the mapper.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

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
     * Kept as text; no date format is parsed or checked here.
     */
    @SerializedName("birthDate")
    @JsonField(name = "birthDate")
    private String birthDate;

    @SerializedName("nationalId")
    @JsonField(name = "nationalId")
    private String nationalId;

    /**
     * Its accessor is named getIsCompany and the mapper calls that exact name when writing, so a
     * rename has to reach the mapper too.
     */
    @SerializedName("isCompany")
    @JsonField(name = "isCompany")
    private boolean isCompany;

    /**
     * The mapper sends this, and the two numbers below, whenever they are non-null, even while
     * isCompany is false.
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
     * Free text; the mapper copies it as-is without checking it against any set of values.
     */
    @SerializedName("mode")
    @JsonField(name = "mode")
    private String mode;

    /**
     * Null and empty mean different things on the wire: null leaves the key out, while an empty
     * list writes an empty array.
     */
    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<Address2Data> addresses;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public List<Address2Data> getAddresses() {
        return addresses;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here and in anything
     * serialized afterwards.
     */
    public void setAddresses(List<Address2Data> addresses) {
        this.addresses = addresses;
    }
}
