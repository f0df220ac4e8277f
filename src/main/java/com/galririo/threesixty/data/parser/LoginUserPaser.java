/*
 * Turns a login response JSON into a UserAndAddressResponseData that holds one UserData and its
 * list of AddressData. The two top-level ticket strings become the user's access token pair. The
 * fields of the nested "customer" object fill in the rest of the user, and each entry of that
 * object's "addresses" array becomes one address. Reads use the org.json opt* methods, so a
 * missing key gives an empty string, 0 or false rather than an error. The parse relies on the
 * customer object being present and on every addresses entry being an object.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginUserPaser extends AbstractParser<UserAndAddressResponseData> {

    @Override
    public UserAndAddressResponseData parse(JSONObject responseObject) throws JSONException {
        // These two values are stored crosswise below: "ticket" becomes the access token and
        // "ticketLocation" the access token secret.
        String ticketGrantingTicket = responseObject.optString("ticketLocation");
        String serviceTicket = responseObject.optString("ticket");
        // The reads below call methods on this object directly, so the response must contain a
        // "customer" object, since optJSONObject gives null when it does not.
        JSONObject accountObject = responseObject.optJSONObject("customer");
        String firstName = accountObject.optString("firstname");
        String lastName = accountObject.optString("lastname");
        String email = accountObject.optString("email");
        String mode = accountObject.optString("mode");
        // optInt yields 0 when "id" is missing or not numeric, and the id > 0 check below treats
        // that as no id.
        Integer id = accountObject.optInt("id");
        String password = accountObject.optString("password");
        Integer storeId = accountObject.optInt("storeId");
        Integer websiteId = accountObject.optInt("websiteId");
        String username = accountObject.optString("username");
        String mobileNumber = accountObject.optString("mobile");
        String middleName = "";
        String oldPassword = accountObject.optString("oldPassword");
        middleName = accountObject.optString("middleName");
        String mobile = accountObject.optString("mobile");
        String phone = accountObject.optString("phone");
        String birthDate = accountObject.optString("birthDate");
        String nationalId = accountObject.optString("nationalId");
        boolean isCompany = accountObject.optBoolean("isCompany");
        String companyName = accountObject.optString("companyName");
        String companyCoCNumber = accountObject.optString("companyCoCNumber");
        String companyVatNumber = accountObject.optString("companyVatNumber");
        String gender = accountObject.optString("gender");
        /* parse account*/
        final UserData userData = new UserData();
        userData.setAccessToken(serviceTicket);
        userData.setAccessTokenSecret(ticketGrantingTicket);
        // Only a positive id is stored, as its decimal string, so 42 becomes "42"; for 0, a
        // missing id or a negative one the id setter is never called.
        if (id > 0) {
            userData.setId(String.valueOf(id));
        }
        userData.setFirstName(firstName);
        userData.setLastName(lastName);
        userData.setEmailAddress(email);
        userData.setPassword(password);
        userData.setUsername(username);
        userData.setMobile(mobileNumber);
        userData.setMiddleName(middleName);
        userData.setPhone(phone);
        userData.setBirthDate(birthDate);
        userData.setNationalId(nationalId);
        userData.setIsCompany(isCompany);
        userData.setCompanyName(companyName);
        userData.setCompanyCoCNumber(companyCoCNumber);
        userData.setCompanyVatNumber(companyVatNumber);
        userData.setGender(gender);
        // Parse addresses
        JSONArray addressesObject = accountObject.optJSONArray("addresses");
        List<AddressData> addressDataList = new ArrayList<>();
        // The null test in the loop condition turns a missing "addresses" array into an empty list
        // instead of a failure.
        for (int index = 0; addressesObject != null && index < addressesObject.length(); index++) {
            // getJSONObject throws JSONException when an entry is not an object, and that
            // exception leaves parse, so one bad entry fails the whole login parse.
            JSONObject addressJsonObject = addressesObject.getJSONObject(index);

            if (addressJsonObject != null) {
                String firstNameAddress = addressJsonObject.optString("firstname");
                String lastNameAddress = addressJsonObject.optString("lastname");

                String company = addressJsonObject.optString("company");
                String streetAddress = addressJsonObject.optString("street");
                String suburb = addressJsonObject.optString("city");
                String state = addressJsonObject.optString("region");
                String postcode = addressJsonObject.optString("postcode");
                String country = addressJsonObject.optString("country_id");
                String contactNumber = addressJsonObject.optString("telephone");
                String fax = addressJsonObject.optString("fax");
                Boolean isDefaultShipping = addressJsonObject.optBoolean("isDefaultShipping");
                Boolean isDefaultBilling = addressJsonObject.optBoolean("isDefaultBilling");
                Integer addressId = addressJsonObject.optInt("id");
                String oldId = addressJsonObject.optString("oldId");
                String jmId = addressJsonObject.optString("jmId");
                AddressData addressData = new AddressData();
                // The address id is picked in two steps: a positive numeric "id" is set first,
                // then a "jmId" whose trimmed length is over 1 replaces it. For id 7 and jmId ""
                // the id is "7"; for id 7 and jmId "AB12" it is "AB12"; a one-character jmId is
                // ignored.
                if (addressId > 0) {
                    addressData.setId(String.valueOf(addressId));
                }
                if (jmId != null && jmId.trim().length() > 1) {
                    addressData.setId(jmId);
                }

                addressData.setSuburb(suburb);
                addressData.setStreetAddress(streetAddress);
                addressData.setState(state);
                addressData.setContactNumber(contactNumber);
                addressData.setCountry(country);
                addressData.setFirstName(firstNameAddress);
                addressData.setLastName(lastNameAddress);
                addressData.setPostCode(postcode);
                addressData.setDefaultBilling(isDefaultBilling);
                addressData.setDefaultShipping(isDefaultShipping);
                // Addresses keep the order of the JSON array.
                addressDataList.add(addressData);
            }
        }
        UserAndAddressResponseData responseData = new UserAndAddressResponseData();
        responseData.setAccount(userData);
        responseData.setAddresses(addressDataList);
        return responseData;
    }
}
