package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Answer of the first login call; it has the same form as the second one.
 */
@JsonObject
public class ResponseLogin extends ResponseLogin2 {
}
