/*
 * Plain mutable holder for a request body of eight fields. Three of them are typed by the nested
 * Price, ShippingMethod and PaymentMethod classes, and the rest by shared customer, address and
 * cart item types. Every field names its JSON key for Gson and for LoganSquare alike, so both
 * libraries read and write the same keys. No setter checks its input, and the LoganSquare mapper
 * for this class leaves out any field that is null.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.onlinecart.CartItemData;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Body of the complete cart call after an in-app payment: customer, prices, methods, addresses and items.
 */
@JsonObject
public class RequestSubmitNativePaymentComplete extends BaseRequest {

    /**
     * Serialized through the CustomerData mapper as a nested object; a null value means no
     * customer key is written.
     */
    @SerializedName("customer")
    @JsonField(name = "customer")
    private CustomerData customer;

    @SerializedName("currency")
    @JsonField(name = "currency")
    private String currency;

    /**
     * A null coupon code writes no couponCode key, while an empty string is still sent.
     */
    @SerializedName("couponCode")
    @JsonField(name = "couponCode")
    private String couponCode;

    /**
     * A null list writes no prices key, while an empty list writes "prices":[]; null elements are
     * dropped when written.
     */
    @SerializedName("prices")
    @JsonField(name = "prices")
    private List<Price> prices;

    @SerializedName("shippingMethod")
    @JsonField(name = "shippingMethod")
    private ShippingMethod shippingMethod;

    @SerializedName("paymentMethod")
    @JsonField(name = "paymentMethod")
    private PaymentMethod paymentMethod;

    /**
     * Same null and empty rules as prices; the elements are CartAddressData, read and written by
     * their own mapper.
     */
    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<CartAddressData> addresses;

    /**
     * Same rules again, for CartItemData elements.
     */
    @SerializedName("items")
    @JsonField(name = "items")
    private List<CartItemData> items;

    public CustomerData getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerData customer) {
        this.customer = customer;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public List<Price> getPrices() {
        return prices;
    }

    /**
     * Stores the given list itself, so later changes to that list show up in this request.
     */
    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    public ShippingMethod getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(ShippingMethod shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public List<CartAddressData> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<CartAddressData> addresses) {
        this.addresses = addresses;
    }

    public List<CartItemData> getItems() {
        return items;
    }

    public void setItems(List<CartItemData> items) {
        this.items = items;
    }

    /**
     * One total of the paid cart.
     */
    @JsonObject
    public static class Price {

        @SerializedName("code")
        @JsonField(name = "code")
        private String code;

        /**
         * A primitive double: it cannot be absent, defaults to 0.0, and is always written by its
         * mapper.
         */
        @SerializedName("price")
        @JsonField(name = "price")
        private double price;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * The shipping method of the paid cart.
     */
    @JsonObject
    public static class ShippingMethod {

        /**
         * Both strings default to null, and each is left out of the JSON when null.
         */
        @SerializedName("code")
        @JsonField(name = "code")
        private String code;

        @SerializedName("title")
        @JsonField(name = "title")
        private String title;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The payment method used, with its parameters.
     */
    @JsonObject
    public static class PaymentMethod {

        @SerializedName("code")
        @JsonField(name = "code")
        private String code;

        @SerializedName("title")
        @JsonField(name = "title")
        private String title;

        /**
         * Each list entry is one flat JSON object of string values; a null entry survives parsing
         * but is dropped when written.
         */
        @SerializedName("params")
        @JsonField(name = "params")
        private List<Map<String, String>> params;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Map<String, String>> getParams() {
            return params;
        }

        /**
         * Keeps the caller's list and maps as given; parsing builds HashMaps, so key order is not
         * kept.
         */
        public void setParams(List<Map<String, String>> params) {
            this.params = params;
        }
    }
}
