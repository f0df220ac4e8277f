package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Answer of the customer enquiry call.
 */
@JsonObject
public class ResponseCustomerEnquiry extends BaseResponse {
}
