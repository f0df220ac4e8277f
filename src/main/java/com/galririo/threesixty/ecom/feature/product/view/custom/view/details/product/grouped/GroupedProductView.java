/*
 * Shows a grouped product: one inflated row per GroupedItemModel, with name, final price, an
 * out-of-stock label and a quantity stepper, plus the product's custom options in a
 * CustomOptionBuilderView. renderSettings stores the price switch that later renders read, so it
 * has to come first. Rows report items with a positive preset quantity at render time, and every
 * stepper tap afterwards, through the callback's onAddOption, with the item carrying its new
 * quantity. Error highlighting covers only custom options and returns a vertical offset to the
 * caller.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.GroupedProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The items of a grouped product, one row each with name, price and a quantity stepper from 0.
 * Each quantity change is reported as onAddOption of the item with its new input quantity.
 */
public class GroupedProductView extends CustomView implements GroupedProductViewBehavior {

    @Bind(R.id.boxGroupedItem)
    LinearLayout boxGroupedItem;
    @Bind(R.id.boxCustomOption)
    CustomOptionBuilderView boxCustomOption;

    /**
     * Read when rows and options are rendered; changing it later does not redraw what is already
     * shown.
     */
    private boolean mPriceEnabled = true;

    public GroupedProductView(Context context) {
        super(context);
    }

    public GroupedProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupedProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_grouped_product_view;
    }

    @Override
    public void renderSettings(boolean stockEnabled, boolean priceEnabled) {
        // Keeps the price switch for the renders that follow.
        mPriceEnabled = priceEnabled;
    }

    /**
     * A grouped product has no quantity of its own; each item has one.
     */
    @Override
    public void renderQuantity(int quantity) {
    }

    /**
     * Always 1, whatever the item quantities; each item's own quantity travels on the item.
     */
    @Override
    public int getQuantity() {
        return 1;
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> productOptionList,
                              OptionSelectedCallback callback) {
        boxCustomOption.renderOptions(mPriceEnabled, productOptionList, callback);
    }

    @Override
    public void renderGroupProduct(ProductDetailsBehavior.Mode mode, PriceHelper priceHelper,
                                   List<GroupedItemModel> groupedItems, boolean showAddToCart,
                                   OptionSelectedCallback callback) {
        // Rows are cleared before the null check, so a null list shows no items.
        boxGroupedItem.removeAllViews();
        if (groupedItems == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (GroupedItemModel item : groupedItems) {
            // Inflated with the container as parent but not attached, so the container's layout
            // params apply; addView attaches the row after renderItem has filled it.
            View row = inflater.inflate(R.layout.cs_product_details_grouped_item_view,
                    boxGroupedItem, false);
            renderItem(row, item, priceHelper, showAddToCart, callback);
            boxGroupedItem.addView(row);
        }
    }

    @Override
    public void clearHighlightView() {
        boxCustomOption.clearShowError();
    }

    @Override
    public int highlightErrorView(Object object) {
        if (object instanceof SimpleOptionModel) {
            return boxCustomOption.getTop()
                    + boxCustomOption.showViewInError((SimpleOptionModel) object);
        }
        return 0;
    }

    private void renderItem(View row, GroupedItemModel item, PriceHelper priceHelper,
                            boolean showAddToCart, OptionSelectedCallback callback) {
        TextView tvName = (TextView) row.findViewById(R.id.tvName);
        TextView tvPrice = (TextView) row.findViewById(R.id.tvPrice);
        TextView tvOutStock = (TextView) row.findViewById(R.id.tvOutStock);
        View boxQuantity = row.findViewById(R.id.boxQuantity);
        TextView tvQuantity = (TextView) row.findViewById(R.id.tvQuantity);
        View btnSubtract = row.findViewById(R.id.btnSubtract);
        View btnPlus = row.findViewById(R.id.btnPlus);

        tvName.setText(Html.fromHtml(item.getName() == null ? "" : item.getName()));
        // A price shows only when prices are on and both the helper and the item's price model
        // exist; otherwise it is null, and a null or empty price hides the view.
        String price = (mPriceEnabled && priceHelper != null && item.getPriceModel() != null)
                ? priceHelper.formatFinalPrice(item.getPriceModel()) : null;
        tvPrice.setVisibility(TextUtils.isEmpty(price) ? GONE : VISIBLE);
        tvPrice.setText(price);

        // The stepper needs both add-to-cart and stock, while the out-of-stock label depends on
        // stock alone.
        boolean buyable = showAddToCart && item.isInStock();
        tvOutStock.setVisibility(item.isInStock() ? GONE : VISIBLE);
        boxQuantity.setVisibility(buyable ? VISIBLE : GONE);

        // A negative preset shows as 0; a buyable item with a preset above 0 is reported at once,
        // so the callback starts with the quantities on screen.
        int quantity = Math.max(0, item.getInputQuantity());
        tvQuantity.setText(String.valueOf(quantity));
        if (buyable && quantity > 0 && callback != null) {
            callback.onAddOption(item);
        }

        // Each listener captures this row's item and quantity text, so a tap changes only its own
        // row.
        btnSubtract.setOnClickListener(v -> changeQuantity(item, tvQuantity, -1, callback));
        btnPlus.setOnClickListener(v -> changeQuantity(item, tvQuantity, 1, callback));
    }

    private void changeQuantity(GroupedItemModel item, TextView tvQuantity, int delta,
                                OptionSelectedCallback callback) {
        // Clamped at 0: from 2, minus gives 1 and plus gives 3; from 0, minus stays 0 but is still
        // stored and reported. The item is updated before the callback, so the item passed on
        // already holds the new quantity.
        int quantity = Math.max(0, item.getInputQuantity() + delta);
        item.setInputQuantity(quantity);
        tvQuantity.setText(String.valueOf(quantity));
        if (callback != null) {
            callback.onAddOption(item);
        }
    }
}
