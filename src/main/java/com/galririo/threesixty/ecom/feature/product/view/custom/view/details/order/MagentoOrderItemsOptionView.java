/*
 * Renders the options of one ordered product as child rows of boxOption, picking the row type by
 * product type. build routes bundle products to displayBundleOption, which also shows
 * layoutBundleText and tints boxBundleOption, and every other product to displaySimpleOption. Both
 * walk getOptions() in list order and add one built row per option.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemOptionV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MagentoOrderItemsOptionView extends CustomView {
    @Bind(R.id.boxOption)
    LinearLayout boxOption;
    @Bind(R.id.layoutBundleText)
    LinearLayout layoutBundleText;
    @Bind(R.id.boxBundleOption)
    LinearLayout boxBundleOption;

    public MagentoOrderItemsOptionView(Context context) {
        super(context);
    }

    public MagentoOrderItemsOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoOrderItemsOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_magento_order_items_option_details_view;
    }

    /**
     * Rows are appended to boxOption without removing earlier ones, so a second build call shows
     * every option twice.
     */
    public void build(MagentoOrderProductItemV2Model orderProductItemV2Model) {
        // The comparison ignores case, so "Bundle" or "BUNDLE" also take the bundle path; any
        // other value, including a null product type, falls to the simple path.
        if ("bundle".equalsIgnoreCase(orderProductItemV2Model.getProductType())) {
            displayBundleOption(orderProductItemV2Model);
        } else {
            displaySimpleOption(orderProductItemV2Model);
        }
    }

    private void displayBundleOption(MagentoOrderProductItemV2Model orderProductItemV2Model) {
        layoutBundleText.setVisibility(VISIBLE);
        // Only the bundle path changes this background and shows layoutBundleText; the simple path
        // leaves both as the layout defines them.
        boxBundleOption.setBackgroundColor(Color.parseColor("#fbfbfb"));
        for (MagentoOrderItemOptionV2Model orderItemOptionV2Model : orderProductItemV2Model.getOptions()) {
            MagentoBundleOptionItemView bundleOptionItemView = new MagentoBundleOptionItemView(getContext());
            bundleOptionItemView.build(orderItemOptionV2Model);
            boxOption.addView(bundleOptionItemView);
        }
    }

    private void displaySimpleOption(MagentoOrderProductItemV2Model orderProductItemV2Model) {
        for (MagentoOrderItemOptionV2Model orderItemOptionV2Model : orderProductItemV2Model.getOptions()) {
            MagentoOrderItemOptionDetailView orderItemOptionDetailView = new MagentoOrderItemOptionDetailView(getContext());
            orderItemOptionDetailView.build(orderItemOptionV2Model);
            boxOption.addView(orderItemOptionDetailView);
        }
    }
}
