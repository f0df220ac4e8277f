/*
 * Displays cross-sell products as rows with a quantity box, an add-to-cart button and an
 * expandable HTML description, and reports user actions to a Callback. The list is filled by
 * notifyDataSetChanged(Collection), which replaces mItems and refreshes the whole list. Each row's
 * state comes from onBindContentViewHolder, which stores the item, product and position on the
 * CrossSellViewHolder. The four listeners shared by all rows read that state back through the
 * holder the clicked view carries as its tag. The adapter reports no header and exactly one
 * footer, and uses a single layout and view type for content rows.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CrossSellAdapter extends HeaderFooterRecycleViewAdapter {

    private static final int TYPE_LIST = 1;

    private static final int TYPE_CARD = 2;

    private static final int TYPE_GRID = 3;

    private static final int GRID_HEADER_COUNT = 0;

    private static final int GRID_FOOTER_COUNT = 2;

    private static final int LIST_HEADER_COUNT = 0;

    private static final int LIST_FOOTER_COUNT = 1;

    /**
     * Used only to resolve the footer height dimension, so it must be set before footers are
     * created.
     */
    private Context mContext;

    /**
     * Starts empty rather than null, but the readers still treat null as an empty list.
     */
    private List<ShoppingCartItemModel> mItems = new ArrayList<>();

    private Boolean mEnableLoadMoreLastItem = true;

    /**
     * May be null; every listener that reports to it checks for null first and otherwise does
     * nothing.
     */
    private Callback mCallback;

    public CrossSellAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected int getNumberOfHeader() {
        // With zero headers, onCreateHeaderViewHolder would still give a zero-height spacer if the
        // base class asked for one.
        int headerCount = LIST_HEADER_COUNT;

        return headerCount;
    }

    @Override
    protected int getNumberOfFooter() {
        int footerLoading;

        // One footer row, which onCreateFooterViewHolder turns into a blank spacer.
        footerLoading = LIST_FOOTER_COUNT;

        return footerLoading;

    }

    @Override
    protected int getContentItemCount() {
        // A null list counts as 0 rows instead of throwing.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Height 0 keeps a header spacer from taking any room.
        layoutParams.height = 0;

        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The spacer is exactly as tall as the product_bottom_tool_bar_height dimension resource.
        layoutParams.height = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);

        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored here: every content row inflates the same layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutViaMode(), parent, false);

        // Every holder gets the same listener instances; each listener finds its row from the tag
        // that CrossSellViewHolder sets on the clicked view.
        return new CrossSellViewHolder(view, onItemClick, onAddToCartClick, onClickToExpand,
                boxCallback);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        //still do not handle now
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        //still do not handle now
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // position is used directly as an index into mItems, so it must be a content index from 0
        // to getContentItemCount() - 1.
        ShoppingCartItemModel shoppingCartItemModel = mItems.get(position);
        ProductBaseModel product = shoppingCartItemModel.getProduct();

        String htmlContent = product.getDescription();

        CrossSellViewHolder holder = (CrossSellViewHolder) viewHolder;
        // These fields are what the shared listeners read later, so they must be refreshed on
        // every bind of a recycled holder.
        holder.shoppingCartItemModel = shoppingCartItemModel;
        holder.position = position;
        holder.productBaseModel = product;
        holder.tvName.setText(product.getTitle());
        holder.boxQuantity.setQuantity(shoppingCartItemModel.getQuantity());
        holder.boxQuantity.showDefault();
        holder.tvPrice.setText(shoppingCartItemModel.getDisplayPrice());
        holder.tvPrice.setVisibility(View.VISIBLE);

        holder.tvTotalPrice.setText(shoppingCartItemModel.getDisplayTotalPrice());
        holder.tvX.setVisibility(View.VISIBLE);

        UILUtils.displayImageForView(product.getImage(), holder.imvProduct);

        // Products that have required options cannot be added straight from this row.
        holder.imvAddToCart.setEnabled(!product.isHasRequiredOptions());

        // The expandable box is reset on every bind, and the arrow is then chosen from the state
        // the box reports.
        holder.boxContent.setExpand(false);

        if (holder.boxContent.isExpand()) {
            holder.imvArrow.setImageResource(R.drawable.ic_arrow_up);
        } else {
            holder.imvArrow.setImageResource(R.drawable.ic_arrow_down);
        }

        // The description is loaded again on each bind, so a recycled WebView never keeps the
        // previous item's HTML.
        loadWebView(holder.webViewFullDesc, htmlContent);

    }

    @Override
    protected int getContentViewType(int position) {
        // Every content position gets TYPE_LIST.
        return getItemViewType();
    }

    /**
     * Replaces the contents rather than appending: with 3 current items, passing null or an empty
     * collection leaves 0 items, and isEmpty() then returns true.
     */
    public synchronized void notifyDataSetChanged(Collection<ShoppingCartItemModel> items) {
        if (mItems == null) mItems = new ArrayList<>();
        else mItems.clear();

        if (items != null && !items.isEmpty()) {
            mItems.addAll(items);
        }

        // A full refresh, because the whole list may have changed.
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    private int getLayoutViaMode() {
        return R.layout.adapter_cross_sell_item_view;
    }

    private int getItemViewType() {
        return TYPE_LIST;
    }

    /**
     * Opens product details for the row whose holder is tagged on the clicked view.
     */
    private View.OnClickListener onItemClick = view -> {
        CrossSellViewHolder productViewHolder = (CrossSellViewHolder) view.getTag();

        if (productViewHolder != null && mCallback != null) {
            mCallback.onViewProductDetails(productViewHolder.productBaseModel);
        }
    };

    /**
     * Sends the product and the quantity currently shown in that row's box, not the quantity from
     * the cart model.
     */
    private View.OnClickListener onAddToCartClick = view -> {
        CrossSellViewHolder viewHolder = (CrossSellViewHolder) view.getTag();

        if (viewHolder != null && mCallback != null) {
            mCallback.onAddToCart(viewHolder.productBaseModel, viewHolder.boxQuantity.getQuantity());
        }
    };

    /**
     * Quantity changes are keyed by the cart item's getHashCode() string, not by the adapter
     * position.
     */
    private BoxQuantityView.Callback boxCallback = new BoxQuantityView.Callback() {
        @Override
        public void onProductQuantityChanged(View view, int newQuantity) {
            CrossSellViewHolder viewHolder = (CrossSellViewHolder) view.getTag();
            if (viewHolder != null && mCallback != null) {
                mCallback.onChangeQuantity(viewHolder.shoppingCartItemModel.getHashCode(),
                        newQuantity);
            }
        }
    };

    /**
     * Toggles the row's description box, copies the new state onto the holder, swaps the arrow and
     * reloads the description HTML.
     */
    private View.OnClickListener onClickToExpand = view -> {
        CrossSellViewHolder viewHolder = (CrossSellViewHolder) view.getTag();
        viewHolder.boxContent.toggle();

        viewHolder.isExpand = viewHolder.boxContent.isExpand();

        if (viewHolder.boxContent.isExpand()) {
            viewHolder.imvArrow.setImageResource(R.drawable.ic_arrow_down);
        } else {
            viewHolder.imvArrow.setImageResource(R.drawable.ic_arrow_up);
        }

        String content = viewHolder.productBaseModel.getDescription();
        loadWebView(viewHolder.webViewFullDesc, content);
    };

    private void loadWebView(WebView webView, String htmlContent) {
        // The blank asset page is loaded first, so the old content is cleared even when there is
        // no new description.
        webView.loadUrl("file:///android_asset/empty.html");

        // For a null or empty description the method stops here, leaving only the blank page.
        if (htmlContent != null && !htmlContent.isEmpty()) {
            webView.setWebChromeClient(new WebChromeClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            // Fully transparent, so the row background shows through behind the HTML.
            webView.setBackgroundColor(Color.parseColor("#00000000"));
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

            // The description passes through HtmlUtils before loading; with a null base URL,
            // relative links in it have no base to resolve against.
            htmlContent = HtmlUtils.refineHtmlProductDescriptionContent(htmlContent);

            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        }
    }

    /**
     * Implemented by the host screen to receive the three actions a row can trigger.
     */
    public interface Callback {

        void onViewProductDetails(ProductBaseModel mProduct);

        void onAddToCart(ProductBaseModel mProduct, int quantity);

        void onChangeQuantity(String shoppingCartItemHashCode, int quantity);

    }

}
