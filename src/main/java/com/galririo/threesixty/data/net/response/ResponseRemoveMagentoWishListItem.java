package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Answer of the remove from the shop's wish list call.
 */
@JsonObject
public class ResponseRemoveMagentoWishListItem extends BaseResponse {
}
