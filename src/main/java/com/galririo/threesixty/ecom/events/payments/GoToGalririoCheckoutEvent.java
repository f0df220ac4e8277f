/*
 * Carries a method type string for checkout; the string is not checked against any list here.
 */
package com.galririo.threesixty.ecom.events.payments;

public class GoToGalririoCheckoutEvent {

    private String methodType;

    public GoToGalririoCheckoutEvent(String methodType) {
        this.methodType = methodType;
    }

    public String getMethodType() {
        return methodType;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

}
