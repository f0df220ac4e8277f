/*
 * Feeds wishlist items into a RecyclerView whose rows swipe open to reveal a delete area, and
 * turns row actions into calls on a host-supplied Callback. Items live in mData, which
 * notifyDataSetChanged(List) replaces wholesale and notifyItemChanged and onSwipeToDismiss edit.
 * Binding hands price, stock, option and note display to builder views held by
 * WishList2ViewHolder. The adapter passes itself to each holder and receives quantity and note
 * edits through onUpdateNewQuantity and onUpdateNewNote. Open rows are recorded in
 * mWishlist2ViewHolders so that opening one row closes the others.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.note.NoteBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.stock.StockBuilderView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.ItemTouchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WishList2Adapter extends RecyclerSwipeAdapter<WishList2ViewHolder>
        implements ItemTouchListener.Callback, NoteBuilderView.Callback, StockBuilderView.Callback {
    /**
     * Rows whose swipe layout has been opened, matched by adapter position rather than identity,
     * so each position appears at most once.
     */
    List<WishList2ViewHolder> mWishlist2ViewHolders = new ArrayList<>();
    private List<WishList2ItemModel> mData;
    private Callback mCallback;
    private FragmentManager mFragmentManager;
    private boolean showStockInfo;
    private Context mContext;
    /**
     * Half the screen width in pixels, handed to every note builder; a 1081-pixel-wide display
     * gives 1081 * 5 / 10 = 540, because integer division truncates.
     */
    private int maxNoteWidth = 0;

    public WishList2Adapter(Context context, FragmentManager fragmentManager,
                            boolean showStockInfo, Callback callback) {
        this.mFragmentManager = fragmentManager;
        this.mCallback = callback;
        this.showStockInfo = showStockInfo;
        this.mContext = context;

        // Read once here, so later size changes do not update maxNoteWidth.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point pointSize = new Point();
        display.getSize(pointSize);
        maxNoteWidth = pointSize.x * 5 / 10;
    }

    @Override
    public WishList2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_wishlist_2_item, parent, false);
        // The listeners are shared by every holder; each one finds its row through the view's tag.
        return new WishList2ViewHolder(mView, this, this,
                                       onItemClick,
                                       onClickUpdate,
                                       onClickDelete,
                                       simpleSwipeListener);
    }

    @Override
    public void onBindViewHolder(WishList2ViewHolder holder, int position) {
        // mData is non-null here, because getItemCount reports 0 while it is null.
        final WishList2ItemModel model = mData.get(position);
        holder.wishListV2Model = model;
        ProductBaseModel productBaseModel = model.getProductBaseModel();
        holder.productBaseModel = productBaseModel;
        final String productName = productBaseModel.getTitle();
        final String productImage = productBaseModel.getImage();
        // Holders are recycled, so the drag edge and both swipe flags are reset on every bind.
        // Right-to-left layouts put the delete panel on the left edge, and other layouts put it on
        // the right.
        if (isRtl()) {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.layoutDelete);
            holder.swipeLayout.setRightSwipeEnabled(false);
            holder.swipeLayout.setLeftSwipeEnabled(true);
        } else {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.layoutDelete);
            holder.swipeLayout.setRightSwipeEnabled(true);
            holder.swipeLayout.setLeftSwipeEnabled(false);
        }

        //BrandName
        if (productBaseModel.getCatalogDisplay() != null && productBaseModel.getCatalogDisplay()
                .getList() != null && productBaseModel.getCatalogDisplay().getList().getValue()
                != null && !productBaseModel.getCatalogDisplay().getList().getValue().trim()
                .isEmpty()) {
            // The brand is shown only when the catalog display value is present and not blank.
            String brandName = productBaseModel.getCatalogDisplay().getList().getValue();
            holder.tvBrandName.setVisibility(View.VISIBLE);
            holder.tvBrandName.setText(brandName);
        } else {
            holder.tvBrandName.setVisibility(View.GONE);
        }

        // The title is parsed as HTML so that markup and entities in it render.
        holder.tvProductName.setText(Html.fromHtml(productName));
        UILUtils.displayImageForView(productImage, holder.imvProductImage);
        //show add to cart image
        boolean addToCartEnabled = productBaseModel.isInStock();
        updateShoppingCartIcon(holder.imvAddToCart, model.isOnShoppingCart());
        // A recycled row may carry a gray tint, so in-stock items clear it; out-of-stock items are
        // tinted and, below, disabled.
        if (!addToCartEnabled) {
            int colorGray = Color.parseColor("#cacbcb");
            holder.imvAddToCart.setColorFilter(colorGray);
        } else {
            holder.imvAddToCart.clearColorFilter();
            //show add to cart image
            updateShoppingCartIcon(holder.imvAddToCart, model.isOnShoppingCart());
        }

        //insufficient quantity when item is invalid
        holder.redLayoutLeft.setVisibility(model.isValidOption() ? View.GONE : View.VISIBLE);

        holder.imvAddToCart.setEnabled(addToCartEnabled);
        holder.viewPriceBuilder.build(productBaseModel.getPriceModel());
        //show stock information
        holder.viewStockBuilder.build(model, showStockInfo, model.isValidOption());
        holder.viewOptionBuilder.build(model);
        holder.viewNoteBuilder.build(maxNoteWidth, model, mFragmentManager);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onSwipeToDismiss(int position) {
        if (mCallback != null && mData != null && !mData.isEmpty()
                && mData.size() - 1 >= position) {
            mCallback.onRemoveItem(mData.get(position));
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onUpdateNewQuantity(WishList2ItemModel wishList2ItemModel, int quantity) {
        if (mCallback != null) {
            // A quantity of 0 or less counts as removal; for example, 0 calls onRemoveItem instead
            // of onUpdateItemQuantity.
            if (quantity > 0) {
                mCallback.onUpdateItemQuantity(wishList2ItemModel, quantity);
            } else {
                mCallback.onRemoveItem(wishList2ItemModel);
            }
        }
    }

    @Override
    public void onUpdateNewNote(WishList2ItemModel wishList2ItemModel, String note) {
        if (mCallback != null) {
            mCallback.onUpdateItemNote(wishList2ItemModel, note);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Refills the existing list rather than replacing it, copying the element references. When
     * data is null the list is left empty and no refresh is issued.
     */
    public void notifyDataSetChanged(List<WishList2ItemModel> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (data != null) {
            mData.addAll(data);
            notifyDataSetChanged();
        }

    }

    /**
     * Builds a new list in which each element whose item id matches data's id, ignoring case, is
     * replaced by data, and then redraws every row. With no match the contents are unchanged. If
     * mData was null, it becomes empty and nothing is replaced.
     */
    public void notifyItemChanged(WishList2ItemModel data) {
        List<WishList2ItemModel> mDataTemp = new ArrayList<>();
        if (mData == null) {
            mData = new ArrayList<>();
        }
        for (WishList2ItemModel wishList2ItemModel : mData) {
            if (wishList2ItemModel.getItemId().equalsIgnoreCase(data.getItemId())) {
                mDataTemp.add(data);
            } else {
                mDataTemp.add(wishList2ItemModel);
            }
        }

        mData = mDataTemp;
        notifyDataSetChanged();
    }

    private void updateShoppingCartIcon(ImageView imageView, boolean isOnShoppingCart) {
        if (isOnShoppingCart) {
            imageView.setImageResource(R.drawable.ic_wishlist_on_shopping_cart);
        } else {
            imageView.setImageResource(R.drawable.ic_wish_list_add_to_cart);
        }
    }

    /**
     * Only opening is handled. A row stays in mWishlist2ViewHolders after it closes, until
     * onClickDelete removes it.
     */
    SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {
        @Override
        public synchronized void onOpen(SwipeLayout layout) {
            WishList2Adapter.this.onOpened(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }
    };

    /**
     * Closes the other recorded rows first and then records this one; both steps run under the
     * adapter's lock.
     */
    private synchronized void onOpened(SwipeLayout layout) {
        closeAnotherHolder(layout);
        addHolder(layout);
    }

    private void onClosed(SwipeLayout layout) {
        int index = getIndex(layout);
        if (index != -1) {
            mWishlist2ViewHolders.remove(index);
        }
    }

    private void closeAnotherHolder(SwipeLayout layout) {
        // Each layout's tag must be its WishList2ViewHolder. Rows at the same adapter position as
        // the opened one are left open.
        WishList2ViewHolder holder = (WishList2ViewHolder) layout.getTag();
        for (WishList2ViewHolder item : mWishlist2ViewHolders) {
            if (item.getAdapterPosition() != holder.getAdapterPosition()) {
                item.swipeLayout.close(true, false);
            }
        }
    }

    /**
     * Replacing an entry at the same position keeps one entry per position instead of appending
     * duplicates.
     */
    private void addHolder(SwipeLayout layout) {
        WishList2ViewHolder holder = (WishList2ViewHolder) layout.getTag();
        int index = getIndex(layout);
        if (index == -1) {
            mWishlist2ViewHolders.add(holder);
        } else {
            mWishlist2ViewHolders.set(index, holder);
        }
    }

    /**
     * A linear scan by adapter position; returns -1 when the row was never recorded.
     */
    private int getIndex(SwipeLayout layout) {
        WishList2ViewHolder holder = (WishList2ViewHolder) layout.getTag();
        for (int i = 0; i < mWishlist2ViewHolders.size(); i++) {
            WishList2ViewHolder item = mWishlist2ViewHolders.get(i);
            if (item.getAdapterPosition() == holder.getAdapterPosition()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * A row tap uses the quantity currently in the stock builder. Simple products go straight to
     * onAddToShoppingCart, while bundle and configurable products go through showConfirmDialog.
     */
    private View.OnClickListener onItemClick = view -> {
        WishList2ViewHolder holder = (WishList2ViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            int quantity = holder.viewStockBuilder.getQuantity();
            WishList2ItemModel wishList2ItemModel = holder.wishListV2Model;
            if (isReadyToAddToCart(wishList2ItemModel)) {
                mCallback.onAddToShoppingCart(wishList2ItemModel, quantity);
            } else {
                mCallback.showConfirmDialog(wishList2ItemModel);
            }
        }
    };

    private View.OnClickListener onClickUpdate = view -> {
        WishList2ViewHolder holder = (WishList2ViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            int quantity = holder.viewStockBuilder.getQuantity();
            WishList2ItemModel wishList2ItemModel = holder.wishListV2Model;
            //collect quantity
            wishList2ItemModel.setQty(quantity);
            mCallback.onUpdateItem(wishList2ItemModel);
        }
    };

    private View.OnClickListener onClickDelete = view -> {
        WishList2ViewHolder holder = (WishList2ViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            // The row leaves the open-row list, but mData is left untouched; removal is up to the
            // Callback.
            onClosed(holder.swipeLayout);
            mCallback.onRemoveItem(holder.wishListV2Model);
        }
    };

    private boolean isReadyToAddToCart(WishList2ItemModel itemModel) {
        // Type matching ignores case, so "Bundle" or "CONFIGURABLE" also routes the tap to the
        // confirm dialog.
        return (!isBundleProduct(itemModel.getProductBaseModel())
                && !isConfigurableProduct(itemModel.getProductBaseModel()));
    }

    private boolean isBundleProduct(ProductBaseModel itemModel) {
        return itemModel.getType().equalsIgnoreCase("bundle");
    }

    private boolean isConfigurableProduct(ProductBaseModel itemModel) {
        return itemModel.getType().equalsIgnoreCase("configurable");
    }

    private boolean isRtl() {
        return ScreenUtils.isRtl(mContext, Locale.getDefault());
    }

    /**
     * Host hooks for every user action; each adapter method that uses one skips it when it is
     * null.
     */
    public interface Callback {
        void showConfirmDialog(WishList2ItemModel wishList2ItemModel);

        void onUpdateItemQuantity(WishList2ItemModel wishList2ItemModel, int quantity);

        void onUpdateItemNote(WishList2ItemModel wishList2ItemModel, String customNote);

        void onUpdateItem(WishList2ItemModel wishList2ItemModel);

        void onRemoveItem(WishList2ItemModel wishList2ItemModel);

        void onAddToShoppingCart(WishList2ItemModel wishList2ItemModel, int quantity);
    }
}
