/*
 * Feeds related products into a RecyclerView as list rows carrying the same content as the grid
 * variant, plus an add-to-cart button whose visibility depends on pricing and stock. Data is
 * pushed through notifyDataSetChanged(Collection), which replaces the adapter-owned list and
 * refreshes every row. Rows are inflated from the list layout, and a single footer adds blank
 * space of the bottom tool bar's height after the last row. Row taps go to
 * Callback.onViewProductDetails, add-to-cart taps go to onAddRelatedProductToCart, and checkbox
 * changes are stored on the bound model for later rebinds.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.related;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductRelatedViewHolder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductRelatedListAdapter extends HeaderFooterRecycleViewAdapter {

    /**
     * Because getItemViewType() always returns TYPE_LIST, this resolves to zero headers and one
     * footer; the grid counts are never selected.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;

    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    private static final int TYPE_LIST = 1;

    private static final int TYPE_CARD = 2;

    private static final int TYPE_GRID = 3;

    private Context mContext;
    private Callback mCallback;

    /**
     * Backing list owned by the adapter and refilled in place by notifyDataSetChanged(Collection).
     */
    private List<ProductBaseModel> mItems = new ArrayList<>();

    private Boolean mEnableLoadMoreLastItem = true;

    /**
     * Resolves the product from the ProductRelatedViewHolder held in the view's tag; a null tag or
     * a missing callback drops the click.
     */
    private View.OnClickListener onItemClick = view -> {
        ProductRelatedViewHolder productViewHolder = (ProductRelatedViewHolder) view.getTag();

        if (productViewHolder != null && mCallback != null) {
            mCallback.onViewProductDetails(productViewHolder.productBaseModel);
        }

    };

    private View.OnClickListener onAddToCartClick = view -> {
        ProductRelatedViewHolder productViewHolder = (ProductRelatedViewHolder) view.getTag();

        if (productViewHolder != null && mCallback != null) {
            mCallback.onAddRelatedProductToCart(productViewHolder.productBaseModel);
        }
    };

    /**
     * Persists the checkbox state on the model so the next bind restores it through isChecked();
     * the update is skipped when no callback was supplied.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        ProductRelatedViewHolder productViewHolder = (ProductRelatedViewHolder) buttonView.getTag();

        if (productViewHolder != null && mCallback != null) {
            productViewHolder.productBaseModel.setChecked(isChecked);
        }
    };

    public interface Callback {
        void onViewProductDetails(ProductBaseModel productModel);

        void onAddRelatedProductToCart(ProductBaseModel productModel);
    }

    /**
     * No item width or RecyclerView is taken, so rows keep their layout's own size and nothing is
     * resized during binding.
     */
    public ProductRelatedListAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected int getNumberOfHeader() {
        return getItemViewType() == TYPE_LIST ? LIST_HEADER_COUNT : GRID_HEADER_COUNT;
    }

    @Override
    protected int getNumberOfFooter() {
        return getItemViewType() == TYPE_LIST ? LIST_FOOTER_COUNT : GRID_FOOTER_COUNT;
    }

    @Override
    protected int getContentItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item, parent, false);

        // The header row is collapsed to zero height; its width is left as inflated.
        ViewGroup.LayoutParams mParams = view.getLayoutParams();
        mParams.height = 0;

        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item, parent, false);

        ViewGroup.LayoutParams mParams = view.getLayoutParams();
        // The footer height comes from the product_bottom_tool_bar_height dimension, leaving that
        // much empty space below the final row.
        mParams.height = mContext.getResources().getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);

        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int contentViewType) {

        // Unlike the grid variant, the inflated width is not overridden.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutViaMode(), parent, false);

        return new ProductRelatedViewHolder(view, onItemClick, onCheckedChangeListener,
                onAddToCartClick);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder rHolder, int position) {
        ProductRelatedViewHolder holder = (ProductRelatedViewHolder) rHolder;
        ProductBaseModel productBaseModel = mItems.get(position);

        // Keeping the model on the holder lets the tag-based listeners know which product was
        // acted on.
        holder.position = position;
        holder.productBaseModel = productBaseModel;

        holder.tvTitle.setText(productBaseModel.getTitle());

        // Both rating views show only for an "overview" review (any case) with a non-empty value
        // list; each other branch sets them GONE, so a recycled row does not keep the previous
        // product's rating.
        if (productBaseModel.getReview() != null && "overview".equalsIgnoreCase(productBaseModel.getReview().getType())) {
            List<String> reviewValues = productBaseModel.getReview().getValues();
            double percent = productBaseModel.getReview().getPercent();
            // Fixed spacing of 0.01 handed to the rating bar together with the percent.
            float horizontalDistance = 1.0f / 100;
            int reviewCounter = productBaseModel.getReview().getReviewCounter();

            if (reviewValues != null && !reviewValues.isEmpty()) {
                holder.rbRated.setVisibility(View.VISIBLE);
                holder.rbRated.renderRatingBar(reviewValues, percent, horizontalDistance);

                holder.tvReviewCounter.setVisibility(View.VISIBLE);
                // e.g. a counter of 5 renders as "5 " followed by the localized review_count text.
                String reviewCounterStr = String.format("%s %s",
                        String.valueOf(reviewCounter),
                        mContext.getString(R.string.product_details_review_count));
                holder.tvReviewCounter.setText(reviewCounterStr);
            } else {
                holder.rbRated.setVisibility(View.GONE);
                holder.tvReviewCounter.setVisibility(View.GONE);
            }
        } else {
            holder.rbRated.setVisibility(View.GONE);
            holder.tvReviewCounter.setVisibility(View.GONE);
        }

        // A catalog list value with non-blank text comes first; the custom label is the fallback
        // and is checked without trimming; when neither is present, the label is hidden.
        if (productBaseModel.getCatalogDisplay() != null
                && productBaseModel.getCatalogDisplay().getList() != null
                && productBaseModel.getCatalogDisplay().getList().getValue() != null
                && !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            holder.tvCatalogDisplay.setText(productBaseModel.getCatalogDisplay().getList().getValue());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if (productBaseModel.getCustomLabel() != null && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
            holder.tvCatalogDisplay.setText(productBaseModel.getCustomLabel());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            holder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        // Adjust visibility for views
        int viewOutStockVisibility = productBaseModel.isStockEnabled() &&
                !productBaseModel.isAvailable() ? View.VISIBLE : View.GONE;
        // The overlay is VISIBLE only for stock-tracked, unavailable products; untracked products
        // never show it.
        holder.viewOutStock.setVisibility(viewOutStockVisibility);

        // Adjust data for views
        holder.viewProductPrice.displayPrice(productBaseModel.getPriceModel());

        UILUtils.displayProductImage(productBaseModel.getImage(), holder.imvImage);

        boolean shouldShowAddToCart = false;
        // getPriceModel() is dereferenced here, so every bound product must carry a price model.
        PriceBizMode priceBizMode = productBaseModel.getPriceModel().getPriceBizMode();
        // Add to cart shows only when a price mode exists, that mode reports isShowPriceLabel(),
        // and the product is in stock; e.g. a shown price label with no stock gives GONE, and a
        // null mode gives GONE whatever the stock.
        if (priceBizMode != null) {
            shouldShowAddToCart = priceBizMode.isShowPriceLabel();
        }
        shouldShowAddToCart = shouldShowAddToCart && productBaseModel.isInStock();

        holder.tvAddToCart.setVisibility(shouldShowAddToCart ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentViewType(int position) {
        // One content view type is shared by every row, so any row holder can be reused for any
        // product.
        return getItemViewType();
    }

    /**
     * Synchronized replacement of the list; null or empty input leaves zero products, and the
     * no-argument notifyDataSetChanged() then rebinds all rows.
     */
    public synchronized void notifyDataSetChanged(Collection<ProductBaseModel> items) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (items != null && !items.isEmpty()) {
            mItems.addAll(items);
        }

        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        // Looks only at products; the footer row is not counted.
        return mItems == null || mItems.isEmpty();
    }

    private int getLayoutViaMode() {
        return R.layout.adapter_related_product_list_view;
    }

    private int getItemViewType() {
        return TYPE_LIST;
    }
}
