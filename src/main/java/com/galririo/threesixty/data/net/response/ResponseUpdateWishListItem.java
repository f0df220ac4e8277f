package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Answer of the update wish list call.
 */
@JsonObject
public class ResponseUpdateWishListItem extends BaseResponse {
}
