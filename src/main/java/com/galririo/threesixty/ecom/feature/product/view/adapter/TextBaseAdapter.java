/*
 * Holds a copied list of products and binds each one to a TextViewHolder, choosing what to show by
 * display mode. Images show in card and grid, and in list only when showImages says so;
 * descriptions show only in card mode; name alignment comes from AlignInfoModel. Products, display
 * mode and alignment can each change at any time, and each change is followed by a full refresh.
 * Row clicks and menu choices pass through the MenuBuilder.Callback methods to the Callback set by
 * setCallback, and are dropped when none is set. PhotoBaseAdapter subclasses this and shifts
 * product positions past its category rows.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.menu.MenuBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.AlignInfoModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Products of the photo and text catalogues in a list, card or grid layout. A row opens the
 * product; its option icon opens the wish list and cart menu.
 */
public class TextBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements MenuBuilder.Callback {

    /**
     * Also answers whether a product is already in the wish list, which decides the label and the
     * action of the menu's wish list entry.
     */
    public interface Callback extends MenuBuilder.Callback {

        boolean isInWishList(ProductBaseModel productBaseModel);
    }

    protected final Context mContext;
    /**
     * Protected so a subclass can place other rows before the products, as PhotoBaseAdapter does.
     */
    protected final List<ProductBaseModel> mProducts = new ArrayList<>();
    protected ProductSettings.DisplayMode mMode = ProductSettings.DisplayMode.LIST;
    private Callback mCallback;
    /**
     * Null until setAlignInfo is called; names then line up at the start in every mode.
     */
    private AlignInfoModel mAlignInfo;

