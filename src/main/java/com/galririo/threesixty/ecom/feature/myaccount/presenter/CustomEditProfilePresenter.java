/*
 * Declares a presenter for CustomEditProfileView covering user loading, custom field validation
 * and profile update.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CustomEditProfileView;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;

import java.util.HashMap;
import java.util.List;

public interface CustomEditProfilePresenter extends Presenter<CustomEditProfileView> {

    void loadUser();

    /**
     * Returns a list of AdditionalFieldModel, and takes values as a HashMap keyed by String, the
     * same map type updateUserProfile receives.
     */
    List<AdditionalFieldModel> validateCustomField(List<AdditionalFieldModel> customFields,
                                                 HashMap<String, String> customFieldValues);

    void updateUserProfile(HashMap<String, String> customFieldValues);
}
