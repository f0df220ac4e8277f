/*
 * Request body for a registration call that carries a customer record and a list of signup field
 * settings. Its JSON form comes from the customer and signupFieldConfigs keys below plus whatever
 * BaseRequest contributes. The customer can be set directly or built from a UserData profile.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.profile.AdditionalOptionData;

import java.util.List;

@JsonObject
public class RequestMagentoRegister extends BaseRequest {

    @JsonField(name = "customer")
    RequestCustomer customer;

    @JsonField(name = "signupFieldConfigs")
    List<AdditionalOptionData> signupFieldConfigs;

    public RequestCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(RequestCustomer customer) {
        this.customer = customer;
    }

    /**
     * Replaces customer with a new RequestCustomer built by transform from the values userData
     * holds at this moment; later setter calls on userData do not reach it.
     */
    public void setCustomer(UserData userData) {
        customer = transform(userData);
    }

    public List<AdditionalOptionData> getSignupFieldConfigs() {
        return signupFieldConfigs;
    }

    public void setSignupFieldConfigs(List<AdditionalOptionData> signupFieldConfigs) {
        this.signupFieldConfigs = signupFieldConfigs;
    }

    /**
     * Copies each UserData value into a fresh RequestCustomer. The first seven values are written
     * straight to fields, the rest go through setters. A null userData throws NullPointerException
     * at the first getter.
     */
    public RequestCustomer transform(UserData userData) {
        RequestCustomer customer = new RequestCustomer();
        customer.email = userData.getEmailAddress();
        customer.lastName = userData.getLastName();
        customer.firstName = userData.getFirstName();
        customer.password = userData.getPassword();
        customer.username = userData.getUsername();
        customer.mobile = userData.getMobile();
        customer.userType = userData.getType();

        customer.setMiddleName(userData.getMiddleName());
        customer.setPhone(userData.getPhone());
        customer.setBirthDate(userData.getBirthDate());
        customer.setNationalId(userData.getNationalId());
        customer.setIsCompany(userData.getIsCompany());
        customer.setCompanyName(userData.getCompanyName());
        customer.setCompanyCoCNumber(userData.getCompanyCoCNumber());
        customer.setCompanyVatNumber(userData.getCompanyVatNumber());

        customer.setGender(userData.getGender());
        return customer;
    }
}
