/*
 * Shows a list of cross-sell products as RecyclerView items inflated from the grid item layout,
 * with each item's width forced to the value given at construction. The base
 * HeaderFooterRecycleViewAdapter asks it for header and footer counts and holders. Here there are
 * no headers and one footer, and header and footer views are empty placeholders shrunk to 0×0.
 * Data enters through notifyDataSetChanged(Collection), which refills mItems and refreshes the
 * view. Binding copies the title, rating, catalog label, stock badge, price and image into a
 * ProductCrossSellViewHolder. Taps on the item or its add-to-cart button reach Callback through
 * the holder stored as the view's tag.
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

public class ProductCrossSellGridAdapter extends HeaderFooterRecycleViewAdapter {

    private static final int LIST_HEADER_COUNT = 0;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_FOOTER_COUNT = 2;

    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    /**
     * Used only to resolve the review-count string while binding.
     */
    private Context mContext;
    /**
     * Backs every content position; it is cleared and refilled in place by
     * notifyDataSetChanged(Collection).
     */
    private List<ProductBaseModel> mItems = new ArrayList<>();
    private Callback mCallback;
    private Boolean mEnableLoadMoreLastItem = true;
    /**
     * Written into each content view's LayoutParams.width, so it is a pixel width or a
     * LayoutParams constant such as MATCH_PARENT.
     */
    private int mItemWidth;

    public ProductCrossSellGridAdapter(Context context, Callback callback, int itemWidth) {
        this.mContext = context;
        this.mCallback = callback;
        this.mItemWidth = itemWidth;
    }

    //***************************************************************
    // INHERITANCE

    @Override
    protected int getNumberOfHeader() {
        return GRID_HEADER_COUNT;
    }

    @Override
    protected int getNumberOfFooter() {
        // The single footer slot is filled by onCreateFooterViewHolder with a view sized 0×0, so
        // it takes no visible space.
        return LIST_FOOTER_COUNT;
    }

    @Override
    protected int getContentItemCount() {
        // mItems is only ever replaced by a new list or cleared, but the null check still keeps
        // the count at 0 if it were null.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        // Inflating with the parent and attachToRoot false gives the view LayoutParams, which is
        // why getLayoutParams is non-null here.
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        lp.width = 0;
        lp.height = 0;
        return new EmptyViewHolder(headerView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View footerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams lp = footerView.getLayoutParams();
        lp.width = 0;
        lp.height = 0;
        return new EmptyViewHolder(footerView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            default:
                // Every viewType lands in default, so all content items share the one grid layout.
                view = LayoutInflater.from(parent.getContext()).inflate(getLayoutViaMode(), parent, false);

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The width is overridden before the holder is built; the height stays as the
                // layout defines it.
                layoutParams.width = mItemWidth;

                // The same two listener instances serve every holder; the holder tags its views
                // with itself so the listener can find the bound item.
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

        // position is an index into mItems, not the adapter position that includes headers.
        ProductBaseModel itemModel = mItems.get(position);
        vh.position = position;
        // Storing the model on the holder lets the click listeners act on whatever item the
        // recycled holder currently shows.
        vh.productBaseModel = itemModel;

        vh.tvTitle.setText(itemModel.getTitle());

        // The rating is shown only for a review whose type is "overview" in any case and whose
        // icon list is non-empty; every other path sets GONE explicitly so a recycled holder never
        // keeps an earlier item's rating.
        if (itemModel.getReview() != null && "overview".equalsIgnoreCase(itemModel.getReview().getType())) {
            List<String> ratingIcons = itemModel.getReview().getValues();
            double ratingAverage = itemModel.getReview().getPercent();
            float ratingStars = 0.01f;
            int reviewCounter = itemModel.getReview().getReviewCounter();

            if (ratingIcons != null && !ratingIcons.isEmpty()) {
                vh.rbRated.setVisibility(View.VISIBLE);
                vh.rbRated.renderRatingBar(ratingIcons, ratingAverage, ratingStars);

                vh.tvReviewCounter.setVisibility(View.VISIBLE);
                // For reviewCounter 12 this yields "12 " followed by the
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

        // The label prefers the catalog display value when it is non-blank after trimming, then
        // the custom label, else it is hidden; for example, a value of "   " falls through to the
        // custom label.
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

        // The out-of-stock overlay needs both conditions: with stock tracking disabled it stays
        // hidden even for an unavailable item.
        int viewOutStockVisibility = itemModel.isStockEnabled() && !itemModel.isAvailable()
                ? View.VISIBLE : View.GONE;
        vh.viewOutStock.setVisibility(viewOutStockVisibility);

        vh.viewProductPrice.displayPrice(itemModel.getPriceModel());

        // The image is loaded asynchronously into imvImage. imvAddToCart visibility is never set
        // here, so it keeps whatever the layout gives it.
        UILUtils.displayProductImage(itemModel.getImage(), vh.imvImage);
    }

    @Override
    protected int getContentViewType(int position) {
        // Every content item reports TYPE_LIST, so all content holders come from one view pool.
        return getItemViewType();
    }

    //***************************************************************
    // METHODS

    private View.OnClickListener onItemClick = v -> {
        // The tag is the holder set in its constructor. A null holder or a missing callback makes
        // the tap a no-op.
        ProductCrossSellViewHolder vh = (ProductCrossSellViewHolder) v.getTag();
        if (vh != null && mCallback != null) {
            mCallback.onViewCrossSellProductDetails(vh.productBaseModel);
        }
    } ;

    private View.OnClickListener onAddToCartClick = v -> {
        ProductCrossSellViewHolder vh = (ProductCrossSellViewHolder) v.getTag();
        if (vh != null && mCallback != null) {
            mCallback.onAddToCart(vh.productBaseModel);
        }
    } ;

    /**
     * Copies the given elements into mItems instead of keeping the caller's collection, so later
     * changes to that collection are not seen until this is called again. A null or empty
     * collection leaves the adapter with no content items. It ends with the no-argument
     * RecyclerView refresh, which rebinds everything.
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
     * Counts only content items, ignoring the footer slot.
     */
    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    private int getLayoutViaMode() {
        return R.layout.adapter_cross_sell_product_grid_view;
    }

    private int getItemViewType() {
        return TYPE_LIST;
    }

    //***************************************************************
    // CALLBACK

    public interface Callback {
        void onViewCrossSellProductDetails(ProductBaseModel productBaseModel);

        void onAddToCart(ProductBaseModel productBaseModel);
    }

}
