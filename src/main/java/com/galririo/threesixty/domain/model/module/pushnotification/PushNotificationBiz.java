/*
 * Extends the shared module base with one extra string, gcmAppId, which stays null after
 * construction from a BaseModuleBiz until its setter is called.
 */
package com.galririo.threesixty.domain.model.module.pushnotification;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

public class PushNotificationBiz extends BaseModuleBiz {

    private String gcmAppId;

    public PushNotificationBiz(BaseModuleBiz module) {
        super(module);
    }

    public String getGcmAppId() {
        return gcmAppId;
    }

    public void setGcmAppId(String gcmAppId) {
        this.gcmAppId = gcmAppId;
    }
}
