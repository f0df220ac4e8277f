package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;

/**
 * Reads the parameters of a NAB Transact payment.
 */
public class NabTransactParser extends EntityParser<NabTransactParametersResponseData> {

    public NabTransactParser() {
        super(NabTransactParametersResponseData.class);
    }
}
