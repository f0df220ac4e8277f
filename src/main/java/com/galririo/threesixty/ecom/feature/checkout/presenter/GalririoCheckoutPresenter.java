package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoCheckoutView;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.util.List;

/**
 * Presenter of the pickup and delivery checkout: it gathers the order (method, store or
 * addresses, time, contact, comment), places it, takes the payment and hands on the completed
 * order.
 */
public interface GalririoCheckoutPresenter extends Presenter<GalririoCheckoutView> {

    /**
     * Reads the order method under "checkout_method".
     */
    void processBundleData(Bundle bundle);

    void loadDefaultData();

    void setTitle();

    void switchMethod(String method);

    void showPickupAddress();

    void showSelectPickupAddress();

    void processPickupAddress(PickupAddressModel pickupAddressModel);

    void pickupAndDeliveryTimeSelected(String dateTime);

    void updateBuyerComment(String comment);

    void getContactDetail();

    void processContactDetail(ContactDetailModel contactDetailModel);

    /**
     * addressType is "select_billing" or "select_shipping".
     */
    void showSelectAddress(String addressType);

    void processJmAddress(AddressModel addressModel, String addressType);

    void processAddGuestAddress(AddressModel addressModel);

    void updateGuestAddressList(List<AddressModel> addressModels);

    void onAddressEdited();

    void processItemDetail();

    void galririoProcessPlaceOrder();

    void processPaypalPayment(Activity activity);

    void getAdyenMerchantSignature();

    void getIcePaySignature();

    void getBrainTreeToken();

    void updateBrainTreePayment(String paymentMethodNonce);

    void getNabTransactParameters();

    /**
     * Records the payment of the placed order: type is "paypal" or "creditcard", record the proof
     * the provider gave.
     */
    void galririoUpdateOrder(String type, String record);
}
