/*
 * Holds the fields of a user record flat, plus one nested PaypalAddress for the postal address.
 * Every value is a String, user_id and phone_number included, and nothing is parsed or checked on
 * set. name is kept beside given_name and family_name, and no method builds one from the others,
 * so they may disagree.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

/**
 * The user information PayPal returns after log-in, with its JSON names.
 */
public class PayPalUser implements Serializable {

    /**
     * Field and accessor names keep the underscored form, for example getUser_id, so renaming a
     * field to camel case changes the name that any field-based mapping reads and writes.
     */
    private String user_id;
    private String name;
    private String given_name;
    private String family_name;
    private String email;
    private String phone_number;
    /**
     * Starts null, so callers must check it before reading any part of the address.
     */
    private PaypalAddress address;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGiven_name() {
        return given_name;
    }

    public void setGiven_name(String given_name) {
        this.given_name = given_name;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public PaypalAddress getAddress() {
        return address;
    }

    public void setAddress(PaypalAddress address) {
        this.address = address;
    }

    /**
     * A static nested class, so it can be created without a PayPalUser and holds no reference to
     * one.
     */
    public static class PaypalAddress implements Serializable {

        /**
         * street_address is a single string; locality, region, postal_code and country are
         * separate strings, and none of them is checked against a code list.
         */
        private String street_address;
        private String locality;
        private String region;
        private String postal_code;
        private String country;

        public String getStreet_address() {
            return street_address;
        }

        public void setStreet_address(String street_address) {
            this.street_address = street_address;
        }

        public String getLocality() {
            return locality;
        }

        public void setLocality(String locality) {
            this.locality = locality;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getPostal_code() {
            return postal_code;
        }

        public void setPostal_code(String postal_code) {
            this.postal_code = postal_code;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }
}
