package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;

/**
 * Reads the answer to a password change.
 */
public class ChangePasswordParser extends EntityParser<ChangePasswordResponseData> {

    public ChangePasswordParser() {
        super(ChangePasswordResponseData.class);
    }
}
