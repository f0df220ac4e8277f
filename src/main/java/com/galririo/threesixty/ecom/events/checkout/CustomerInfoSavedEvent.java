/*
 * Bus event that hands the saved customer's UserModel to subscribers; the model comes from the
 * constructor and can be swapped with setUserModel.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.UserModel;

public class CustomerInfoSavedEvent extends BaseBusEvent {

    private UserModel mUserModel;

    public CustomerInfoSavedEvent(UserModel userModel) {
        this.mUserModel = userModel;
    }

    public UserModel getUserModel() {
        return mUserModel;
    }

    public void setUserModel(UserModel userModel) {
        mUserModel = userModel;
    }
}
