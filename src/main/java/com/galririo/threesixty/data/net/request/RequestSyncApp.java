package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Body of the module sync call: the app and the device asking for the changed modules.
 */
@JsonObject
public class RequestSyncApp extends BaseRequest {

    public RequestSyncApp() {
    }

    public RequestSyncApp(String appKey, String deviceKey) {
        setAppKey(appKey);
        setDeviceKey(deviceKey);
    }
}
