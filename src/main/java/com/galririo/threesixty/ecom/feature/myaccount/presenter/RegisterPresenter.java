/*
 * Declares a presenter for RegisterView with two registration paths, Magento and normal, each with
 * its own validator taking the same six String fields and returning a boolean. Custom field values
 * travel as a HashMap of Strings throughout.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.HashMap;
import java.util.List;

public interface RegisterPresenter extends Presenter<RegisterView> {

    void loadModuleData();

    boolean validateMagento(String firstName, String lastName, String email, String password,
                            String confirmation, String phone);

    boolean validateNormal(String firstName, String lastName, String email, String password,
                           String confirmation, String phone);

    /**
     * Only the Magento path takes a list of AddressBiz besides the UserModel; normalRegister takes
     * the UserModel alone.
     */
    void magentoRegister(UserModel userModel, List<AddressBiz> userBillingAddressModelList);

    void normalRegister(UserModel userModel);

    /**
     * Returns a single AdditionalFieldModel, unlike validateAllCustomField, which returns a list
     * for the same two inputs.
     */
    AdditionalFieldModel validateCustomField(List<AdditionalFieldModel> customFields,
                                             HashMap<String, String> customFieldValues);

    void magentoRegisterWithCustom(HashMap<String, String> customFieldValues);

    List<AdditionalFieldModel> validateAllCustomField(List<AdditionalFieldModel> customFields,
                                                 HashMap<String, String> customFieldValues);
}
