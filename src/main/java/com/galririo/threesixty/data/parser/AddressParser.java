package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.user.AddressResponseData;

/**
 * Reads the answer to creating or deleting an address.
 */
public class AddressParser extends EntityParser<AddressResponseData> {

    public AddressParser() {
        super(AddressResponseData.class);
    }
}
