/*
 * Carries one user's account data: identity and login strings, an access token pair, personal and
 * contact details, company details and a list of UserPropertiesBiz extra fields. Every field is a
 * plain value with a getter and a setter and no checks, so the code that fills the object decides
 * what a valid user looks like. Reference fields start null, serverType starts at 0 and company
 * starts at false. Because of this, an unset flag cannot be told apart from an explicit false.
 */
package com.galririo.threesixty.domain.model.user;

import java.util.List;

public class UserBiz {

    /**
     * Held as text; no numeric form is parsed here.
     */
    private String id;
    private String username;
    /**
     * Stored and returned exactly as it was passed to setPassword.
     */
    private String password;
    private String type;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int serverType;
    /**
     * accessToken and accessTokenSecret have independent setters, so one can be set without the
     * other.
     */
    private String accessToken;
    private String accessTokenSecret;
    private String emailAddress;
    private String firstName;
    private String middleName;
    private String lastName;
    private String gender;
    /**
     * Date kept as a String; no format is parsed or enforced here.
     */
    private String birthDate;
    private String mobile;
    private String phone;
    private String nationalId;
    /**
     * Primitive boolean that stays false until setCompany(true) is called. companyName,
     * companyCoCNumber and companyVatNumber are neither cleared nor checked against it.
     */
    private boolean company;
    private String companyName;
    private String companyCoCNumber;
    private String companyVatNumber;
    /**
     * Extra per-user properties. The getter returns this same list, so edits made through it
     * change this user.
     */
    private List<UserPropertiesBiz> userPropertiesBizs;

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

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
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

    public List<UserPropertiesBiz> getUserPropertiesBizs() {
        return userPropertiesBizs;
    }

    public void setUserPropertiesBizs(List<UserPropertiesBiz> userPropertiesBizs) {
        this.userPropertiesBizs = userPropertiesBizs;
    }
}
