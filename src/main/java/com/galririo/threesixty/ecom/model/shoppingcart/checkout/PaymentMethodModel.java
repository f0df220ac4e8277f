package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

/**
 * A payment method of the checkout; type 1 is paid in the app (Braintree), any other on a web page
 * (hostingUrl), returning to resultUrl.
 */
public class PaymentMethodModel implements Serializable {

    private String code;
    private String title;
    private int type;
    private String hostingUrl;
    private String resultUrl;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHostingUrl() {
        return hostingUrl;
    }

    public void setHostingUrl(String hostingUrl) {
        this.hostingUrl = hostingUrl;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }
}
