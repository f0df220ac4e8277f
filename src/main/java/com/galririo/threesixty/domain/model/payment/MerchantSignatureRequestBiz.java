/*
 * Bundles two key strings, a JmUserAuth and a GalririoOrderBiz into one request object. It only
 * stores them: no field is checked or filled in before the object is used, so each is null until
 * its setter runs.
 */
package com.galririo.threesixty.domain.model.payment;

import com.galririo.threesixty.domain.model.barber.JmUserAuth;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;

public class MerchantSignatureRequestBiz {

    private String appKey;
    private String deviceKey;
    /**
     * The auth and order objects are kept by reference, so later changes to them show through this
     * request.
     */
    private JmUserAuth userAuth;
    private GalririoOrderBiz order;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public JmUserAuth getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(JmUserAuth userAuth) {
        this.userAuth = userAuth;
    }

    public GalririoOrderBiz getOrder() {
        return order;
    }

    public void setOrder(GalririoOrderBiz order) {
        this.order = order;
    }
}
