package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CustomerInfoLoadView;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * Presenter of the customer info step of a guest checkout, bound to a CustomerInfoLoadView.
 */
public interface CheckoutCustomerInfoPresenter extends Presenter<CustomerInfoLoadView> {

    void setData(AccountInfoModel accountInfoModel);

    void getExtras(Bundle extras);

    void submitUser(UserModel userModel);

    /**
     * True when every shown required field is filled and valid; each failing field gets its
     * error.
     */
    boolean validateFields(String gender, String firstname, String middleName, String lastname,
                           String email, String telephone, String mobile, String dobStr,
                           String nationalID, boolean isCompany, String companyName,
                           String cocValue, String vatValue, String password, String password2);
}
