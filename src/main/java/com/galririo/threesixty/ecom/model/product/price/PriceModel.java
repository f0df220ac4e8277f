/*
 * Carries a product's prices in two forms: doubles for arithmetic and display* strings already
 * formatted for showing, plus from/to range ends, a minimal price and a list of tier prices. No
 * logic here ties the two forms together, so whoever fills the model must set each number and its
 * string; changing finalPrice leaves displayFinalPrice as it was. priceBizMode is stored next to
 * the prices, but no code in this class reads it.
 */
package com.galririo.threesixty.ecom.model.product.price;

import com.melridex.common.price.PriceBizMode;

import java.io.Serializable;
import java.util.List;

/**
 * The prices of a product: the numbers, and the same prices formatted in the shop currency
 * (display*). priceBizMode tells which prices apply.
 */
public class PriceModel implements Serializable {

    /**
     * Serialized with the model, so the PriceBizMode type must be serializable. It is null until
     * set.
     */
    private PriceBizMode priceBizMode;
    /**
     * Each double defaults to 0.0, so an unset price cannot be told apart from a price of zero.
     * price, basePrice, specialPrice, finalPrice, sellPrice and minimalPrice are independent, and
     * no order between them is enforced.
     */
    private double price;
    private double basePrice;
    private double specialPrice;
    private double finalPrice;
    private double sellPrice;
    private double minimalPrice;
    /**
     * fromPrice and toPrice are not checked against each other, so a fromPrice greater than
     * toPrice is stored as given.
     */
    private double fromPrice;
    private double toPrice;
    /**
     * priceType and priceView are free text, and no value is validated here.
     */
    private String priceType;
    private String priceView;
    /**
     * Null until set, and shared by reference with whoever set it. Each TierPriceModel is
     * serializable, so the tiers are written along with the prices.
     */
    private List<TierPriceModel> tierPriceList;
    /**
     * Calling setPrice(9.5) does not touch this field; it stays null until setDisplayPrice is
     * called, so a number and its display string have to be set together.
     */
    private String displayPrice;
    private String displaySpecialPrice;
    private String displayFinalPrice;
    private String displayFromPrice;
    private String displayToPrice;
    private String displayMinimalPrice;

    public PriceBizMode getPriceBizMode() {
        return priceBizMode;
    }

    public void setPriceBizMode(PriceBizMode priceBizMode) {
        this.priceBizMode = priceBizMode;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(double minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public double getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(double fromPrice) {
        this.fromPrice = fromPrice;
    }

    public double getToPrice() {
        return toPrice;
    }

    public void setToPrice(double toPrice) {
        this.toPrice = toPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPriceView() {
        return priceView;
    }

    public void setPriceView(String priceView) {
        this.priceView = priceView;
    }

    public List<TierPriceModel> getTierPriceList() {
        return tierPriceList;
    }

    public void setTierPriceList(List<TierPriceModel> tierPriceList) {
        this.tierPriceList = tierPriceList;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplaySpecialPrice() {
        return displaySpecialPrice;
    }

    public void setDisplaySpecialPrice(String displaySpecialPrice) {
        this.displaySpecialPrice = displaySpecialPrice;
    }

    public String getDisplayFinalPrice() {
        return displayFinalPrice;
    }

    public void setDisplayFinalPrice(String displayFinalPrice) {
        this.displayFinalPrice = displayFinalPrice;
    }

    public String getDisplayFromPrice() {
        return displayFromPrice;
    }

    public void setDisplayFromPrice(String displayFromPrice) {
        this.displayFromPrice = displayFromPrice;
    }

    public String getDisplayToPrice() {
        return displayToPrice;
    }

    public void setDisplayToPrice(String displayToPrice) {
        this.displayToPrice = displayToPrice;
    }

    public String getDisplayMinimalPrice() {
        return displayMinimalPrice;
    }

    public void setDisplayMinimalPrice(String displayMinimalPrice) {
        this.displayMinimalPrice = displayMinimalPrice;
    }
}
