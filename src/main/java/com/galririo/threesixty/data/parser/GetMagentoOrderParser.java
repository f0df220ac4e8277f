package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;

/**
 * Reads a page of the customer's Magento orders.
 */
public class GetMagentoOrderParser extends EntityParser<MangentoOrderHistoryResponseData> {

    public GetMagentoOrderParser() {
        super(MangentoOrderHistoryResponseData.class);
    }
}
