/*
 * Shows one item of a grouped product. getLayoutId gives CustomView the layout, the three @Bind
 * fields point into it, and display writes the item's name, its quantity through a formatted
 * string and its final price. The price view is hidden when the item has no price model or no
 * display final price, so a reused view does not keep an older price.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One item of a grouped product in a cart line: its name, the quantity taken and its price.
 */
public class SingleSelectionValueView extends CustomView {

    @Bind(R.id.tvItemName)
    TextView tvItemName;

    @Bind(R.id.tvItemQuantity)
    TextView tvItemQuantity;

    @Bind(R.id.tvItemPrice)
    TextView tvItemPrice;

    public SingleSelectionValueView(Context context) {
        super(context);
    }

    public SingleSelectionValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleSelectionValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shopping_cart_single_selection_value_view;
    }

    public void display(GroupedItemModel groupedItemModel) {
        tvItemName.setText(groupedItemModel.getName());
        // getInputQuantity is passed as the format argument of shopping_cart_label_quantity_x
        // rather than shown raw.
        tvItemQuantity.setText(getContext().getString(R.string.shopping_cart_label_quantity_x,
                groupedItemModel.getInputQuantity()));
        // Both the price model and its display final price are checked because either may be null;
        // visibility is set in both branches so the view always matches the current item.
        if (groupedItemModel.getPriceModel() != null
                && groupedItemModel.getPriceModel().getDisplayFinalPrice() != null) {
            tvItemPrice.setText(groupedItemModel.getPriceModel().getDisplayFinalPrice());
            tvItemPrice.setVisibility(VISIBLE);
        } else {
            tvItemPrice.setVisibility(GONE);
        }
    }
}
