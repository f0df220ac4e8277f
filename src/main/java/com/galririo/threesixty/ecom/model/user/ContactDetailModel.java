/*
 * Holds a contact's name, email and phone as three strings that start null and are stored as
 * given, with no format check on email or phone.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

public class ContactDetailModel implements Serializable {

    private String name;
    private String email;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
