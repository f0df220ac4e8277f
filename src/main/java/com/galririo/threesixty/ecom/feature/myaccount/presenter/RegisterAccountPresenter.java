package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterAccountLoadView;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * Sign-up with the account fields the auth module asks for.
 */
public interface RegisterAccountPresenter extends Presenter<RegisterAccountLoadView> {

    void setData(AccountInfoModel accountInfoModel);

    /**
     * Checks every field, shows an error on each wrong one, and says whether all are right.
     */
    boolean validateFields(String gender, String firstName, String middleName, String lastName,
                           String email, String telephone, String mobile,
                           String dob, String nationalId,
                           boolean isCompany, String companyName,
                           String cocNumber, String vatTaxNumber,
                           String password, String repeatPassword);

    void register(UserModel userModel);
}
