package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Answer of the push registration call.
 */
@JsonObject
public class ResponseRegisterPushNotification extends BaseResponse {
}
