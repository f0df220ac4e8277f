/*
 * Declares a presenter for EditProfileView that loads the user and application type, accepts
 * account info, validates profile input and submits a UserModel.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditProfileView;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface EditProfilePresenter extends Presenter<EditProfileView> {

    void loadUser();

    void loadApplicationType();

    void setData(AccountInfoModel accountInfoModel);

    /**
     * Takes each profile field as a separate String, plus validAddress as an already computed
     * boolean, and returns one boolean, so callers learn only pass or fail.
     */
    boolean validateFields(String firstName, String lastName, String email, String password,
                           String confirmation, String phone, String address, String city,
                           boolean validAddress, String postCode, String country, String selectRegion);

    void editUser(UserModel userModel);
}
