package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

/**
 * Registers a shop account from the checkout, with the addresses entered there, so that the order
 * can go on under that account. Reports through the register screen's RegisterView.
 */
public interface RegisterToCheckoutPresenter extends Presenter<RegisterView> {

    void registerToCheckout(UserModel userModel, List<AddressBiz> addresses);
}
