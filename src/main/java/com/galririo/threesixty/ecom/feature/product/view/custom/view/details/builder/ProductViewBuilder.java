/*
 * build maps a product type string to one of five option views, puts that view into boxProductView
 * and returns it as a BaseProductDetailsViewBehavior for the caller to render options into. Each
 * call creates a new view and removes the previous one. A behavior returned by an earlier build is
 * then no longer on screen.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.BundleProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.ConfigurableProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped.GroupedProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.SCProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.simple.SimpleProductView;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * Holds the option view of the product shown on the details screen. build() replaces it with the
 * one for the product type, the same split ProductDetailsBuilder makes on the presenter side.
 */
public class ProductViewBuilder extends CustomView {

    @Bind(R.id.boxProductView)
    LinearLayout boxProductView;

    public ProductViewBuilder(Context context) {
        super(context);
    }

    public ProductViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_view_builder;
    }

    public BaseProductDetailsViewBehavior build(String productType) {
        // Matching ignores case, and a null type becomes empty. So "Bundle" selects the bundle
        // view and null falls through to the simple one.
        String type = productType == null ? "" : productType.toLowerCase();
        Context context = getContext();
        BaseProductDetailsViewBehavior behavior;
        switch (type) {
            // Both configurable variants share one view; only "configurable_scp" gets the SCP
            // view.
            case "configurable":
            case "configurable_lp":
                behavior = new ConfigurableProductView(context);
                break;
            case "configurable_scp":
                behavior = new SCProductView(context);
                break;
            case "grouped":
                behavior = new GroupedProductView(context);
                break;
            case "bundle":
                behavior = new BundleProductView(context);
                break;
            // Any unknown type, including the empty one, gets the simple product view, so the box
            // is never left empty.
            default:
                behavior = new SimpleProductView(context);
                break;
        }
        boxProductView.removeAllViews();
        // The cast requires every view class chosen above to be a View as well as a behavior. The
        // child fills the box's width and wraps its content's height.
        boxProductView.addView((View) behavior, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return behavior;
    }
}
