/*
 * Shows products in a RecyclerView in one of several display modes, with zero-height header slots
 * and footer spacers as tall as the toolbar around the content rows. The current DisplayMode picks
 * the row layout, the view type, the footer count and which alignment value applies, so switching
 * mode rebinds every row. Binding fills each row from a ProductBaseModel. Depending on a load-more
 * flag, it tells the Callback when the last row, or the row twelve from the end, is bound. All row
 * taps go through one shared listener, which reads the holder from the view tag and reports its
 * product.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.AlignInfoModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings.DisplayMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class ProductAdapterV2 extends HeaderFooterRecycleViewAdapter {

    /**
     * Each display mode has its own view type, so RecyclerView never recycles a row inflated with
     * one mode's layout into another mode.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    /**
     * Header and footer slot counts per mode; both header counts are zero, so none of the modes
     * handled here adds header rows.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    // Align values from AlignInfoModel
    private static final int ALIGN_LEFT = 0;
    private static final int ALIGN_CENTER = 1;
    private static final int ALIGN_RIGHT = 2;

    private Context mContext;

    /**
     * Starts in LIST mode and changes only through switchToMode, which rebinds all rows when it
     * does.
     */
    private DisplayMode mMode = DisplayMode.LIST;
    /**
     * The adapter's own copy of the products, refilled in place by
     * notifyDataSetChanged(Collection) and not returned by any method.
     */
    private List<ProductBaseModel> mItems = new ArrayList<>();
    /**
     * When true the callback fires at the last row; when false it fires twelve rows before the end
     * instead.
     */
    private Boolean mEnableLoadMoreLastItem = true;
    private Callback mCallback;
    /**
     * Alignment for each mode; while null, alignment follows the layout direction.
     */
    private AlignInfoModel mAlignInfo;

    /**
     * Receives row taps and load-more signals; every call site checks for a null callback first.
     */
    public interface Callback {
        void onViewProductDetails(ProductBaseModel productBaseModel);

        void onReachLastProduct();

        void onReachAlmostLastProduct();
    }

    public ProductAdapterV2(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected int getNumberOfHeader() {
        // LIST, GRID and CARD all resolve to zero headers; any other mode, such as WISH_LIST, uses
        // the base class count.
        switch (mMode) {
            case LIST:
            case GRID:
                return LIST_HEADER_COUNT;
            case CARD:
                return GRID_HEADER_COUNT;
            default:
                return super.getNumberOfHeader();
        }
    }

    @Override
    protected int getNumberOfFooter() {
        // GRID reserves two footer spacers, LIST and CARD one; other modes use the base class
        // count.
        switch (mMode) {
            case LIST:
                return LIST_FOOTER_COUNT;
            case GRID:
                return GRID_FOOTER_COUNT;
            case CARD:
                return LIST_FOOTER_COUNT;
            default:
                return super.getNumberOfFooter();
        }
    }

    @Override
    protected int getContentItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View emptyView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
        // A header slot is a zero-height empty item, so it takes no space even if a mode counts
        // one.
        layoutParams.height = 0;

        return new EmptyViewHolder(emptyView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View emptyView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
        // Each footer is as tall as the product bottom toolbar dimension, leaving that much blank
        // space after the last product.
        layoutParams.height = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);

        return new EmptyViewHolder(emptyView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // The layout follows the mode at creation time; holders created under another mode are not
        // reused, because getContentViewType changes with the mode too.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutViaMode(), parent, false);
        // Every row shares the single onItemClick listener.
        ProductViewHolder productViewHolder = new ProductViewHolder(view, onItemClick);
        return productViewHolder;
    }

    /**
     * Header and footer spacers carry no data, so there is nothing to bind.
     */
    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Position 0 is excluded, so a single-item list never triggers. With 30 items and the flag
        // on, binding position 29 calls onReachLastProduct. With the flag off, binding position 18
        // (30 - 12) calls onReachAlmostLastProduct. Lists of 12 items or fewer never get the early
        // signal, because the target position is zero or negative. Binding the same row again
        // fires the callback again.
        if (mEnableLoadMoreLastItem) {
            if (position != 0 && position == (getContentItemCount() - 1)) {
                if (mCallback != null) {
                    mCallback.onReachLastProduct();
                }
            }
        } else {
            if (position != 0 && position == (getContentItemCount() - 12)) {
                if (mCallback != null) {
                    mCallback.onReachAlmostLastProduct();
                }
            }
        }

        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        final ProductBaseModel product = mItems.get(position);
        // Stored on the holder so the click listener can reach the product through the view tag.
        holder.position = position;
        holder.productBaseModel = product;
        holder.tvTitle.setText(product.getTitle());
        //Review
        if (product.getReview() != null
                && "overview".equalsIgnoreCase(product.getReview().getType())) {
            List<String> ratedValues = product.getReview()
                    .getValues();
            double ratedPercent = product.getReview().getPercent();
            float ratedStep = 0.01f;
            int reviewCount = product.getReview().getReviewCounter();
            // The rating bar and counter appear only for an "overview" review with a non-empty
            // values list. Every other case hides both, which also clears what a recycled row
            // showed before.
            if (ratedValues != null && !ratedValues.isEmpty()) {
                holder.rbRated.setVisibility(View.VISIBLE);
                holder.rbRated.renderRatingBar(ratedValues, ratedPercent, ratedStep);
                holder.tvReviewCounter.setVisibility(View.VISIBLE);
                // Produces the count, a space, then the localized review label, for example 12
                // followed by that text.
                String reviewString = String.format("%s %s",
                        String.valueOf(reviewCount),
                        mContext.getString(R.string.product_details_review_count));
                holder.tvReviewCounter.setText(reviewString);
            } else {
                holder.rbRated.setVisibility(View.GONE);
                holder.tvReviewCounter.setVisibility(View.GONE);
            }
        } else {
            holder.rbRated.setVisibility(View.GONE);
            holder.tvReviewCounter.setVisibility(View.GONE);
        }
        // Tag
        if (product.getCatalogDisplay() == null
                || product.getCatalogDisplay().getList() == null
                || product.getCatalogDisplay().getList().getValue() == null
                || product.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            // A catalog display value that is non-blank after trimming wins, though it is shown
            // untrimmed. Otherwise the custom label is used, and with neither the tag is hidden.
            if (product.getCustomLabel() == null
                    || TextUtils.isEmpty(product.getCustomLabel())) {
                holder.tvCatalogDisplay.setVisibility(View.GONE);
            } else {
                holder.tvCatalogDisplay.setText(product.getCustomLabel());
                holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvCatalogDisplay.setText(product.getCatalogDisplay().getList().getValue());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        }

        // Out of stock
        int viewVisibility = (product.isStockEnabled() && !product.isAvailable()) ? View.VISIBLE : View.GONE;
        // The out-of-stock overlay shows only when stock tracking is enabled and the product is
        // unavailable; products without stock tracking never show it.
        holder.viewOutStock.setVisibility(viewVisibility);

        //Update sticky info
        holder.boxProductTagView.build(product.getStickyInfo());

        //Render prices
        holder.viewProductPrice.displayPrice(product.getPriceModel());

        //Render image
        UILUtils.displayProductImage(product.getImage(), holder.imvImage);

        //Align
        alignView(holder);
    }

    @Override
    protected int getContentViewType(int position) {
        // Every content row gets the same type, taken from the current mode.
        return getItemViewType();
    }

    //Display changes
    public void switchToListView() {
        switchToMode(DisplayMode.LIST);
    }

    public void switchToCardView() {
        switchToMode(DisplayMode.CARD);
    }

    public void switchToGridView() {
        switchToMode(DisplayMode.GRID);
    }

    //Data set changes
    public synchronized void notifyDataSetChanged(Collection<ProductBaseModel> items) {
        // Copies the given items into the adapter's own list, so later changes to the caller's
        // collection do not show until the next call; null or empty input leaves the list empty.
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
        return mItems == null || mItems.isEmpty();
    }

    private void switchToMode(DisplayMode mode) {
        // Changes the mode and rebinds everything only when the mode actually differs, so a repeat
        // call with the current mode costs nothing. WISH_LIST is accepted here, while the row
        // layout and view type fall back to the list ones for it.
        switch (mode) {
            case LIST:
                if (DisplayMode.LIST != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case GRID:
                if (DisplayMode.GRID != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case CARD:
                if (DisplayMode.CARD != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case WISH_LIST:
                if (DisplayMode.WISH_LIST != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
        }
    }

    private int getLayoutViaMode() {
        // Defaults to the list layout, which is what WISH_LIST and any other unlisted mode get.
        int layout = R.layout.adapter_product_list_view;
        switch (mMode) {
            case LIST:
                layout = R.layout.adapter_product_list_view;
                break;
            case CARD:
                layout = R.layout.adapter_product_card_view;
                break;
            case GRID:
                layout = R.layout.adapter_product_grid_view;
                break;
        }

        return layout;
    }

    private int getItemViewType() {
        // TYPE_LIST is also the fallback for WISH_LIST, so that mode shares recycling with list
        // rows.
        int viewType = TYPE_LIST;

        switch (mMode) {
            case LIST:
                viewType = TYPE_LIST;
                break;
            case CARD:
                viewType = TYPE_CARD;
                break;
            case GRID:
                viewType = TYPE_GRID;
                break;
        }

        return viewType;
    }

    /**
     * Shared by all rows; the holder is read from the clicked view's tag, and a missing tag or a
     * null callback makes the tap do nothing.
     */
    private View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final ProductViewHolder productViewHolder = (ProductViewHolder) view.getTag();
            if (productViewHolder != null && mCallback != null) {
                mCallback.onViewProductDetails(productViewHolder.productBaseModel);
            }
        }
    };

    /**
     * Takes effect from the next bound row; rows already bound are not checked again.
     */
    public void setEnableLoadMoreLastItem(Boolean enableLoadMoreLastItem) {
        mEnableLoadMoreLastItem = enableLoadMoreLastItem;
    }

    public void setAlignInfo(AlignInfoModel alignInfo) {
        mAlignInfo = alignInfo;
    }

    /**
     * Returns an absolute side (0 left, 1 center, 2 right). With align info, the value for the
     * current mode is used through its view type, so WISH_LIST reads the list value. Without align
     * info, the default is right in right-to-left layouts and left otherwise.
     */
    private int getAlign() {
        if (mAlignInfo != null) {
            int pageId = getItemViewType();

            switch (pageId) {
                case TYPE_LIST:
                    return mAlignInfo.getListView();
                case TYPE_CARD:
                    return mAlignInfo.getCardView();
                case TYPE_GRID:
                    return mAlignInfo.getGridView();
            }
        }

        //if align info null
        return ScreenUtils.isRtl(mContext, Locale.getDefault())
                ? ALIGN_RIGHT : ALIGN_LEFT;
    }

    private void alignView(ProductViewHolder holder) {
        // Each direction has its own mapping, because START and END sit on opposite sides in
        // right-to-left layouts.
        if (ScreenUtils.isRtl(mContext, Locale.getDefault())) {
            alignRtlView(holder);
        } else {
            alignLtrView(holder);
        }
    }

    /**
     * In left-to-right, left maps to START and right to END. A value outside 0 to 2 leaves the
     * row's gravity untouched, so a recycled row keeps whatever its last bind set.
     */
    private void alignLtrView(ProductViewHolder holder) {
        switch (getAlign()) {
            case ALIGN_LEFT:
                holder.boxAlign.setGravity(Gravity.START);
                holder.tvCatalogDisplay.setGravity(Gravity.START);
                holder.tvTitle.setGravity(Gravity.START);
                holder.viewProductPrice.setGravity(Gravity.START);
                // setTextAlignment exists only from API 17, so older devices rely on gravity
                // alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }
                break;
            case ALIGN_CENTER:
                holder.boxAlign.setGravity(Gravity.CENTER);
                holder.tvCatalogDisplay.setGravity(Gravity.CENTER);
                holder.tvTitle.setGravity(Gravity.CENTER);
                holder.viewProductPrice.setGravity(Gravity.CENTER);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                break;
            case ALIGN_RIGHT:
                holder.boxAlign.setGravity(Gravity.END);
                holder.tvCatalogDisplay.setGravity(Gravity.END);
                holder.tvTitle.setGravity(Gravity.END);
                holder.viewProductPrice.setGravity(Gravity.END);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                }
                break;
        }
    }

    /**
     * In right-to-left, START is the right edge, so left maps to END and right maps to START. For
     * example, with no align info getAlign returns ALIGN_RIGHT here, and the row aligns to START,
     * which is the right edge.
     */
    private void alignRtlView(ProductViewHolder holder) {
        switch (getAlign()) {
            case ALIGN_LEFT:
                holder.boxAlign.setGravity(Gravity.END);
                holder.tvCatalogDisplay.setGravity(Gravity.END);
                holder.tvTitle.setGravity(Gravity.END);
                holder.viewProductPrice.setGravity(Gravity.END);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                }
                break;
            case ALIGN_CENTER:
                holder.boxAlign.setGravity(Gravity.CENTER);
                holder.tvCatalogDisplay.setGravity(Gravity.CENTER);
                holder.tvTitle.setGravity(Gravity.CENTER);
                holder.viewProductPrice.setGravity(Gravity.CENTER);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                break;
            case ALIGN_RIGHT:
                holder.boxAlign.setGravity(Gravity.START);
                holder.tvCatalogDisplay.setGravity(Gravity.START);
                holder.tvTitle.setGravity(Gravity.START);
                holder.viewProductPrice.setGravity(Gravity.START);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }
                break;
        }
    }
}
