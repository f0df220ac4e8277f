/*
 * View side of custom profile editing: it receives the user and the additional field list to fill
 * the form, then learns whether saving the edits succeeded.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

/**
 * Edit screen of the shop's additional (custom) profile fields.
 */
public interface CustomEditProfileView extends LoadDataView {

    void showUser(UserModel userModel);

    void showProfile(List<AdditionalFieldModel> additionalFieldModels);

    void renderEditUserResponse(boolean success);
}
