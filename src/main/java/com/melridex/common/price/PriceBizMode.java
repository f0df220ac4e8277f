package com.melridex.common.price;

/**
 * How a price is shown, as one number: the kind of price (BASE 100, SPECIAL 200, STARTING_AT 300,
 * AS_LOW_AS 400, FROM_TO 500) plus TIER (10) when tier prices apply, e.g. 210 for a special price
 * with tiers. It also says whether the price label is shown at all.
 */
public class PriceBizMode {

    public static final int BASE = 100;
    public static final int SPECIAL = 200;
    public static final int STARTING_AT = 300;
    public static final int AS_LOW_AS = 400;
    public static final int FROM_TO = 500;
    public static final int TIER = 10;

    private final int mPriceType;
    private final boolean mTier;
    private boolean mShowPriceLabel = true;

    public PriceBizMode(int priceType) {
        this(priceType, false);
    }

    public PriceBizMode(int priceType, boolean tier) {
        mPriceType = priceType;
        mTier = tier;
    }

    public boolean isShowPriceLabel() {
        return mShowPriceLabel;
    }

    public void appendShowPriceLabel(boolean showPriceLabel) {
        mShowPriceLabel = showPriceLabel;
    }

    public int toIntValue() {
        return mPriceType + (mTier ? TIER : 0);
    }
}
