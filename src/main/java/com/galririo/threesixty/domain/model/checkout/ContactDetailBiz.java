/*
 * Holds a contact's name, email and phone as plain strings, stored without format checks and null
 * until set. Each setter replaces only its own field.
 */
package com.galririo.threesixty.domain.model.checkout;

public class ContactDetailBiz {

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
