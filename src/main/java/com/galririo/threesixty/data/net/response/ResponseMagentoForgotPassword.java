package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Answer of the shop's forgot password call.
 */
@JsonObject
public class ResponseMagentoForgotPassword extends BaseResponse {
}
