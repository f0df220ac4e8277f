/*
 * Shows one value of a bundle option as a line of text with an optional quantity prefix, next to
 * its display price. build reads the option model once and writes both text views; no state is
 * kept beyond the bound views.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoItemOptionV2Model;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MagentoBundleOptionView extends CustomView {

    @Bind(R.id.tvBundleText)
    TextView bundleText;
    @Bind(R.id.tvBundlePrice)
    TextView bundlePrice;

    public MagentoBundleOptionView(Context context) {
        super(context);
    }

    public MagentoBundleOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoBundleOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_bundle_item_option;
    }

    public void build(MagentoItemOptionV2Model orderProductOptionModel) {
        // A quantity prefix is added only when getQty is non-null and non-empty: qty "2" with
        // value "Red" gives "2 x Red", while an empty qty gives just "Red".
        String qty = "";
        if (orderProductOptionModel.getQty() != null && !orderProductOptionModel.getQty().isEmpty()) {
            qty = orderProductOptionModel.getQty() + " x ";
        }
        String value = orderProductOptionModel.getValue();
        bundleText.setText(qty + value);
        bundlePrice.setText(orderProductOptionModel.getDisplayPrice());

    }
}
