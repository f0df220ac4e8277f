package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;

/**
 * Reads the merchant signature a payment provider's page needs.
 */
public class MerchantSignatureParser extends EntityParser<MerchantSignatureResponseData> {

    public MerchantSignatureParser() {
        super(MerchantSignatureResponseData.class);
    }
}
