/*
 * Plain mutable record of one payment choice: four identifying or descriptive strings, two URL
 * strings and an active flag, each stored exactly as passed to its setter.
 */
package com.galririo.threesixty.domain.model.onlinecart;

public class CartPaymentBiz {

    private String key;
    private String type;
    private String title;
    private String instruction;
    private String paymentUrl;
    private String resultUrl;
    /**
     * Starts false, so a newly built entry reads as inactive until setActive(true) is called.
     */
    private boolean active;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
