/*
 * Vertical form of the special-price view, with the same fields and behaviour and a different
 * layout. initUI strikes through the base-price text, and displayPrice then writes the base and
 * special prices.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class SpecialVerticalPriceView extends CustomView {

    //  region Component

    @Bind(R.id.tvBasePrice)
    TextView tvBasePrice;

    @Bind(R.id.tvSpecialPrice)
    TextView tvSpecialPrice;

    /**
     * Container for both prices; setGravityView changes its gravity to align them.
     */
    @Bind(R.id.boxSpecial)
    LinearLayout boxSpecial;

    //  endregion

    //  region Constructor

    public SpecialVerticalPriceView(Context context) {
        super(context);
    }

    public SpecialVerticalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialVerticalPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //  endregion

    //  region Initialize

    @Override
    protected int getLayoutId() {
        // The returned layout must provide tvBasePrice, tvSpecialPrice and boxSpecial with
        // matching types, or the binder fails.
        return R.layout.cs_product_list_price_special_vertical_view;
    }

    /**
     * Uses tvBasePrice, so it is valid only once the binder has assigned that field.
     */
    @Override
    protected void initUI() {
        // The OR adds strike-through to the existing paint flags without clearing any of them, and
        // setting it twice has no extra effect.
        tvBasePrice.setPaintFlags(tvBasePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    //  endregion

    //  region Public methods

    public void displayPrice(String basePrice, String specialPrice) {
        // The text is shown as given; the strike-through set in initUI stays on after each update.
        tvBasePrice.setText(basePrice);
        tvSpecialPrice.setText(specialPrice);
    }

    public void setGravityView(int gravity) {
        // Gravity aligns the box's children, so for example Gravity.CENTER centres both prices.
        boxSpecial.setGravity(gravity);
    }

    //  endregion


}
