/*
 * Shows a row of upsell products in a RecyclerView, with each product cell created at a fixed
 * pixel width supplied by the caller. The base header/footer adapter is told there are no headers
 * and one footer, and that footer is inflated at zero size. notifyDataSetChanged(Collection)
 * replaces the product list and refreshes the view. Binding fills the title, rating, label, stock
 * overlay, price, image and add-to-cart button, and also raises the RecyclerView's height to the
 * tallest height measured so far. Taps on a cell or its add-to-cart button are forwarded to the
 * Callback together with the product held by that cell's holder.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.upsell;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductUpSellViewHolder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductUpSellGridAdapter extends HeaderFooterRecycleViewAdapter {

    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int TYPE_GRID = 3;
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;

    /**
     * Cleared and refilled in place by notifyDataSetChanged(Collection); the bind position indexes
     * straight into it.
     */
    private List<ProductBaseModel> mItems = new ArrayList<>();
    private Context mContext;
    private Callback mCallback;

    private Boolean mEnableLoadMoreLastItem = true;
    /**
     * Pixel width given to every content cell when it is created; the cell's height still comes
     * from its layout.
     */
    private int mItemWidth;
    private RecyclerView mRecyclerView;
    /**
     * Tallest height recorded during binding. It starts at 0 and is only ever raised, so the
     * RecyclerView never shrinks while this adapter is in use.
     */
    private int mMaxHeight;

    public ProductUpSellGridAdapter(Context context,
                                    Callback callback,
                                    int itemWidth,
                                    RecyclerView recyclerView) {
        this.mContext = context;
        this.mCallback = callback;
        this.mItemWidth = itemWidth;
        this.mRecyclerView = recyclerView;
    }

    @Override
    protected int getNumberOfHeader() {
        return GRID_HEADER_COUNT;
    }

    /**
     * Only one footer cell is created, and onCreateFooterViewHolder gives it zero size.
     */
    @Override
    protected int getNumberOfFooter() {
        return LIST_FOOTER_COUNT;
    }

    @Override
    protected int getContentItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Both width and height are forced to 0, so the empty placeholder takes no room in the row.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(final ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item,
                parent,
                false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;

        return new EmptyViewHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(final ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item,
                parent,
                false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;

        return new EmptyViewHolder(view);
    }

    /**
     * Every content position reports the same type, so any recycled content holder can be reused
     * for any product.
     */
    @Override
    protected int getContentViewType(int position) {
        return getItemViewType();
    }

    /**
     * The width is overridden to mItemWidth so that all cells share one width whatever the
     * parent's size. Each holder receives both shared click listeners.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutViaMode(), parent, false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mItemWidth;

        return new ProductUpSellViewHolder(view, onItemClick, onAddToCartClick);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    /**
     * Fills every widget on each bind, setting both the visible and the hidden branch, so a
     * recycled holder never keeps state from its previous product.
     */
    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductUpSellViewHolder upSellViewHolder = (ProductUpSellViewHolder) viewHolder;
        final ProductBaseModel product = mItems.get(position);

        upSellViewHolder.position = position;
        upSellViewHolder.productBaseModel = product;

        upSellViewHolder.tvTitle.setText(product.getTitle());
        // The rating bar and counter appear only for a review whose type equals "overview" (case
        // ignored) and which has at least one value; in every other case both are hidden.
        if (product.getReview() != null && "overview".equalsIgnoreCase(product.getReview().getType())) {
            List<String> values = product.getReview().getValues();
            double percent = product.getReview().getPercent();
            int count = product.getReview().getReviewCounter();

            if (values != null && !values.isEmpty()) {
                upSellViewHolder.rbRated.setVisibility(View.VISIBLE);
                float width = 0.01F;
                upSellViewHolder.rbRated.renderRatingBar(values, percent, width);

                upSellViewHolder.tvReviewCounter.setVisibility(View.VISIBLE);
                // For example, a count of 12 produces "12 " followed by the localized review-count
                // string.
                String text = String.format("%s %s",
                        String.valueOf(count),
                        mContext.getString(R.string.product_details_review_count));
                upSellViewHolder.tvReviewCounter.setText(text);
            } else {
                upSellViewHolder.rbRated.setVisibility(View.GONE);
                upSellViewHolder.tvReviewCounter.setVisibility(View.GONE);
            }
        } else {
            upSellViewHolder.rbRated.setVisibility(View.GONE);
            upSellViewHolder.tvReviewCounter.setVisibility(View.GONE);
        }

        // The catalog display value wins when it is non-blank after trimming; otherwise a
        // non-empty custom label is used; otherwise the label is hidden. The custom label is not
        // trimmed, so a label of spaces is still shown.
        if (product.getCatalogDisplay() != null && product.getCatalogDisplay().getList() != null
                && product.getCatalogDisplay().getList().getValue() != null
                && !product.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            upSellViewHolder.tvCatalogDisplay.setText(product.getCatalogDisplay()
                    .getList()
                    .getValue());
            upSellViewHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if (product.getCustomLabel() != null && !TextUtils.isEmpty(product.getCustomLabel())) {
            upSellViewHolder.tvCatalogDisplay.setText(product.getCustomLabel());
            upSellViewHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            upSellViewHolder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        // The overlay is shown only when stock tracking is enabled and the product is unavailable.
        upSellViewHolder.viewOutStock.setVisibility(product.isStockEnabled() && !product.isAvailable() ? View.VISIBLE : View.GONE);

        upSellViewHolder.viewProductPrice.displayPrice(product.getPriceModel());

        UILUtils.displayProductImage(product.getImage(), upSellViewHolder.imvImage);

        // A holder that has not been measured yet reads a height of 0, and in that case the resize
        // below is skipped.
        int rowHeight = upSellViewHolder.boxUpSellProduct.getMeasuredHeight();
        int recyclerViewHeight = mRecyclerView.getMeasuredHeight();

        // Grow the RecyclerView to the tallest height measured so far
        if (rowHeight > 0 && recyclerViewHeight > 0) {
            // For example, a row of 300 and a RecyclerView of 250 with mMaxHeight 0 set the height
            // to 300; a later row of 280 leaves it at 300.
            int maxHeight = Math.max(rowHeight, recyclerViewHeight);

            if (maxHeight > mMaxHeight) {
                mMaxHeight = maxHeight;
            }

            // The cast requires the RecyclerView's parent to be a LinearLayout; any other parent
            // throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
            layoutParams.height = mMaxHeight;
            mRecyclerView.setLayoutParams(layoutParams);
        }

        // getPriceModel() must be non-null at this point. Add-to-cart shows only when a price mode
        // exists, that mode shows a price label, and the product is in stock.
        PriceBizMode priceBizMode = product.getPriceModel().getPriceBizMode();
        boolean isShowPrice = priceBizMode != null && priceBizMode.isShowPriceLabel();
        boolean isInStock = product.isInStock();
        upSellViewHolder.tvAddToCart.setVisibility(isShowPrice && isInStock ? View.VISIBLE
                : View.GONE);
    }

    /**
     * Synchronized against concurrent replacements. A null or empty collection leaves the adapter
     * empty, and the list keeps its own references, so later changes to the caller's collection do
     * not show until the next call.
     */
    public synchronized void notifyDataSetChanged(Collection<ProductBaseModel> products) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (products != null && !products.isEmpty()) {
            mItems.addAll(products);
        }

        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    private int getLayoutViaMode() {
        return R.layout.adapter_upsell_product_grid_view;
    }

    private int getItemViewType() {
        return TYPE_LIST;
    }

    /**
     * Reads the ProductUpSellViewHolder stored as the tapped view's tag and opens its product; it
     * does nothing if either the tag or the callback is null.
     */
    private View.OnClickListener onItemClick = v -> {
        ProductUpSellViewHolder viewHolder = (ProductUpSellViewHolder) v.getTag();
        if (viewHolder != null && mCallback != null) {
            mCallback.onViewUpSellProductDetails(viewHolder.productBaseModel);
        }
    };

    private View.OnClickListener onAddToCartClick = v -> {
        ProductUpSellViewHolder viewHolder = (ProductUpSellViewHolder) v.getTag();
        if (viewHolder != null && mCallback != null) {
            mCallback.onAddUpSellProductToCart(viewHolder.productBaseModel);
        }
    };

    /**
     * Implemented by the host screen to receive taps, each carrying the product of the tapped
     * cell.
     */
    public interface Callback {
        void onViewUpSellProductDetails(ProductBaseModel product);

        void onAddUpSellProductToCart(ProductBaseModel product);
    }
}
