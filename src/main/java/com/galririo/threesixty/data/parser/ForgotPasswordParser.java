package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;

/**
 * Reads the answer to a forgotten password request.
 */
public class ForgotPasswordParser extends EntityParser<ForgotPasswordResponseData> {

    public ForgotPasswordParser() {
        super(ForgotPasswordResponseData.class);
    }
}
