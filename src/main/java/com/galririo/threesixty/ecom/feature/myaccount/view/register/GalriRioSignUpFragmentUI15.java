/*
 * Supplies BaseSignUpFragment with an injected RegisterPresenter and routes both abstract steps to
 * it: validate calls validateNormal and register calls normalRegister. setUpDagger must have run
 * before either, or the field is still null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;

import javax.inject.Inject;

/**
 * Sign-up of a shop account.
 */
public class GalriRioSignUpFragmentUI15 extends BaseSignUpFragment {

    @Inject
    RegisterPresenter mRegisterPresenter;

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected RegisterPresenter getRegisterPresenter() {
        return mRegisterPresenter;
    }

    @Override
    protected boolean validate(String firstName, String lastName, String email, String userName,
                               String password, String repeatPassword) {
        // All six trimmed values go to the presenter, including userName, which equals email in
        // e-mail login mode.
        return mRegisterPresenter.validateNormal(firstName, lastName, email, userName, password,
                repeatPassword);
    }

    @Override
    protected void register(UserModel userModel) {
        // Receives the model that the base class has already stored in mUserModel.
        mRegisterPresenter.normalRegister(userModel);
    }
}
