/*
 * Models the shop settings response as nested plain objects. The top holds a Shop, a Shop holds a
 * Settings and a Domains, and a Settings holds a Customer with the social flag. Any level can be
 * null, because each nested mapper returns null for a non-object value and a missing key leaves
 * the field unset. Reading social therefore means checking each step from getShop() down. Each
 * field has the same key for Gson and for LoganSquare.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Shop settings of the social sign-in: the shop's domains and whether customers may sign in socially.
 */
@JsonObject
public class LsSettingResponseData {

    @SerializedName("shop")
    @JsonField(name = "shop")
    private Shop shop;

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    /**
     * The shop block.
     */
    @JsonObject
    public static class Shop {

        @SerializedName("settings")
        @JsonField(name = "settings")
        private Settings settings;

        @SerializedName("domains")
        @JsonField(name = "domains")
        private Domains domains;

        public Settings getSettings() {
            return settings;
        }

        public void setSettings(Settings settings) {
            this.settings = settings;
        }

        public Domains getDomains() {
            return domains;
        }

        public void setDomains(Domains domains) {
            this.domains = domains;
        }
    }

    /**
     * The settings block.
     */
    @JsonObject
    public static class Settings {

        @SerializedName("customer")
        @JsonField(name = "customer")
        private Customer customer;

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }
    }

    /**
     * Customer settings.
     */
    @JsonObject
    public static class Customer {

        /**
         * A primitive, so it reads false both when the key is absent and when the value is false;
         * the two cases cannot be told apart here.
         */
        @SerializedName("social")
        @JsonField(name = "social")
        private boolean social;

        public boolean isSocial() {
            return social;
        }

        public void setSocial(boolean social) {
            this.social = social;
        }
    }

    /**
     * The shop's domains.
     */
    @JsonObject
    public static class Domains {

        /**
         * Three separate domain strings, each null on its own when its key is missing. Nothing
         * here checks their format or that any of them is set.
         */
        @SerializedName("main")
        @JsonField(name = "main")
        private String main;

        @SerializedName("normal")
        @JsonField(name = "normal")
        private String normal;

        @SerializedName("secure")
        @JsonField(name = "secure")
        private String secure;

        public String getMain() {
            return main;
        }

        public void setMain(String main) {
            this.main = main;
        }

        public String getNormal() {
            return normal;
        }

        public void setNormal(String normal) {
            this.normal = normal;
        }

        public String getSecure() {
            return secure;
        }

        public void setSecure(String secure) {
            this.secure = secure;
        }
    }
}
