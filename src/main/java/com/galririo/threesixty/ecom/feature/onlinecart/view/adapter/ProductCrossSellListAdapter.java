/*
 * Shows cross-sell products as RecyclerView items from the list item layout, keeping the layout's
 * own width. The base HeaderFooterRecycleViewAdapter supplies header and footer slots. There are
 * no headers and one footer, and the footer is an empty view whose height equals the product
 * bottom toolbar height, leaving room below the last item. notifyDataSetChanged(Collection)
 * refills mItems and refreshes the view. Binding fills a ProductCrossSellViewHolder and also shows
 * the add-to-cart button only for products without required options. Item and button taps reach
 * Callback through the holder kept in each view's tag.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductCrossSellListAdapter extends HeaderFooterRecycleViewAdapter {

    private static final int LIST_HEADER_COUNT = 0;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_FOOTER_COUNT = 2;

    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    /**
     * Needed for the review-count string and the footer height dimension.
     */
    private Context mContext;
    /**
     * Backs every content position; it is cleared and refilled in place by
     * notifyDataSetChanged(Collection).
     */
    private List<ProductBaseModel> mItems = new ArrayList<>();
    private Callback mCallback;
    private Boolean mEnableLoadMoreLastItem = true;

    public ProductCrossSellListAdapter(Context context, Callback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    //***************************************************************
    // INHERITANCE

    @Override
    protected int getNumberOfHeader() {
        return GRID_HEADER_COUNT;
    }

    @Override
    protected int getNumberOfFooter() {
        // The footer is the only extra slot; onCreateFooterViewHolder gives it the toolbar height.
        return LIST_FOOTER_COUNT;
    }

    @Override
    protected int getContentItemCount() {
        // Guards against a null list, though the shown code only ever clears or replaces it.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        // Only the height is collapsed; the width keeps whatever the empty layout declares.
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        lp.height = 0;
        return new EmptyViewHolder(headerView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View footerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams lp = footerView.getLayoutParams();
        // getDimensionPixelOffset truncates the dimension to whole pixels, so the spacer matches
        // the bottom toolbar's height.
        lp.height = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);
        return new EmptyViewHolder(footerView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            default:
                // Every viewType reaches default, and unlike the grid adapter no width is forced
                // on the inflated view.
                view = LayoutInflater.from(parent.getContext()).inflate(getLayoutViaMode(), parent, false);

                // Shared listener instances; the holder's tag lets them find which item was
                // tapped.
                return new ProductCrossSellViewHolder(view, onItemClick, onAddToCartClick);
        }
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateContentViewHolder only returns
        // ProductCrossSellViewHolder.
        ProductCrossSellViewHolder vh = (ProductCrossSellViewHolder) holder;

        // position indexes mItems directly, not the adapter position.
        ProductBaseModel itemModel = mItems.get(position);
        vh.position = position;
        // The listeners read this model, so it must be refreshed on every bind of a recycled
        // holder.
        vh.productBaseModel = itemModel;

        vh.tvTitle.setText(itemModel.getTitle());

        // Rating and counter appear only for an "overview" review (case ignored) with non-empty
        // icons; each other path hides both so recycled holders are reset.
        if (itemModel.getReview() != null && "overview".equalsIgnoreCase(itemModel.getReview().getType())) {
            List<String> ratingIcons = itemModel.getReview().getValues();
            double ratingAverage = itemModel.getReview().getPercent();
            float ratingStars = 0.01f;
            int reviewCounter = itemModel.getReview().getReviewCounter();

            if (ratingIcons != null && !ratingIcons.isEmpty()) {
                vh.rbRated.setVisibility(View.VISIBLE);
                vh.rbRated.renderRatingBar(ratingIcons, ratingAverage, ratingStars);

                vh.tvReviewCounter.setVisibility(View.VISIBLE);
                // With reviewCounter 3 this produces "3 " followed by the
                // product_details_review_count string.
                String reviewString = String.format("%s %s", String.valueOf(reviewCounter),
                        mContext.getString(R.string.product_details_review_count));
                vh.tvReviewCounter.setText(reviewString);
            } else {
                vh.rbRated.setVisibility(View.GONE);
                vh.tvReviewCounter.setVisibility(View.GONE);
            }
        } else {
            vh.rbRated.setVisibility(View.GONE);
            vh.tvReviewCounter.setVisibility(View.GONE);
        }

        // The catalog value wins when it is non-blank after trimming, then the custom label is
        // used, otherwise the view is hidden.
        if (itemModel.getCatalogDisplay() != null
                && itemModel.getCatalogDisplay().getList() != null
                && itemModel.getCatalogDisplay().getList().getValue() != null
                && !itemModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            vh.tvCatalogDisplay.setText(itemModel.getCatalogDisplay().getList().getValue());
            vh.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if (itemModel.getCustomLabel() != null && !TextUtils.isEmpty(itemModel.getCustomLabel())) {
            vh.tvCatalogDisplay.setText(itemModel.getCustomLabel());
            vh.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            vh.tvCatalogDisplay.setVisibility(View.GONE);
        }

        // The overlay shows only when stock tracking is on and the item is unavailable.
        int viewOutStockVisibility = itemModel.isStockEnabled() && !itemModel.isAvailable()
                ? View.VISIBLE : View.GONE;
        vh.viewOutStock.setVisibility(viewOutStockVisibility);

        vh.viewProductPrice.displayPrice(itemModel.getPriceModel());

        UILUtils.displayProductImage(itemModel.getImage(), vh.imvImage);

        // The add-to-cart button appears only when the product has no required options; otherwise
        // it is hidden, so onAddToCartClick is only reachable for such items.
        vh.imvAddToCart.setVisibility(!itemModel.isHasRequiredOptions() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentViewType(int position) {
        // A single view type means all content holders share one pool.
        return getItemViewType();
    }

    //***************************************************************
    // METHODS

    private View.OnClickListener onItemClick = v -> {
        // A null tag or a null callback turns the tap into a no-op.
        ProductCrossSellViewHolder vh = (ProductCrossSellViewHolder) v.getTag();
        if (vh != null && mCallback != null) {
            mCallback.onViewProductDetails(vh.productBaseModel);
        }
    };

    private View.OnClickListener onAddToCartClick = v -> {
        ProductCrossSellViewHolder vh = (ProductCrossSellViewHolder) v.getTag();
        if (vh != null && mCallback != null) {
            mCallback.onAddToCart(vh.productBaseModel);
        }
    };

    /**
     * Empties mItems and copies in the given elements, or leaves it empty for null or empty input,
     * then triggers a full RecyclerView refresh. The caller's collection is not retained.
     */
    public synchronized void notifyDataSetChanged(Collection<ProductBaseModel> itemList) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (itemList != null && !itemList.isEmpty()) {
            mItems.addAll(itemList);
        }
        
        notifyDataSetChanged();
    }

    /**
     * Reports content emptiness only; the footer slot is not counted.
     */
    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    private int getLayoutViaMode() {
        return R.layout.adapter_cross_sell_product_list_view;
    }

    private int getItemViewType() {
        return TYPE_LIST;
    }

    //***************************************************************
    // CALLBACK

    public interface Callback {
        void onViewProductDetails(ProductBaseModel productBaseModel);

        void onAddToCart(ProductBaseModel productBaseModel);
    }

}
