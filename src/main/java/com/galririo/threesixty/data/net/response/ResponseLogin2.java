/*
 * Holds a login response and converts it for the rest of the app. The response carries the
 * customer record, the ticket and ticket location strings, and a success entity. The customer
 * becomes a UserData and its addresses become AddressData objects. Every converter checks for a
 * missing customer first and then reads through the same customer field. The user conversion also
 * pulls in the two ticket strings, so all of these fields should be set before the getters are
 * called.
 */
package com.galririo.threesixty.data.net.response;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class ResponseLogin2
        extends BaseResponse {

    @JsonField
    private ResponseCustomer customer;
    @JsonField
    private String ticket;
    @JsonField
    private String ticketLocation;

    @JsonField
    private SuccessEntity successEntity;

    /**
     * Returns null when no customer was received; otherwise builds a new UserData on each call.
     */
    public UserData getUserEntity() {
        return customer == null ? null : transform(customer);
    }

    public List<ResponseAddress> getAddresses() {
        return customer == null ? null : customer.getAddressList();
    }

    /**
     * Null when there is no customer or it has no address list; otherwise a new list with one
     * AddressData per ResponseAddress, in the same order.
     */
    public List<AddressData> getAddress() {
        List<ResponseAddress> responseEntity = getAddresses();

        if (responseEntity == null) {
            return null;
        }

        List<AddressData> addressEntities = new ArrayList<>();
        for (ResponseAddress address : responseEntity) {
            addressEntities.add(transform(address));
        }
        return addressEntities;
    }

    /**
     * Never returns null: the customer's own list is returned only when it has at least one entry,
     * and in every other case a new empty list.
     */
    public List<UserPropertiesData> getProperties() {
        if (customer != null && customer.getProperties() != null && !customer.getProperties().isEmpty()) {
            return customer.getProperties();
        }
        else {
            return new ArrayList<>();
        }
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getTicketLocation() {
        return ticketLocation;
    }

    public void setTicketLocation(String ticketLocation) {
        this.ticketLocation = ticketLocation;
    }

    private AddressData transform(ResponseAddress responseAddress) {
        AddressData addressData = new AddressData();
        addressData.setCompany(responseAddress.getCompany());
        // Several names differ between the two types: telephone becomes contact number, street
        // becomes street address and city becomes suburb.
        addressData.setContactNumber(responseAddress.getTelephone());
        addressData.setCountryId(responseAddress.getCountryId());
        addressData.setDefaultBilling(responseAddress.isDefaultBilling());
        addressData.setDefaultShipping(responseAddress.isDefaultShipping());
        addressData.setEmail(responseAddress.getEmail());
        addressData.setFirstName(responseAddress.getFirstname());
        addressData.setLastName(responseAddress.getLastname());
        // TextUtils.isEmpty is true for both null and the empty string, and in either case jmId is
        // used instead, so an address with id null and jmId "42" gets id "42".
        if (TextUtils.isEmpty(responseAddress.getId()))
            addressData.setId(responseAddress.getJmId());
        else
            addressData.setId(responseAddress.getId());
        addressData.setPostCode(responseAddress.getPostcode());
        addressData.setRegion(responseAddress.getRegion());
        addressData.setStreetAddress(responseAddress.getStreet());
        addressData.setSuburb(responseAddress.getCity());
        return addressData;
    }

    private UserData transform(ResponseCustomer responseCustomer) {
        UserData userData = new UserData();
        // The ticket and ticket location of this response, not anything on the customer, fill the
        // access token and its secret.
        userData.setAccessToken(ticket);
        userData.setAccessTokenSecret(ticketLocation);
        userData.setId(responseCustomer.getId());
        userData.setUsername(responseCustomer.getUserName());
        userData.setPassword(responseCustomer.getPassword());
        userData.setEmailAddress(responseCustomer.getEmail());
        userData.setFirstName(responseCustomer.getFirstName());
        userData.setLastName(responseCustomer.getLastName());
        userData.setMobile(responseCustomer.getMobile());
        userData.setMiddleName(responseCustomer.getMiddleName());
        userData.setPhone(responseCustomer.getPhone());
        userData.setBirthDate(responseCustomer.getBirthDate());
        userData.setNationalId(responseCustomer.getNationalId());
        userData.setIsCompany(responseCustomer.getIsCompany());
        userData.setCompanyName(responseCustomer.getCompanyName());
        userData.setCompanyCoCNumber(responseCustomer.getCompanyCoCNumber());
        userData.setCompanyVatNumber(responseCustomer.getCompanyVatNumber());
        userData.setGender(responseCustomer.getGender());
        // Unlike getProperties, this passes the customer's properties through as they are, null or
        // empty included.
        userData.setUserProperties(responseCustomer.getProperties());
        return userData;
    }

    public ResponseCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(ResponseCustomer customer) {
        this.customer = customer;
    }

    public SuccessEntity getSuccessEntity() {
        return successEntity;
    }

    public void setSuccessEntity(SuccessEntity successEntity) {
        this.successEntity = successEntity;
    }
}
