/*
 * Shows the chosen options of a wish-list item as rows: up to three always visible, and the rest
 * in a collapsible box. build clears both containers and the counter, then picks one of four
 * builders by the runtime type of the item's product model. Each builder makes row views only for
 * selected or non-zero entries and hands them to addToOptionView, which increments the shared
 * count and routes each row by it. updateOptionUIBySize then reads the final count to hide the
 * whole view, hide the box, or show both. onToggle keeps the show-more label in step with the box.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

public class OptionBuilderView extends CustomView implements ExpandableLayout.OnExpandListener {

    /**
     * Rows up to this number go in the always-visible container; the fourth row and later go in
     * the collapsible one.
     */
    private static final int MIN_OPTION_SIZE = 3;

    @Bind(R.id.viewOption1)
    LinearLayout viewOption1;
    @Bind(R.id.viewOption2)
    LinearLayout viewOption2;
    @Bind(R.id.boxOption2)
    ExpandableLayout boxOption2;
    @Bind(R.id.tvShowMore)
    TextView tvShowMore;

    /**
     * Rows added since the last build. addToOptionView and updateOptionUIBySize both read it, so
     * it must only change through those paths during one build.
     */
    private int count = 0;

    public OptionBuilderView(Context context) {
        super(context);
    }

    public OptionBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_option_view;
    }

    @Override
    protected void initUI() {
        // Registers this view so that each expand or collapse of the box updates the show-more
        // label.
        boxOption2.setOnExpandListener(this);
    }

    @Override
    public void onToggle(ExpandableLayout view, View child, boolean isExpand) {
        // The label names the action the next click would perform: show less while expanded, show
        // more while collapsed.
        if (isExpand) {
            tvShowMore.setText(R.string.product_wish_list_action_show_less);
        } else {
            tvShowMore.setText(R.string.product_wish_list_action_show_more);
        }
    }

    @Override
    public void onExpandOffset(ExpandableLayout view, View child, float offset, boolean toExpanding) {

    }

    public void build(WishList2ItemModel model) {
        // Both containers and the counter are cleared first, so a reused view keeps no rows from a
        // previous item and routes new rows from a count of zero.
        viewOption1.removeAllViews();
        viewOption2.removeAllViews();
        resetCounter();
        ProductBaseModel productBaseModel = model.getProductBaseModel();
        if (productBaseModel instanceof SimpleProductModel) {
            buildSimpleProduct(((SimpleProductModel) productBaseModel));
        } else if (productBaseModel instanceof ConfigurableProductModel) {
            buildConfigurableProduct(((ConfigurableProductModel) productBaseModel));
        } else if (productBaseModel instanceof GroupedProductModel) {
            buildGroupedProduct(((GroupedProductModel) productBaseModel));
        } else if (productBaseModel instanceof BundleProductModel) {
            buildBundleProduct(((BundleProductModel) productBaseModel));
        }
        // Runs after the builders so it sees the final count. A product of none of the four types
        // adds no rows, so the view is hidden.
        updateOptionUIBySize();
    }

    @OnClick(R.id.tvShowMore)
    public void onClickShowMore() {
        // Toggling the box triggers onToggle, which swaps the label text.
        boxOption2.toggle();
    }

    private void buildSimpleProduct(SimpleProductModel simpleProductModel) {
        List<SimpleOptionModel> simpleOptionModelList = simpleProductModel.getOptions();
        if (simpleOptionModelList != null && !simpleOptionModelList.isEmpty()) {
            for (SimpleOptionModel simpleOptionModel : simpleOptionModelList) {
                buildSimpleOption(simpleOptionModel);
            }
        }
    }

    private void buildSimpleOption(SimpleOptionModel optionModel) {
        List<SimpleSelectionModel> selectionModelList = optionModel.getSelections();
        if (selectionModelList != null && !selectionModelList.isEmpty()) {
            String type = optionModel.getInputType();
            // Multi-select input types gather every selected choice into a single row. Any other
            // type gets one row per selected choice. With nothing selected, no row is added.
            if ("checkbox".equalsIgnoreCase(type) || "multiple".equalsIgnoreCase(type)) {
                List<SimpleSelectionModel> selectedSelections = new ArrayList<>();
                for (SimpleSelectionModel selectionModel : selectionModelList) {
                    if (selectionModel.isSelected()) {
                        selectedSelections.add(selectionModel);
                    }
                }
                if (!selectedSelections.isEmpty()) {
                    OptionItemView optionItemView = new OptionItemView(getContext());
                    optionItemView.build(optionModel, selectedSelections);
                    addToOptionView(optionItemView);
                }
            } else {
                for (SimpleSelectionModel selectionModel : selectionModelList) {
                    if (selectionModel.isSelected()) {
                        OptionItemView optionItemView = new OptionItemView(getContext());
                        optionItemView.build(optionModel, selectionModel);
                        addToOptionView(optionItemView);
                    }
                }
            }
        }
    }

    private void buildConfigurableProduct(ConfigurableProductModel configurableProductModel) {
        List<AssociatedAttributeModel> attributeList = configurableProductModel.getAssociatedAttributes();
        for (AssociatedAttributeModel attribute : attributeList) {
            List<AttributeValueModel> valueList = attribute.getValueList();
            if (valueList != null && !valueList.isEmpty()) {
                for (AttributeValueModel valueModel : valueList) {
                    // Only selected values become rows, one row per value, titled by their
                    // attribute.
                    if (valueModel.isSelected()) {
                        OptionItemView optionItemView = new OptionItemView(getContext());
                        optionItemView.build(attribute, valueModel);
                        addToOptionView(optionItemView);
                    }
                }
            }
        }
    }

    private void buildGroupedProduct(GroupedProductModel groupedProductModel) {
        List<GroupedItemModel> itemModelList = groupedProductModel.getGroupedItems();
        if (itemModelList != null && !itemModelList.isEmpty()) {
            for (GroupedItemModel itemModel : itemModelList) {
                int inputQuantity = itemModel.getInputQuantity();
                // An item with a quantity of zero or less produces no row.
                if (inputQuantity > 0) {
                    OptionItemView optionItemView = new OptionItemView(getContext());
                    optionItemView.build(itemModel);
                    addToOptionView(optionItemView);
                }
            }
        }
    }

    private void buildBundleProduct(BundleProductModel bundleProductModel) {
        List<BundleOptionModel> bundleOptionModelList = bundleProductModel.getBundleOptions();
        if (bundleOptionModelList != null && !bundleOptionModelList.isEmpty()) {
            for (BundleOptionModel bundleOptionModel : bundleOptionModelList) {
                BundleOptionItemView itemView = new BundleOptionItemView(getContext());
                // The bundle row decides for itself whether it has anything to show; only a true
                // result adds it, so rejected options are neither shown nor counted.
                if (itemView.build(bundleOptionModel)) {
                    addToOptionView(itemView);
                }
            }
        }
    }

    private void updateOptionUIBySize() {
        if (count == 0) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            // For example, three rows fill only viewOption1 and the box stays hidden; five rows
            // put rows four and five in the box, which is then shown.
            if (count <= MIN_OPTION_SIZE) {
                viewOption1.setVisibility(VISIBLE);
                boxOption2.setVisibility(GONE);
            } else {
                viewOption1.setVisibility(VISIBLE);
                boxOption2.setVisibility(VISIBLE);
            }
        }
    }

    private void addToOptionView(View view) {
        // Incrementing before the comparison sends rows 1 to 3 to viewOption1; the fourth row, at
        // count 4, is the first to go to viewOption2.
        count++;
        if (count <= MIN_OPTION_SIZE) {
            viewOption1.addView(view);
        } else {
            viewOption2.addView(view);
        }
    }

    private void resetCounter() {
        this.count = 0;
    }
}
