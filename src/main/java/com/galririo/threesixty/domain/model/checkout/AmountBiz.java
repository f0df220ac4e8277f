/*
 * Holds one labelled total as a code, a title, a numeric amount and its display text.
 */
package com.galririo.threesixty.domain.model.checkout;

public class AmountBiz {

    private String code;
    private String title;
    /**
     * amount and displayAmount are set separately, so setting amount to 12.5 leaves displayAmount
     * unchanged or null.
     */
    private double amount;
    private String displayAmount;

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

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }
}
