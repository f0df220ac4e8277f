/*
 * Formats one option row as text in a single TextView. There is one build overload for each
 * source: a simple option with one selection, a simple option with several selections, a
 * configurable attribute value, a grouped item, and a bundle selection. Each overload composes the
 * label from the model's title or name, value, quantity and price text. All but the
 * multi-selection overload pass the result through Html.fromHtml.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;
import java.util.Locale;

public class OptionItemView extends CustomView {

    @Bind(R.id.tvValue)
    TextView tvValue;

    public OptionItemView(Context context) {
        super(context);
    }

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_option_simple_item_view;
    }

    public void build(SimpleOptionModel simpleOptionModel, SimpleSelectionModel simpleSelectionModel) {
        String title = simpleOptionModel.getTitle();
        String value;
        String type = simpleOptionModel.getInputType();
        // Free-text and date or time types show what the customer entered; choice types show the
        // selection's name.
        if ("field".equalsIgnoreCase(type)
                || "area".equalsIgnoreCase(type)
                || "date".equalsIgnoreCase(type)
                || "date_time".equalsIgnoreCase(type)
                || "time".equalsIgnoreCase(type)) {
            value = simpleSelectionModel.getInputValue();
        } else {
            value = simpleSelectionModel.getName();
        }
        String price = simpleSelectionModel.getDisplayPrice();
        // For example, title "Color", value "Red" and price "+1.00" give "Color: Red (+1.00)".
        // Without a price the text is "Color: Red " with a trailing space.
        if (price != null && !price.isEmpty()) {
            tvValue.setText(Html.fromHtml(String.format("%s: %s (%s)", title, value, price)));
        } else {
            tvValue.setText(Html.fromHtml(String.format("%s: %s ", title, value)));
        }
    }

    /**
     * The text is set plain rather than parsed as HTML, so the \r\n separators remain line breaks.
     * For example, title "Extras" with selections A and B gives "Extras:", then "A" and "B" on
     * their own lines.
     */
    public void build(SimpleOptionModel simpleOptionModel, List<SimpleSelectionModel> simpleSelectionModelList) {
        String title = simpleOptionModel.getTitle();
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder optionBuilder = new StringBuilder();
        for (SimpleSelectionModel selectionModel : simpleSelectionModelList) {
            String name = selectionModel.getName();
            String price = selectionModel.getDisplayPrice();
            String value;
            if (price != null && !price.isEmpty()) {
                // In a right-to-left locale the price goes before the name, so it reads on the
                // same side as in left-to-right text.
                if (isRtl()) {
                    value = String.format("(%s) %s", price, name);
                } else {
                    value = String.format("%s (%s)", name, price);
                }
            } else {
                value = name;
            }
            optionBuilder.append("\r\n");
            optionBuilder.append(value);
        }
        stringBuilder.append(title);
        stringBuilder.append(":");
        stringBuilder.append(optionBuilder.toString());
        tvValue.setText(stringBuilder);
    }

    public void build(AssociatedAttributeModel attributeModel, AttributeValueModel valueModel) {
        String title = attributeModel.getName();
        String value = valueModel.getName();
        tvValue.setText(Html.fromHtml(String.format("%s: %s", title, value)));
    }

    public void build(GroupedItemModel groupedItemModel) {
        String name = groupedItemModel.getName();
        int quantity = groupedItemModel.getInputQuantity();
        // Quantity comes first: a quantity of 2 and the name "Mug" give "2 x Mug".
        tvValue.setText(Html.fromHtml(String.format("%s x %s", String.valueOf(quantity), name)));
    }

    public void build(BundleSelectionModel bundleSelectionModel) {
        String name = bundleSelectionModel.getName();
        int quantity = bundleSelectionModel.getInputQuantity();
        String price = bundleSelectionModel.getConfiguredOriginPriceForShoppingCartText();
        // A null or empty cart price drops the parentheses, leaving only quantity and name.
        if (price != null && !price.isEmpty()) {
            tvValue.setText(Html.fromHtml(String.format("%s x %s (%s)", String.valueOf(quantity), name, price)));
        } else {
            tvValue.setText(Html.fromHtml(String.format("%s x %s", String.valueOf(quantity), name)));
        }
    }

    private boolean isRtl() {
        // Text direction is decided by ScreenUtils from the view's context and the default locale.
        return ScreenUtils.isRtl(getContext(), Locale.getDefault());
    }
}
