/*
 * Vertical counterpart of the horizontal as-low-as view with the same fields and methods. It
 * differs only in the layout resource it returns. displayPrice sets the single price text, and
 * setGravityView aligns the children of boxAsLowAs.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class AsLowAsVerticalPriceView extends CustomView {

    //  region Component

    @Bind(R.id.tvAsLowAs)
    TextView tvAsLowAs;

    /**
     * LinearLayout whose gravity setGravityView sets; the binder assigns it, so it is null before
     * binding and after unbind.
     */
    @Bind(R.id.boxAsLowAs)
    LinearLayout boxAsLowAs;

    //  endregion

    //  region Constructor

    public AsLowAsVerticalPriceView(Context context) {
        super(context);
    }

    public AsLowAsVerticalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsLowAsVerticalPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //  endregion

    //  region Initialize

    @Override
    protected int getLayoutId() {
        // The returned layout must hold tvAsLowAs as a TextView and boxAsLowAs as a LinearLayout,
        // because the binder requires both ids.
        return R.layout.cs_product_list_price_as_low_as_veritcal_view;
    }

    @Override
    protected void initUI() {
    }

    //  endregion

    //  region Public methods

    public void displayPrice(String basePrice) {
        // Text is used as passed; no formatting or null check happens here.
        tvAsLowAs.setText(basePrice);
    }

    public void setGravityView(int gravity) {
        // Gravity applies to the box's children, so Gravity.CENTER_HORIZONTAL, for example,
        // centres the price text within the box.
        boxAsLowAs.setGravity(gravity);
    }

    //  endregion


}
