/*
 * Holds settings as a nested tree: a Shop with Settings, which holds a Customer with a social
 * flag, and Domains with main, normal and secure domain strings. Each nested class is static, so
 * it can be built apart from an outer instance, and each level is null until set.
 */
package com.galririo.threesixty.domain.model.user;

public class LsSettingBiz {

    private Shop shop;

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    /**
     * Reading getShop().getSettings().getCustomer() throws NullPointerException if any level along
     * the way is unset.
     */
    public static class Shop {

        private Settings settings;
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

    public static class Settings {

        private Customer customer;

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }
    }

    /**
     * main, normal and secure are independent Strings with no format checks.
     */
    public static class Domains {

        private String main;
        private String normal;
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

    public static class Customer {

        /**
         * Defaults to false when the customer node exists but the value is never set.
         */
        private boolean social;

        public boolean isSocial() {
            return social;
        }

        public void setSocial(boolean social) {
            this.social = social;
        }
    }
}
