/*
 * Renders one order item option as a titled block with a visible separator and a row per option
 * value. It inflates the same order_item_detail layout as MagentoBundleOptionItemView and fills it
 * the same way, adding one MagentoBundleOptionView per value to the bundle area while hiding the
 * plain option area.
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

public class MagentoOrderItemOptionDetailView extends CustomView{

    @Bind(R.id.productTitle)
    TextView productTitle;
    @Bind(R.id.separatorView)
    View separatorView;
    @Bind(R.id.layoutOption)
    LinearLayout layoutOption;
    @Bind(R.id.layoutBundleOption)
    LinearLayout layoutBundleOption;

    public MagentoOrderItemOptionDetailView(Context context) {
        super(context);
    }

    public MagentoOrderItemOptionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoOrderItemOptionDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_item_detail;
    }

    /**
     * The separator is shown explicitly here, which is the only visible difference from
     * MagentoBundleOptionItemView; rows are appended without clearing layoutBundleOption, so each
     * call adds to what earlier calls built.
     */
    public void build(MagentoOrderItemOptionV2Model orderProductModel) {
        productTitle.setText(orderProductModel.getLabel());

        separatorView.setVisibility(View.VISIBLE);
        layoutOption.setVisibility(View.GONE);
        layoutBundleOption.setVisibility(View.VISIBLE);

        for (MagentoItemOptionV2Model itemOptionV2Model : orderProductModel.getOptionValues()) {
            MagentoBundleOptionView bundleOptionView = new MagentoBundleOptionView(getContext());
            bundleOptionView.build(itemOptionV2Model);
            layoutBundleOption.addView(bundleOptionView);
        }
    }
}
