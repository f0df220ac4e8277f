/*
 * Carries one of two pairs: a local list of shipping methods with its selected method, or the
 * online cart's shipping groups with its selected cart shipping (the V2 pair). The constructor
 * used decides which pair is set, and the other pair stays null. A receiver therefore has to check
 * which list is non-null before reading the selection that goes with it.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import java.util.List;

/**
 * Opens the shipping method list: local cart methods, or the online cart shipping groups (the V2
 * fields).
 */
public class GoToSelectShippingMethodEvent {

    /**
     * This field and selectedShippingMethod are set only by the first constructor or by their
     * setters.
     */
    private List<ShippingMethodModel> shippingMethodModels;
    private ShippingMethodModel selectedShippingMethod;
    /**
     * This field and selectedShippingMethodV2 are set only by the second constructor or by their
     * setters.
     */
    private List<CartShippingGroupModel> shippingGroupModels;
    private CartShippingModel selectedShippingMethodV2;

    /**
     * The two constructors differ in their parameter types, so the types at the call site pick the
     * pair. Here the V2 fields are left null.
     */
    public GoToSelectShippingMethodEvent(List<ShippingMethodModel> shippingMethodModels, ShippingMethodModel selectedShippingMethod) {
        this.shippingMethodModels = shippingMethodModels;
        this.selectedShippingMethod = selectedShippingMethod;
    }

    /**
     * Here shippingMethodModels and selectedShippingMethod are left null. Code that reads only the
     * local pair would find nothing to show.
     */
    public GoToSelectShippingMethodEvent(List<CartShippingGroupModel> shippingGroupModels, CartShippingModel selectedShippingMethodV2) {
        this.shippingGroupModels = shippingGroupModels;
        this.selectedShippingMethodV2 = selectedShippingMethodV2;
    }

    public List<ShippingMethodModel> getShippingMethodModels() {
        return shippingMethodModels;
    }

    public void setShippingMethodModels(List<ShippingMethodModel> shippingMethodModels) {
        this.shippingMethodModels = shippingMethodModels;
    }

    public ShippingMethodModel getSelectedShippingMethod() {
        return selectedShippingMethod;
    }

    public void setSelectedShippingMethod(ShippingMethodModel selectedShippingMethod) {
        this.selectedShippingMethod = selectedShippingMethod;
    }

    public List<CartShippingGroupModel> getShippingGroupModels() {
        return shippingGroupModels;
    }

    public void setShippingGroupModels(List<CartShippingGroupModel> shippingGroupModels) {
        this.shippingGroupModels = shippingGroupModels;
    }

    public CartShippingModel getSelectedShippingMethodV2() {
        return selectedShippingMethodV2;
    }

    public void setSelectedShippingMethodV2(CartShippingModel selectedShippingMethodV2) {
        this.selectedShippingMethodV2 = selectedShippingMethodV2;
    }

}
