/*
 * Renders one bundle option of an order item: its label as a title and a row for each of its
 * option values. build hides the plain option area and fills the bundle area with one
 * MagentoBundleOptionView per value, each built from that value's model.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoItemOptionV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemOptionV2Model;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MagentoBundleOptionItemView extends CustomView{

    @Bind(R.id.productTitle)
    TextView productTitle;
    @Bind(R.id.layoutOption)
    LinearLayout layoutOption;
    @Bind(R.id.layoutBundleOption)
    LinearLayout layoutBundleOption;

    public MagentoBundleOptionItemView(Context context) {
        super(context);
    }

    public MagentoBundleOptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoBundleOptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_item_detail;
    }

    /**
     * Each call appends one child per option value without clearing layoutBundleOption, so calling
     * it again on the same view adds further rows below the existing ones.
     */
    public void build(MagentoOrderItemOptionV2Model orderProductModel) {
        productTitle.setText(orderProductModel.getLabel());

        layoutOption.setVisibility(View.GONE);
        layoutBundleOption.setVisibility(View.VISIBLE);

        for (MagentoItemOptionV2Model itemOptionV2Model : orderProductModel.getOptionValues()) {
            MagentoBundleOptionView bundleOptionView = new MagentoBundleOptionView(getContext());
            bundleOptionView.build(itemOptionV2Model);
            layoutBundleOption.addView(bundleOptionView);
        }
    }
}
