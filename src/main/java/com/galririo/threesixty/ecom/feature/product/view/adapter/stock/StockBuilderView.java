/*
 * Shows the stock line and a quantity stepper for one wish list item and reports every step to the
 * callback. build must run first: it stores the item, seeds the shown quantity and decides what is
 * visible. Each plus or subtract tap goes through changeQuantity, which clamps at zero, redraws
 * the number and calls back. getQuantity returns that same stored value.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The stock line and quantity stepper of a wish list row. Changing the quantity reports the new
 * value; 0 asks for the item to be removed.
 */
public class StockBuilderView extends CustomView {

    public interface Callback {

        void onUpdateNewQuantity(WishList2ItemModel wishList2ItemModel, int quantity);
    }

    @Bind(R.id.tvStock)
    TextView tvStock;
    @Bind(R.id.boxQuantity)
    View boxQuantity;
    @Bind(R.id.tvQuantity)
    TextView tvQuantity;

    private WishList2ItemModel mItem;
    /**
     * Starting value before build; build replaces it.
     */
    private int mQuantity = 1;
    private Callback mCallback;

    public StockBuilderView(Context context) {
        super(context);
    }

    public StockBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StockBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_stock_view;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * The stock line shows only when the shop shows stock; an item whose options still have to
     * be picked gets no quantity stepper.
     */
    public void build(WishList2ItemModel item, boolean showStockInfo, boolean validOption) {
        mItem = item;
        // A stored quantity of 0 or below is shown as 1: a qty of -2 gives 1.
        mQuantity = item.getQty() > 0 ? item.getQty() : 1;
        tvQuantity.setText(String.valueOf(mQuantity));

        ProductBaseModel product = item.getProductBaseModel();
        // Without a product model the stock line hides even when stock info is on.
        if (showStockInfo && product != null) {
            tvStock.setVisibility(VISIBLE);
            tvStock.setText(product.isInStock() ? R.string.product_stock_in_stock
                    : R.string.product_stock_out_of_stock);
        } else {
            tvStock.setVisibility(GONE);
        }
        // With validOption false the stepper is hidden, though the quantity text above has still
        // been set.
        boxQuantity.setVisibility(validOption ? VISIBLE : GONE);
    }

    public int getQuantity() {
        return mQuantity;
    }

    @OnClick(R.id.btnPlus)
    public void onClickPlus() {
        changeQuantity(mQuantity + 1);
    }

    @OnClick(R.id.btnSubtract)
    public void onClickSubtract() {
        changeQuantity(mQuantity - 1);
    }

    private void changeQuantity(int quantity) {
        // Clamped at 0 but not capped above: subtracting from 0 stays at 0 and still calls back
        // with 0.
        mQuantity = Math.max(0, quantity);
        tvQuantity.setText(String.valueOf(mQuantity));
        // Both must be set, so taps before build or without a callback only change the shown
        // number.
        if (mCallback != null && mItem != null) {
            mCallback.onUpdateNewQuantity(mItem, mQuantity);
        }
    }
}
