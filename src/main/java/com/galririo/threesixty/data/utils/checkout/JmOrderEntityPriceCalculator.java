package com.galririo.threesixty.data.utils.checkout;

import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Brings the amounts of an order into the form the server takes: every price, the shipping fee
 * and the total rounded half up to cents, e.g. 10.005 becomes 10.01.
 */
public class JmOrderEntityPriceCalculator {

    private JmOrderEntityPriceCalculator() {
    }

    /**
     * Rounds the order's amounts in place and returns it; null stays null.
     */
    public static OrderData format(OrderData orderData) {
        if (orderData == null) {
            return null;
        }
        orderData.setTotalPrice(round(orderData.getTotalPrice()));
        orderData.setShippingFee(round(orderData.getShippingFee()));
        if (orderData.getOrderItems() != null) {
            for (OrderItemData item : orderData.getOrderItems()) {
                if (item.getPrice() != null) {
                    item.setPrice(Double.valueOf(round(item.getPrice())));
                }
                if (item.getOptions() == null) {
                    continue;
                }
                for (OrderItemData.ProductOption option : item.getOptions()) {
                    if (option.getSelections() == null) {
                        continue;
                    }
                    for (OrderItemData.Selections selection : option.getSelections()) {
                        selection.setPrice(round(selection.getPrice()));
                    }
                }
            }
        }
        return orderData;
    }

    private static double round(double amount) {
        return new BigDecimal(Double.toString(amount)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
