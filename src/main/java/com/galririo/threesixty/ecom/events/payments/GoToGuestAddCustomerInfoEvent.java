/*
 * Carries the guest UserModel for the customer-info step; the reference is stored unchanged and
 * may be null or replaced by the setter.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.user.UserModel;

public class GoToGuestAddCustomerInfoEvent {

    private UserModel userModel;

    public GoToGuestAddCustomerInfoEvent(UserModel userModel) {
        this.userModel = userModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

}
