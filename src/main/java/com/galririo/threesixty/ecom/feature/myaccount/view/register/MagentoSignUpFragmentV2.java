/*
 * Fills in the hooks of BaseSignUpFragment for a Magento account: setUpDagger injects the
 * presenter, initUI sets the title and toolbar, and validate and register pass the form to
 * RegisterPresenter's Magento calls.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Sign-up of a store account, made without an address.
 */
public class MagentoSignUpFragmentV2 extends BaseSignUpFragment {

    @Inject
    RegisterPresenter mRegisterPresenter;

    @Override
    protected void setUpDagger() {
        // mRegisterPresenter stays null until this injection has run, so getRegisterPresenter,
        // validate and register all need it first.
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected void initUI() {
        setTitleBar(R.string.my_account_action_register);
        // Only a MagentoLoginActivity host gets the back-stack toolbar; any other host keeps its
        // toolbar as it is.
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }
    }

    @Override
    protected RegisterPresenter getRegisterPresenter() {
        return mRegisterPresenter;
    }

    @Override
    protected boolean validate(String firstName, String lastName, String email, String userName,
                               String password, String repeatPassword) {
        // All six form values go to the presenter unchanged; the boolean it returns is the result
        // of this method.
        return mRegisterPresenter.validateMagento(firstName, lastName, email, userName, password,
                repeatPassword);
    }

    @Override
    protected void register(UserModel userModel) {
        // A new empty list is passed, so the account is registered with no address.
        mRegisterPresenter.magentoRegister(userModel, new ArrayList<AddressBiz>());
    }
}
