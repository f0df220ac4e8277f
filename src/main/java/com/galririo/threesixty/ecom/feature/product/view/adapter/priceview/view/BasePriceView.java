/*
 * Inflates the product list's base price layout and forwards both the price string and the
 * alignment to its one text view. Both calls therefore need the view to be bound first.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The plain price of a product in a list.
 */
public class BasePriceView extends CustomView {

    @Bind(R.id.tvBasePrice)
    TextView tvBasePrice;

    public BasePriceView(Context context) {
        super(context);
    }

    public BasePriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_list_price_base_view;
    }

    /**
     * No formatting happens here; the caller passes the finished text.
     */
    public void displayPrice(String basePrice) {
        tvBasePrice.setText(basePrice);
    }

    /**
     * Aligns the price text inside the box.
     */
    public void setGravity(int gravity) {
        tvBasePrice.setGravity(gravity);
    }
}
