/*
 * Bundles a cart reply into one holder: the cart id, the chosen shipping method code, and lists of
 * addresses, totals, payment methods, shipping methods and orders. Each setter stores the list
 * reference it receives and each getter returns that same reference, with no copying or filtering.
 */
package com.galririo.threesixty.domain.model.checkout;

import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;

import java.util.List;

public class ShoppingCartResponseBiz {

    /**
     * Kept as a String here, while ShoppingCartBiz keeps its cart id as an int. Moving an id
     * between the two needs a conversion.
     */
    private String cartId;
    /**
     * Not checked against the codes in shippingMethods, so any string, or null, is accepted.
     */
    private String shippingMethodCode;
    private List<Address2Biz> address2s;
    /**
     * Every list stays null until its setter is called, so readers must tell null apart from an
     * empty list.
     */
    private List<AmountBiz> amounts;
    private List<PaymentMethodBiz> paymentMethods;
    private List<ShippingMethodBiz> shippingMethods;
    private List<GalririoOrderBiz> galririoOrderBizList;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    public List<Address2Biz> getAddress2s() {
        return address2s;
    }

    public void setAddress2s(List<Address2Biz> address2s) {
        this.address2s = address2s;
    }

    public List<AmountBiz> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<AmountBiz> amounts) {
        this.amounts = amounts;
    }

    public List<PaymentMethodBiz> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethodBiz> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<ShippingMethodBiz> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<ShippingMethodBiz> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public List<GalririoOrderBiz> getGalririoOrderBizList() {
        return galririoOrderBizList;
    }

    public void setGalririoOrderBizList(List<GalririoOrderBiz> galririoOrderBizList) {
        this.galririoOrderBizList = galririoOrderBizList;
    }
}
