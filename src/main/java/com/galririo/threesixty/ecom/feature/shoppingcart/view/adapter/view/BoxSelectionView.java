/*
 * Fills one LinearLayout with a row for each option of a cart product and returns how many rows it
 * added. Every build method first empties the container, so only the latest call's rows remain.
 * For each model it creates a new row view and keeps it only when that row accepts the model. The
 * combined methods add attribute or bundle rows ahead of custom-option rows and count both.
 * Grouped items are filtered by entered quantity instead.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

@Deprecated
public class BoxSelectionView extends CustomView {

    /**
     * Container that every build method clears and refills.
     */
    @Bind(R.id.boxSelection) LinearLayout boxSelection;

    public BoxSelectionView(Context context) {
        super(context);
    }

    public BoxSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_shopping_cart_box_selection_view;
    }

    /**
     * A null or empty list still clears the container and returns 0. Example: with three options
     * where the row rejects the second one, two rows are added and the method returns 2.
     */
    public int buildSimpleOption(List<SimpleOptionModel> optionList, boolean showPrice) {
        int totalOption = 0;
        boxSelection.removeAllViews();
        if (optionList != null && !optionList.isEmpty()) {
            for (SimpleOptionModel optionModel : optionList) {
                SingleSelectionView selectionView = new SingleSelectionView(getContext());
                if (selectionView.buildSimpleOption(optionModel, showPrice)) {
                    boxSelection.addView(selectionView);
                    totalOption++;
                }
            }
        }
        return totalOption;
    }

    /**
     * Same pattern as buildSimpleOption, applied to bundle options, with no price flag.
     */
    public int buildBundleOption(List<BundleOptionModel> optionList) {
        int totalOption = 0;
        boxSelection.removeAllViews();
        if (optionList != null && !optionList.isEmpty()) {
            for (BundleOptionModel optionModel : optionList) {
                SingleSelectionView selectionView = new SingleSelectionView(getContext());
                if (selectionView.buildBundleOption(optionModel)) {
                    boxSelection.addView(selectionView);
                    totalOption++;
                }
            }
        }
        return totalOption;
    }

    /**
     * Bundle rows come first, then custom-option rows. For example, two accepted bundle rows and
     * one accepted simple row give 3.
     */
    public int buildBundleOptionSimpleOption(List<BundleOptionModel> optionList,
                                             List<SimpleOptionModel> simpleList, boolean showPrice) {
        int totalOption = 0;
        boxSelection.removeAllViews();

        if (optionList != null && !optionList.isEmpty()) {
            for (BundleOptionModel optionModel : optionList) {
                SingleSelectionView selectionView = new SingleSelectionView(getContext());
                if (selectionView.buildBundleOption(optionModel)) {
                    boxSelection.addView(selectionView);
                    totalOption++;
                }
            }
        }

        if (simpleList != null && !simpleList.isEmpty()) {
            for (SimpleOptionModel optionModel : simpleList) {
                SingleSelectionView selectionView = new SingleSelectionView(getContext());
                if (selectionView.buildSimpleOption(optionModel, showPrice)) {
                    boxSelection.addView(selectionView);
                    totalOption++;
                }
            }
        }
        return totalOption;
    }

    /**
     * Rows are kept by the item's entered quantity rather than by a row's return value. Quantities
     * 0, 2 and 1 add two rows and return 2.
     */
    public int buildGroupedOption(List<GroupedItemModel> optionList) {
        int totalOption = 0;
        boxSelection.removeAllViews();
        if (optionList != null && !optionList.isEmpty()) {
            for (GroupedItemModel groupedItemModel : optionList) {
                int quantity = groupedItemModel.getInputQuantity();
                if (quantity > 0) {
                    totalOption++;
                    SingleSelectionValueView selectionView = new SingleSelectionValueView(getContext());
                    selectionView.display(groupedItemModel);
                    boxSelection.addView(selectionView);
                }
            }
        }
        return totalOption;
    }

    /**
     * Each attribute row is built with the flag set to true.
     */
    public int buildConfigurableAttribute(List<AssociatedAttributeModel> attributeModels) {
        int totalOption = 0;
        boxSelection.removeAllViews();
        if (attributeModels != null && !attributeModels.isEmpty()) {
            for (AssociatedAttributeModel attributeModel : attributeModels) {
                SingleSelectionView selectionView = new SingleSelectionView(getContext());
                if (selectionView.buildConfigurableOption(attributeModel, true)) {
                    boxSelection.addView(selectionView);
                    totalOption++;
                }
            }
        }
        return totalOption;
    }

    /**
     * Configurable attribute rows come first, then custom-option rows, and both count toward the
     * total; a null list only skips its own loop.
     */
    public int buildConfigOptionSimpleOption(List<AssociatedAttributeModel> attributeModels,
                                             List<SimpleOptionModel> simpleList, boolean showPrice) {
        int totalOption = 0;
        boxSelection.removeAllViews();

        if (attributeModels != null && !attributeModels.isEmpty()) {
            for (AssociatedAttributeModel attributeModel : attributeModels) {
                SingleSelectionView selectionView = new SingleSelectionView(getContext());
                if (selectionView.buildConfigurableOption(attributeModel, true)) {
                    boxSelection.addView(selectionView);
                    totalOption++;
                }
            }
        }

        if (simpleList != null && !simpleList.isEmpty()) {
            for (SimpleOptionModel optionModel : simpleList) {
                SingleSelectionView selectionView = new SingleSelectionView(getContext());
                if (selectionView.buildSimpleOption(optionModel, showPrice)) {
                    boxSelection.addView(selectionView);
                    totalOption++;
                }
            }
        }
        return totalOption;
    }

    /**
     * Same pattern for SC attributes, with each row built with the flag set to true.
     */
    public int buildSCAttribute(List<SCAttributeModel> attributeModels) {
        int totalOption = 0;
        boxSelection.removeAllViews();
        if (attributeModels != null && !attributeModels.isEmpty()) {
            for (SCAttributeModel attributeModel : attributeModels) {
                SingleSelectionView selectionView = new SingleSelectionView(getContext());
                if (selectionView.buildSCAttribute(attributeModel, true)) {
                    boxSelection.addView(selectionView);
                    totalOption++;
                }
            }
        }
        return totalOption;
    }

    /**
     * Overload that appends custom-option rows after the SC attribute rows; showPrice applies only
     * to the custom options.
     */
    public int buildSCAttribute(List<SCAttributeModel> attributeModels,
                                List<SimpleOptionModel> simpleList, boolean showPrice) {
        int totalOption = 0;
        boxSelection.removeAllViews();

        if (attributeModels != null && !attributeModels.isEmpty()) {
            for (SCAttributeModel attributeModel : attributeModels) {
                SingleSelectionView selectionView = new SingleSelectionView(getContext());
                if (selectionView.buildSCAttribute(attributeModel, true)) {
                    boxSelection.addView(selectionView);
                    totalOption++;
                }
            }
        }

        if (simpleList != null && !simpleList.isEmpty()) {
            for (SimpleOptionModel optionModel : simpleList) {
                SingleSelectionView selectionView = new SingleSelectionView(getContext());
                if (selectionView.buildSimpleOption(optionModel, showPrice)) {
                    boxSelection.addView(selectionView);
                    totalOption++;
                }
            }
        }
        return totalOption;
    }
}
