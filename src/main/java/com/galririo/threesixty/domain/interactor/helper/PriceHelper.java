package com.galririo.threesixty.domain.interactor.helper;

import com.galririo.threesixty.domain.model.product.price.TierPriceBiz;

import java.util.Date;
import java.util.List;

/**
 * The price arithmetic the price rules share: which of a product's prices applies.
 */
public class PriceHelper {

    private PriceHelper() {
    }

    /**
     * A final price is sent only where the shop computed one; an absent one arrives as 0.
     */
    public static boolean isValidFinalPrice(double finalPrice) {
        return finalPrice > 0;
    }

    /**
     * A special price counts only when there is one and it is below the regular price.
     */
    public static boolean hasSpecialPrice(double specialPrice, double price) {
        return specialPrice > 0 && specialPrice < price;
    }

    /**
     * Whether now lies within the special price period. A missing bound leaves that side open.
     */
    public static boolean isInSpecialPeriod(Date from, Date to, Date now) {
        return (from == null || !now.before(from)) && (to == null || !now.after(to));
    }

    /**
     * The lowest of the price and the tier prices the quantity reaches. Tier "qty 5 at 8" applies
     * from 5 pieces on, so 10 at qty 6 gives 8 and at qty 4 gives 10.
     */
    public static double findTheBestPrice(double price, int qty, List<TierPriceBiz> tierPrices) {
        double best = price;
        if (tierPrices != null) {
            for (TierPriceBiz tierPrice : tierPrices) {
                if (tierPrice != null && qty >= tierPrice.getQty() && tierPrice.getPrice() < best) {
                    best = tierPrice.getPrice();
                }
            }
        }
        return best;
    }

    /**
     * The lowest tier price, or the given price when no tier is lower.
     */
    public static double findLowestTierPrice(double price, List<TierPriceBiz> tierPrices) {
        return findTheBestPrice(price, Integer.MAX_VALUE, tierPrices);
    }
}
