/*
 * Shows upsell products as a vertical list in a RecyclerView, followed by a single blank footer.
 * notifyDataSetChanged(Collection) replaces the product list and refreshes the view. Binding fills
 * each row's title, rating, label, stock overlay, price, image and add-to-cart button, unlike the
 * grid adapter, which also resizes the RecyclerView. Row taps and add-to-cart taps are forwarded
 * through the Callback together with the product held by the row's holder.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.upsell;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductUpSellViewHolder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductUpSellListAdapter extends HeaderFooterRecycleViewAdapter {

    /**
     * Cleared and refilled in place by notifyDataSetChanged(Collection); the bind position indexes
     * straight into it.
     */
    private List<ProductBaseModel> mItems = new ArrayList<>();
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;

    private static final int TYPE_GRID = 3;
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;

    private Context mContext;
    private Callback mCallback;
    private Boolean mEnableLoadMoreLastItem = true;

    public ProductUpSellListAdapter(Context context,
                                    Callback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    protected int getNumberOfHeader() {
        return LIST_HEADER_COUNT;
    }

    /**
     * The single footer is the blank spacer built in onCreateFooterViewHolder.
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
     * Only the height is zeroed, and the base adapter is told there are no headers.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(final ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item,
                parent,
                false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = 0;

        return new EmptyViewHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    /**
     * The footer adds blank space after the last row, sized by the product_bottom_tool_bar_height
     * dimension and converted to whole pixels.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(final ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item,
                parent,
                false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = mContext.getResources().getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);

        return new EmptyViewHolder(view);
    }

    @Override
    protected int getContentViewType(int position) {
        return getItemViewType();
    }

    /**
     * The width is left as the layout defines it. Each holder receives both shared click
     * listeners.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutViaMode(), parent, false);

        return new ProductUpSellViewHolder(view, onItemClick, onAddToCartClick);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    /**
     * Sets both the visible and the hidden state of every widget, so a recycled row never shows
     * its previous product's rating, label or button.
     */
    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductUpSellViewHolder upSellViewHolder = (ProductUpSellViewHolder) viewHolder;
        final ProductBaseModel product = mItems.get(position);

        upSellViewHolder.position = position;
        upSellViewHolder.productBaseModel = product;

        upSellViewHolder.tvTitle.setText(product.getTitle());
        // Rating and counter appear only for an "overview" review (case ignored) that has at least
        // one value.
        if (product.getReview() != null && "overview".equalsIgnoreCase(product.getReview().getType())) {
            List<String> values = product.getReview().getValues();
            double percent = product.getReview().getPercent();
            int count = product.getReview().getReviewCounter();

            if (values != null && !values.isEmpty()) {
                upSellViewHolder.rbRated.setVisibility(View.VISIBLE);
                float width = 0.01F;
                upSellViewHolder.rbRated.renderRatingBar(values, percent, width);

                upSellViewHolder.tvReviewCounter.setVisibility(View.VISIBLE);
                // For example, a count of 5 produces "5 " followed by the localized review-count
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

        // A non-blank catalog display value takes precedence; failing that, a non-empty custom
        // label is used; otherwise the label is hidden.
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

        // getPriceModel() must be non-null. The button appears only when a price mode exists, it
        // shows a price label, and the product is in stock.
        PriceBizMode priceBizMode = product.getPriceModel().getPriceBizMode();
        boolean isShowPrice = priceBizMode != null && priceBizMode.isShowPriceLabel();
        boolean isInStock = product.isInStock();
        upSellViewHolder.tvAddToCart.setVisibility(isShowPrice && isInStock ? View.VISIBLE
                : View.GONE);
    }

    /**
     * Synchronized. A null or empty input leaves the list empty, and the elements are copied, so
     * later edits to the caller's collection need another call to appear.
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
        return R.layout.adapter_upsell_product_list_view;
    }

    private int getItemViewType() {
        return TYPE_LIST;
    }

    /**
     * The tapped view's tag must be the row's ProductUpSellViewHolder; the tap is ignored if that
     * tag or the callback is null.
     */
    private View.OnClickListener onItemClick = v -> {
        ProductUpSellViewHolder viewHolder = (ProductUpSellViewHolder) v.getTag();
        if (viewHolder != null && mCallback != null) {
            mCallback.onViewProductDetails(viewHolder.productBaseModel);
        }
    };

    private View.OnClickListener onAddToCartClick = v -> {
        ProductUpSellViewHolder viewHolder = (ProductUpSellViewHolder) v.getTag();
        if (viewHolder != null && mCallback != null) {
            mCallback.onAddUpSellProductToCart(viewHolder.productBaseModel);
        }
    };

    /**
     * Receives row taps as onViewProductDetails and add-to-cart taps as onAddUpSellProductToCart.
     */
    public interface Callback {
        void onViewProductDetails(ProductBaseModel product);

        void onAddUpSellProductToCart(ProductBaseModel product);
    }
}
