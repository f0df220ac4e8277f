package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Answer of the change options of a wish list item call.
 */
@JsonObject
public class ResponseUpdateWishListItemOptions extends BaseResponse {
}
