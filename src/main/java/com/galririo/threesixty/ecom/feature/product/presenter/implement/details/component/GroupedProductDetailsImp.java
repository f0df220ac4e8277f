/*
 * Prices and validates a product made of several grouped items, each with its own input quantity.
 * analyzeProduct indexes the product's items by product id into a map, and that map holds the
 * state that onAddOption updates and that pricing, validation and the final product all read. The
 * total price is the sum over items of quantity times a unit price picked by each item's price
 * mode, with tier prices possibly lowering it. The in-stock flag given to renderOverStock is
 * stored before rendering so that the grouped item list is drawn with it.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.price.TierPriceModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedProductDetailsImp extends BaseProductDetails {

    /**
     * Keyed by item product id, so a repeated id in the product's list keeps only the last item
     * with that id.
     */
    private Map<Integer, GroupedItemModel> mGroupedItemModelManager;
    private boolean mParentInStock;

    public GroupedProductDetailsImp() {
        mType = "grouped";
    }

    @Override
    protected void analyzeProduct() {
        if (mProduct instanceof GroupedProductModel) {
            // The map is reused and cleared rather than replaced, so items from a previously
            // analyzed product never remain.
            if (mGroupedItemModelManager == null) {
                mGroupedItemModelManager = new HashMap<>();
            } else {
                mGroupedItemModelManager.clear();
            }
            List<GroupedItemModel> groupedItemModels = ((GroupedProductModel) mProduct)
                    .getGroupedItems();

            if ((groupedItemModels != null) && !groupedItemModels.isEmpty()) {
                for (GroupedItemModel groupedItemModel : groupedItemModels) {
                    mGroupedItemModelManager.put(groupedItemModel.getProductId(), groupedItemModel);
                }
            }
        }
    }

    @Override
    protected void renderInStock() {
        // Out of stock differs only in skipping the price line; the item list is drawn either way.
        renderPrice();
        renderOptions();
    }

    @Override
    protected void renderOutOfStock() {
        renderOptions();
    }

    @Override
    public double calculateAdditionalPrice() {
        // Items with a quantity of zero or less add 0, so with no map or no quantities entered the
        // total is 0.
        double price = 0;
        if ((mGroupedItemModelManager != null) && !mGroupedItemModelManager.isEmpty()) {
            for (GroupedItemModel groupedItemModel : mGroupedItemModelManager.values()) {
                price += calculateItemPrice(groupedItemModel);
            }
        }
        return price;
    }

    @Override
    public void renderOverStock(boolean inStock) {
        // Set before rendering because renderOptions passes this flag to the view.
        mParentInStock = inStock;
        if (inStock) {
            renderInStock();
        } else {
            renderOutOfStock();
        }
    }

    @Override
    public void renderShowPriceDisabled() {

    }

    @Override
    public void renderPrice() {
        mView.renderPriceAsConfigured(
                mCurrencyFormatter.formatTotalPrice(calculateAdditionalPrice()));
    }

    @Override
    public void renderOptions() {
        if (mProduct instanceof GroupedProductModel) {
            mView.renderGroupedProductList(mMode, mPriceHelper,
                    ((GroupedProductModel) mProduct).getGroupedItems(), mParentInStock);
        }
    }

    @Override
    public void onAddOption(Object option) {
        if (option instanceof GroupedItemModel) {
            GroupedItemModel selectedOption = (GroupedItemModel) option;
            if ((mGroupedItemModelManager != null) && !mGroupedItemModelManager.isEmpty()) {
                // The lookup uses the stored item rather than the incoming object, so pricing
                // reads the updated quantity from the map.
                GroupedItemModel selectedGroupedItemModel = mGroupedItemModelManager.get(selectedOption.getProductId());
                selectedGroupedItemModel.setInputQuantity(selectedOption.getInputQuantity());
                // The total is recomputed and redrawn after every quantity change.
                renderPrice();
            }
        }
    }

    @Override
    public void onRemoveOption(Object option) {

    }

    @Override
    public void onReplaceOption(Object oldObject, Object newObject) {

    }

    @Override
    public void onNothingSelected(Object option) {

    }

    @Override
    public void onOptionValueChanged(Object target, Object value) {

    }

    @Override
    public void onAllOptionValueFilled() {

    }

    @Override
    public ProductBaseModel makeFinalProduct() {
        // The clone's item list is replaced with the map's values, which carry the entered
        // quantities; HashMap iteration does not keep the original list order.
        GroupedProductModel groupedProductModel = (GroupedProductModel) mProduct.clone();
        if ((mGroupedItemModelManager != null) && !mGroupedItemModelManager.isEmpty()) {
            groupedProductModel.setGroupedItems(new ArrayList<>(mGroupedItemModelManager.values()));
        }
        return groupedProductModel;
    }

    @Override
    public int makeFinalQuantity() {
        // Quantities live on each grouped item, so the product as a whole counts once.
        return 1;
    }

    @Override
    public ErrorModel validateSelections() {
        ErrorModel errorModel = null;
        // Null is returned when there are no items or when at least one item has a positive
        // quantity; only an all-zero selection yields an error.
        if ((mGroupedItemModelManager != null) && !mGroupedItemModelManager.isEmpty()) {
            boolean hasQuantity = false;
            for (GroupedItemModel groupedItemModel : mGroupedItemModelManager.values()) {
                int quantity = groupedItemModel.getInputQuantity();
                if (quantity > 0) {
                    hasQuantity = true;
                }
            }
            if (!hasQuantity) {
                errorModel = new ErrorModel();
                errorModel.setType(ErrorModel.Type.INVALID_QUANTITY);
                errorModel.setMessage(getString(R.string.product_error_specify_quantity));
            }
        }
        return errorModel;
    }

    @Override
    public void renderReloadProduct(ProductBaseModel productBaseModel) {

    }

    @Override
    public boolean isAllOptionSelected() {
        boolean isAllOptionSelected = true;
        // Unlike validateSelections, this needs every item above zero, and it returns true when
        // there are no items at all.
        if ((mGroupedItemModelManager != null) && !mGroupedItemModelManager.isEmpty()) {
            for (GroupedItemModel groupedItemModel : mGroupedItemModelManager.values()) {
                int quantity = groupedItemModel.getInputQuantity();
                if (quantity <= 0) {
                    isAllOptionSelected = false;
                    break;
                }
            }
        }
        return isAllOptionSelected;
    }

    private double calculateItemPrice(GroupedItemModel groupedItemModel) {
        int inputQuantity = groupedItemModel.getInputQuantity();
        // A quantity of zero or less, or an unmatched mode, prices the item at 0.
        if (inputQuantity > 0) {
            PriceModel priceModel = groupedItemModel.getPriceModel();
            PriceBizMode priceBizMode = priceModel.getPriceBizMode();
            // 100/110: regular price, 200/210: special price; x10 also applies tier prices
            switch (priceBizMode.toIntValue()) {
                case PriceBizMode.BASE:
                    return inputQuantity * priceModel.getPrice();
                case 110:
                    // For example, price 10 with tiers (5 at 9, 10 at 8) and quantity 7 gives a
                    // unit price of 9, so 7 times 9 is 63.
                    return inputQuantity * findTheBestPrice(priceModel.getPrice(), inputQuantity,
                            priceModel.getTierPriceList());
                case PriceBizMode.SPECIAL:
                    return inputQuantity * priceModel.getSpecialPrice();
                case 210:
                    return inputQuantity * findTheBestPrice(priceModel.getSpecialPrice(), inputQuantity,
                            priceModel.getTierPriceList());
                default:
                    break;
            }
        }
        return 0;
    }

    private double findTheBestPrice(double sellPrice, int inputQuantity,
                                    List<TierPriceModel> tierPriceModelList) {
        // The sell price is the ceiling: a tier only counts when the quantity reaches its
        // threshold and its price is lower. Tier list order does not matter because every reached
        // tier is compared.
        double bestPrice = sellPrice;
        if ((tierPriceModelList != null) && !tierPriceModelList.isEmpty()) {
            for (TierPriceModel tierPriceModel : tierPriceModelList) {
                int tierPriceQuantity = tierPriceModel.getQty();
                if (inputQuantity >= tierPriceQuantity) {
                    double tierPrice = tierPriceModel.getPrice();
                    bestPrice = Math.min(bestPrice, tierPrice);
                }
            }
        }
        return bestPrice;
    }
}
