/*
 * Carries a ContactDetailModel to be edited; the constructor stores the reference it is given, and
 * the setter replaces it in place, so every holder of this event sees the change.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.ContactDetailModel;

public class EditContactDetailEvent {

    private ContactDetailModel contactDetailModel;

    public EditContactDetailEvent(ContactDetailModel contactDetailModel) {
        this.contactDetailModel = contactDetailModel;
    }

    public ContactDetailModel getContactDetailModel() {
        return contactDetailModel;
    }

    public void setContactDetailModel(ContactDetailModel contactDetailModel) {
        this.contactDetailModel = contactDetailModel;
    }

}
