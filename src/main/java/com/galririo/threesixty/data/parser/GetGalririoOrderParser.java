package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;

/**
 * Reads a page of the app's own orders or quotes.
 */
public class GetGalririoOrderParser extends EntityParser<GalririoOrderHistoryResponseData> {

    public GetGalririoOrderParser() {
        super(GalririoOrderHistoryResponseData.class);
    }
}
