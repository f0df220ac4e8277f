/*
 * Carries the customer from the get profile answer and turns it into the app's UserData;
 * getUserEntity reads the customer field that the JSON mappers set through setCustomer.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.UserData;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the get profile call.
 */
@JsonObject
public class ResponseGetUserProfile extends BaseResponse {

    /**
     * Same key for Gson and LoganSquare; stays null when the answer has no customer object.
     */
    @SerializedName("customer")
    @JsonField(name = "customer")
    private ResponseCustomer customer;

    public ResponseCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(ResponseCustomer customer) {
        this.customer = customer;
    }

    /**
     * The customer as the app keeps it, or null when the answer has none.
     */
    public UserData getUserEntity() {
        if (customer == null) {
            return null;
        }
        // Each call builds a new UserData, so calling it twice gives two separate objects.
        UserData userData = new UserData();
        userData.setId(customer.getId());
        // Some names differ between the two types: userName goes to username, email to
        // emailAddress and properties to userProperties, so a renamed getter or setter must be
        // matched here.
        userData.setUsername(customer.getUserName());
        userData.setEmailAddress(customer.getEmail());
        userData.setFirstName(customer.getFirstName());
        userData.setLastName(customer.getLastName());
        userData.setMiddleName(customer.getMiddleName());
        userData.setMobile(customer.getMobile());
        userData.setPhone(customer.getPhone());
        userData.setBirthDate(customer.getBirthDate());
        userData.setNationalId(customer.getNationalId());
        userData.setIsCompany(customer.getIsCompany());
        userData.setCompanyName(customer.getCompanyName());
        userData.setCompanyCoCNumber(customer.getCompanyCoCNumber());
        userData.setCompanyVatNumber(customer.getCompanyVatNumber());
        userData.setGender(customer.getGender());
        userData.setUserProperties(customer.getProperties());
        return userData;
    }
}