    public TextBaseAdapter(Context context) {
        mContext = context;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * The given list is copied into mProducts, so later changes to it do not reach the adapter;
     * null empties the list.
     */
    public void notifyDataSetChanged(List<ProductBaseModel> products) {
        mProducts.clear();
        if (products != null) {
            mProducts.addAll(products);
        }
        notifyDataSetChanged();
    }

    /**
     * How product names line up in each layout: 0 start, 1 centre, 2 end.
     */
    public void setAlignInfo(AlignInfoModel alignInfo) {
        // Refreshes because gravity is applied only while binding.
        mAlignInfo = alignInfo;
        notifyDataSetChanged();
    }

    public void switchToListView() {
        switchToMode(ProductSettings.DisplayMode.LIST);
    }

    public void switchToCardView() {
        switchToMode(ProductSettings.DisplayMode.CARD);
    }

    public void switchToGridView() {
        switchToMode(ProductSettings.DisplayMode.GRID);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Grid rows use their own layout. List and card share one layout and differ only in what
        // bindProduct shows.
        int layoutId = mMode == ProductSettings.DisplayMode.GRID
                ? R.layout.adapter_text_base_grid_item : R.layout.adapter_text_base_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Both listeners are shared by every holder and find their row through the view's tag.
        return new TextViewHolder(view, onItemClick, onOptionClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProduct((TextViewHolder) holder, position, mProducts.get(position));
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    /**
     * Each menu callback is forwarded to mCallback when one is set; with no callback the choice is
     * silently dropped.
     */
    @Override
    public void onAddToWishList(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onAddToWishList(productBaseModel);
        }
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onRemoveFromWishList(productBaseModel);
        }
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onAddToShoppingCart(productBaseModel);
        }
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onViewProductDetails(productBaseModel);
        }
    }

    protected void bindProduct(TextViewHolder holder, int position, ProductBaseModel product) {
        // Position and product are kept on the holder so the shared click listeners can read them
        // through the tag.
        holder.position = position;
        holder.productBaseModel = product;
        holder.tvTitle.setText(Html.fromHtml(product.getTitle() == null ? "" : product.getTitle()));
        holder.boxAlign.setGravity(getNameGravity());

        // Images always show in card and grid, and in list only when showImages returns true. For
        // example, a PhotoBaseAdapter built with showImages false hides them in list mode.
        boolean showImage = mMode != ProductSettings.DisplayMode.LIST || showImages();
        holder.imvImage.setVisibility(showImage ? View.VISIBLE : View.GONE);
        if (showImage) {
            UILUtils.displayImageForView(product.getImage(), holder.imvImage);
        }

        // The brand comes from the list value of the catalogue display; a missing or blank value
        // hides its view.
        String brand = product.getCatalogDisplay() != null
                && product.getCatalogDisplay().getList() != null
                ? product.getCatalogDisplay().getList().getValue() : null;
        holder.tvCatalogDisplay.setVisibility(brand == null || brand.trim().isEmpty()
                ? View.GONE : View.VISIBLE);
        holder.tvCatalogDisplay.setText(brand);

        String description = product.getDescription();
        // The description is visible only in card mode and only when it is not blank, but its text
        // is set in every mode, as empty when null.
        holder.tvDescription.setVisibility(mMode == ProductSettings.DisplayMode.CARD
                && description != null && !description.trim().isEmpty() ? View.VISIBLE : View.GONE);
        holder.tvDescription.setText(description == null ? "" : Html.fromHtml(description));

        // Stock status appears only for products with stock enabled, and says in stock or out of
        // stock.
        if (product.isStockEnabled()) {
            holder.tvStockStatus.setVisibility(View.VISIBLE);
            holder.tvStockStatus.setText(product.isInStock() ? R.string.product_stock_in_stock
                    : R.string.product_stock_out_of_stock);
        } else {
            holder.tvStockStatus.setVisibility(View.GONE);
        }

        // The price needs both the price flag and a price model; if either is missing, the price
        // view is hidden.
        if (product.isPriceEnabled() && product.getPriceModel() != null) {
            holder.viewProductPrice.setVisibility(View.VISIBLE);
            holder.viewProductPrice.displayPrice(product.getPriceModel());
        } else {
            holder.viewProductPrice.setVisibility(View.GONE);
        }
    }

    /**
     * A text catalogue shows no product photos in its list layout.
     */
    protected boolean showImages() {
        return false;
    }

    private int getNameGravity() {
        // For example, mode GRID with getGridView returning 1 gives CENTER_HORIZONTAL. Any value
        // other than 1 or 2, or no align info, gives START. Modes other than CARD and GRID use the
        // list setting.
        int align = 0;
        if (mAlignInfo != null) {
            switch (mMode) {
                case CARD:
                    align = mAlignInfo.getCardView();
                    break;
                case GRID:
                    align = mAlignInfo.getGridView();
                    break;
                default:
                    align = mAlignInfo.getListView();
                    break;
            }
        }
        switch (align) {
            case 1:
                return Gravity.CENTER_HORIZONTAL;
            case 2:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }

    private void switchToMode(ProductSettings.DisplayMode mode) {
        // Nothing is refreshed when the mode is already set.
        if (mMode != mode) {
            mMode = mode;
            notifyDataSetChanged();
        }
    }

    private void showMenu(View anchor, ProductBaseModel product) {
        // With no callback the product counts as not in the wish list, so the menu offers to add
        // it.
        boolean isInWishList = mCallback != null && mCallback.isInWishList(product);
        // The cart entry needs add-from-list enabled and, as the second flag, the product in stock
        // with its cart enabled. MenuBuilder shows the entry only when both flags are true.
        new MenuBuilder().build(anchor, product, this, isInWishList,
                product.isAddFromListEnabled(),
                product.isInStock() && product.isShoppingCartEnabled()).show();
    }

    /**
     * A row opens its product; the holder is the tag of the row and of its option icon.
     */
    private final View.OnClickListener onItemClick = view -> {
        TextViewHolder holder = (TextViewHolder) view.getTag();
        if (holder != null && holder.productBaseModel != null) {
            onViewProductDetails(holder.productBaseModel);
        }
    };

    /**
     * Anchors the menu on the option icon that was clicked.
     */
    private final View.OnClickListener onOptionClick = view -> {
        TextViewHolder holder = (TextViewHolder) view.getTag();
        if (holder != null && holder.productBaseModel != null) {
            showMenu(view, holder.productBaseModel);
        }
    };
}
