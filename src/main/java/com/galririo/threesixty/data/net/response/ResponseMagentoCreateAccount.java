package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Answer of the shop's create account call.
 */
@JsonObject
public class ResponseMagentoCreateAccount extends BaseResponse {
}
