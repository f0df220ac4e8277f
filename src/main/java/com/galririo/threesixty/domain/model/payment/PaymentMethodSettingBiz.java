/*
 * Names one payment method and the list of card type strings it supports. PaymentSettingBiz holds
 * several of these, one per method.
 */
package com.galririo.threesixty.domain.model.payment;

import java.util.List;

public class PaymentMethodSettingBiz {

    private String methodName;
    /**
     * Null until set. Nothing here distinguishes an empty list from null.
     */
    private List<String> supportCardTypes;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public List<String> getSupportCardTypes() {
        return supportCardTypes;
    }

    public void setSupportCardTypes(List<String> supportCardTypes) {
        this.supportCardTypes = supportCardTypes;
    }
}
