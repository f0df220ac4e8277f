/*
 * Maps a whole order-details answer onto OrderDetailsResponseData through EntityParser, which
 * chooses LoganSquare or Gson by that class.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;

/**
 * Reads the details of one order.
 */
public class GetOrderDetailsParser extends EntityParser<OrderDetailsResponseData> {

    public GetOrderDetailsParser() {
        super(OrderDetailsResponseData.class);
    }
}
