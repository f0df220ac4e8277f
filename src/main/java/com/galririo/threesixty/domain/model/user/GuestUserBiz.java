/*
 * Holds the details of a guest user: email, first, middle and last name, gender, birth date,
 * mobile and phone numbers, national id, and company details. Each member is a plain accessor, and
 * every field starts as null or false.
 */
package com.galririo.threesixty.domain.model.user;

public class GuestUserBiz {

    private String email;
    private String firstname;
    private String lastname;
    private String middleName;
    private String gender;
    /**
     * birthDate is a String, so no date format is parsed or checked here.
     */
    private String birthDate;
    /**
     * mobile and phone are separate fields; neither falls back to the other.
     */
    private String mobile;
    private String phone;
    private String nationalId;
    /**
     * company is a flag, defaulting to false, kept apart from companyName, companyCoCNumber and
     * companyVatNumber; nothing here clears or requires those when the flag changes.
     */
    private boolean company;
    private String companyName;
    private String companyCoCNumber;
    private String companyVatNumber;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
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

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public boolean isCompany() {
        return company;
    }

    /**
     * setCompany takes a boolean, not a name; the company name goes through setCompanyName.
     */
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
}
