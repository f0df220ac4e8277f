/*
 * Shows one option value of a simple order item as text with an optional quantity prefix, next to
 * its display price. It formats the same way as MagentoBundleOptionView but inflates the
 * order_simple_item_option layout instead.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoItemOptionV2Model;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MagentoOrdderSimpleOptionView extends CustomView{
    @Bind(R.id.tvBundleText)
    TextView bundleText;
    @Bind(R.id.tvBundlePrice)
    TextView bundlePrice;

    public MagentoOrdderSimpleOptionView(Context context) {
        super(context);
    }

    public MagentoOrdderSimpleOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoOrdderSimpleOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_simple_item_option;
    }

    public void build(MagentoItemOptionV2Model orderProductOptionModel) {
        // The prefix appears only for a non-null, non-empty quantity: "3" with "Blue" gives "3 x
        // Blue", an empty quantity gives "Blue".
        String qty = "";
        if (orderProductOptionModel.getQty() != null && !orderProductOptionModel.getQty().isEmpty()) {
            qty = orderProductOptionModel.getQty() + " x ";
        }
        String value = orderProductOptionModel.getValue();
        bundleText.setText(qty + value);
        bundlePrice.setText(orderProductOptionModel.getDisplayPrice());

    }
}
