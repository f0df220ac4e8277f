/*
 * Gathers what a checkout needs in one mutable holder: order and payment identifiers, buyer notes,
 * a delivery-or-pickup choice, the fee, the addresses and the contact details. Callers set the
 * fields in any order. Nothing here checks that the chosen mode matches the address given. A new
 * instance has deliverySelected and quoteFeature false, shippingFee 0.0, and every object and
 * string null.
 */
package com.galririo.threesixty.domain.model.checkout;

import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

public class CheckoutBiz {

    private String orderId;
    private String type;
    /**
     * paymentMethod and paymentMethodType are separate fields, and setting one leaves the other
     * untouched. Both must be set to keep them in step.
     */
    private String paymentMethod;
    private int paymentMethodType;
    private String paymentRecord;
    private String buyerComment;
    /**
     * Kept as free text; no date or time parsing happens here.
     */
    private String pickupDeliveryTime;
    /**
     * Setting deliverySelected does not clear pickupAddress or shippingAddress. A holder may
     * therefore carry both kinds of address whichever way the flag is set.
     */
    private boolean deliverySelected;
    private boolean quoteFeature;
    /**
     * A plain double with no range check, so a negative fee is stored as given.
     */
    private double shippingFee;
    /**
     * billingAddress and shippingAddress share a type but are separate fields; setting one does
     * not fill the other.
     */
    private AddressInfoBiz billingAddress;
    private AddressInfoBiz shippingAddress;
    private PickupAddressBiz pickupAddress;
    private ContactDetailBiz contactDetail;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(int paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public String getPaymentRecord() {
        return paymentRecord;
    }

    public void setPaymentRecord(String paymentRecord) {
        this.paymentRecord = paymentRecord;
    }

    public String getBuyerComment() {
        return buyerComment;
    }

    public void setBuyerComment(String buyerComment) {
        this.buyerComment = buyerComment;
    }

    public String getPickupDeliveryTime() {
        return pickupDeliveryTime;
    }

    public void setPickupDeliveryTime(String pickupDeliveryTime) {
        this.pickupDeliveryTime = pickupDeliveryTime;
    }

    public boolean isDeliverySelected() {
        return deliverySelected;
    }

    public void setDeliverySelected(boolean deliverySelected) {
        this.deliverySelected = deliverySelected;
    }

    public boolean isQuoteFeature() {
        return quoteFeature;
    }

    public void setQuoteFeature(boolean quoteFeature) {
        this.quoteFeature = quoteFeature;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public AddressInfoBiz getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(AddressInfoBiz billingAddress) {
        this.billingAddress = billingAddress;
    }

    public AddressInfoBiz getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(AddressInfoBiz shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public PickupAddressBiz getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(PickupAddressBiz pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public ContactDetailBiz getContactDetail() {
        return contactDetail;
    }

    public void setContactDetail(ContactDetailBiz contactDetail) {
        this.contactDetail = contactDetail;
    }
}
