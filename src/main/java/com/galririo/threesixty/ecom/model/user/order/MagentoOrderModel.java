/*
 * Holds one order for display: billing and shipping addresses, items, amounts, methods, status and
 * dates, with a getter and setter for each. It implements the shared order view, answering its id
 * from the increment id and its type with a fixed value. Most amounts are kept as strings, while
 * the grand total and update time also have a typed form. Nothing in the class derives one form
 * from the other, so whoever fills it must set both.
 */
package com.galririo.threesixty.ecom.model.user.order;

import com.galririo.threesixty.ecom.model.OrderProductModel;
import com.galririo.threesixty.ecom.model.user.AddressModel2;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MagentoOrderModel implements Serializable, IOrderModel {

    private AddressModel2 billingAddress;
    private AddressModel2 shippingAddress;
    private String customerId;
    /**
     * This field, shippingAmount, taxAmount and subtotal are strings that are never parsed here;
     * the display fields beside them are separate strings set on their own.
     */
    private String discountAmount;
    private String displayDiscount;
    private String displayShipping;
    private String displaySubtotal;
    private String displayTax;
    private String displayedGrandTotal;
    private String displayedUpdatedDate;
    /**
     * Date form of the update time; it is set separately from updatedAt and displayedUpdatedDate
     * and never parsed from them here.
     */
    private Date displayedUpdatedDateObj;
    /**
     * Numeric grand total returned through the shared order view; displayedGrandTotal holds the
     * text version independently.
     */
    private Double grandTotalVal;
    private List<OrderProductModel> items;
    /**
     * Serves as the order id for the shared view as well as through its own getter.
     */
    private String orderIncrementId;
    private String paymentMethod;
    private String region;
    private String shippingAmount;
    private String shippingMethod;
    private String status;
    private String subtotal;
    private String taxAmount;
    /**
     * Raw update time as a string, kept apart from both the display string and the Date.
     */
    private String updatedAt;

    /**
     * Every instance reports the constant 1 as its order type, whatever its fields hold.
     */
    @Override
    public int getOrderType() {
        return 1;
    }

    @Override
    public Date getDisplayedUpdatedDateObj() {
        return displayedUpdatedDateObj;
    }

    /**
     * Returns the same value as getOrderIncrementId, so setOrderIncrementId is the only way to
     * change the id.
     */
    @Override
    public String getOrderId() {
        return orderIncrementId;
    }

    @Override
    public Double getGrandTotalVal() {
        return grandTotalVal;
    }

    public void setGrandTotalVal(Double grandTotalVal) {
        this.grandTotalVal = grandTotalVal;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The parameter name differs from the field, but this sets the value returned by
     * getDisplayedUpdatedDateObj.
     */
    public void setDisplayedUpdatedDateObj(Date updatedAtObj) {
        this.displayedUpdatedDateObj = updatedAtObj;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getOrderIncrementId() {
        return orderIncrementId;
    }

    public void setOrderIncrementId(String orderIncrementId) {
        this.orderIncrementId = orderIncrementId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public AddressModel2 getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(AddressModel2 shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public AddressModel2 getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(AddressModel2 billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public List<OrderProductModel> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getItems.
     */
    public void setItems(List<OrderProductModel> items) {
        this.items = items;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(String shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDisplayedGrandTotal() {
        return displayedGrandTotal;
    }

    public void setDisplayedGrandTotal(String displayedGrandTotal) {
        this.displayedGrandTotal = displayedGrandTotal;
    }

    public String getDisplayedUpdatedDate() {
        return displayedUpdatedDate;
    }

    public void setDisplayedUpdatedDate(String displayedUpdatedDate) {
        this.displayedUpdatedDate = displayedUpdatedDate;
    }

    public String getDisplaySubtotal() {
        return displaySubtotal;
    }

    public void setDisplaySubtotal(String displaySubtotal) {
        this.displaySubtotal = displaySubtotal;
    }

    public String getDisplayDiscount() {
        return displayDiscount;
    }

    public void setDisplayDiscount(String displayDiscount) {
        this.displayDiscount = displayDiscount;
    }

    public String getDisplayTax() {
        return displayTax;
    }

    public void setDisplayTax(String displayTax) {
        this.displayTax = displayTax;
    }

    public String getDisplayShipping() {
        return displayShipping;
    }

    public void setDisplayShipping(String displayShipping) {
        this.displayShipping = displayShipping;
    }
}
