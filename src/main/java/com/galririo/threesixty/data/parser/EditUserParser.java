package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;

/**
 * Reads the customer and addresses the server answers a profile edit with.
 */
public class EditUserParser extends EntityParser<UserAndAddressResponseData> {

    public EditUserParser() {
        super(UserAndAddressResponseData.class);
    }
}
