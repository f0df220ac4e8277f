package com.galririo.threesixty.domain.model.payment;

public class MerchantSignatureRequestBiz {
}
