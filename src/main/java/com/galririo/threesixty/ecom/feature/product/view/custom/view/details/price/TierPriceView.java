/*
 * Shows a product's tier prices as a vertical stack of text rows, inside the container bound from
 * the view's layout. The stack is rebuilt from scratch on each render call.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The tier prices of a product, one line each ("Buy 5 for $9.00 each").
 */
public class TierPriceView extends CustomView {

    @Bind(R.id.boxTierPriceList)
    LinearLayout boxTierPriceList;

    public TierPriceView(Context context) {
        super(context);
    }

    public TierPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TierPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_tier_price_view;
    }

    /**
     * Old rows are removed first, so null or an empty list leaves an empty box. Each string
     * becomes one inflated row, and a null entry becomes an empty row rather than being skipped.
     */
    public void renderTierPriceList(List<String> tierPriceList) {
        boxTierPriceList.removeAllViews();
        if (tierPriceList == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String tierPrice : tierPriceList) {
            // Inflating with the parent but with attachToRoot false gives the row the container's
            // layout params without adding it; addView below adds it.
            TextView textView = (TextView) inflater.inflate(
                    R.layout.cs_product_details_tier_price_item_view, boxTierPriceList, false);
            // Entries are parsed as HTML, so markup in the price text is rendered rather than
            // shown as raw text.
            textView.setText(Html.fromHtml(tierPrice == null ? "" : tierPrice));
            boxTierPriceList.addView(textView);
        }
    }
}
