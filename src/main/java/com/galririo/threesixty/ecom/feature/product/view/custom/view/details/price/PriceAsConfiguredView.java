/*
 * Shows a title, a price text and a progress indicator, all driven by its owner's setters, such as
 * those in BoxPriceBuilder. Each setter changes one view only, so title, price and loading state
 * change independently.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class PriceAsConfiguredView extends CustomView {
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    @Bind(R.id.progressBarPrice)
    View progressBarPrice;

    public PriceAsConfiguredView(Context context) {
        super(context);
    }

    public PriceAsConfiguredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceAsConfiguredView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_as_configured_view;
    }

    public void renderPriceAsConfigured(String priceAsConfigured) {
        tvPrice.setText(priceAsConfigured);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Only the spinner is shown; tvPrice stays visible with its last text, because this method
     * does not touch it.
     */
    public void showLoadingPrice() {
        progressBarPrice.setVisibility(VISIBLE);
    }

    public void hideLoadingPrice() {
        progressBarPrice.setVisibility(GONE);
    }

    /**
     * setAllCaps changes only how the title is displayed; the text given to setTitle is kept as it
     * is.
     */
    public void setTitleAllCaps(boolean value) {
        tvTitle.setAllCaps(value);
    }
}
