/*
 * Binds shopping cart items to swipeable RecyclerView rows. Each row shows the title, a brand or
 * label line, the image, a quantity control, prices, and an expandable box listing the product's
 * chosen options. The adapter creates its listeners once and shares them across every holder; each
 * listener finds its row through the view tag set to the holder, then reports to the Callback
 * using the item's hash code. Callers replace the item list through notifyDataSetChanged(List).
 * Opening a swipe goes through onOpened, which closes the other recorded rows and records this
 * one, and the layout direction decides which edge the delete panel slides in from.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxSelectionView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.LpProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.SCProductModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Extends the swipe library's RecyclerView adapter so per-position swipe state can be kept by
 * mItemManger, with getSwipeLayoutResourceId telling it which view in each row is the SwipeLayout.
 */
public class ShoppingCartAdapterV2 extends RecyclerSwipeAdapter<ShoppingCartAdapterV2.ShoppingCartViewHolder> {

    /**
     * Receives quantity changes, removals and detail requests; only the details listener checks it
     * for null before use.
     */
    private Callback mCallback;
    /**
     * Null until the first notifyDataSetChanged(List), and getItemCount reports 0 meanwhile; later
     * calls refill this same list in place.
     */
    private List<ShoppingCartItemModel> mItems;

    /**
     * Tracks which swipe layouts are shown; delete uses it to drop the removed row's layout and
     * close all rows.
     */
    private SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    //holders with an opened swipe layout, so the others can be closed when one opens
    private List<ShoppingCartViewHolder> mShoppingCartViewHolders = new ArrayList<>();

    /**
     * Used only to decide right-to-left layout for the arrow and swipe edge.
     */
    private Context mContext;

    /**
     * One instance for every holder; an opened row is handed to onOpened, and closing a row does
     * nothing here.
     */
    private SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {
        @Override
        public synchronized void onOpen(SwipeLayout layout) {
            onOpened(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }
    };

    private BoxQuantityView2.Callback boxCallback = new BoxQuantityView2.Callback() {
        @Override
        public void onProductQuantityChanged(View view, int newQuantity) {
            // The quantity view was tagged with its holder in the holder constructor, which is how
            // this shared callback finds the row and its item.
            ShoppingCartViewHolder holder = (ShoppingCartViewHolder) view.getTag();

            int oldQuantity = holder.shoppingCartItemModel.getQuantity();
            // No callback fires when the reported value equals the stored one, e.g. stored 3 and
            // reported 3 sends nothing.
            if (oldQuantity != newQuantity) {
                String id = holder.shoppingCartItemModel.getHashCode();

                // Zero is treated as removal, so going from 1 to 0 calls onRemoveShoppingCartItem
                // instead of a quantity change to 0.
                if (newQuantity == 0) {
                    mCallback.onRemoveShoppingCartItem(id);
                } else {
                    mCallback.onChangeShoppingCartQuantity(id, newQuantity);
                }
            }
        }

        @Override
        public void onRemoveShoppingCartItem(View view) {
            ShoppingCartViewHolder holder = (ShoppingCartViewHolder) view.getTag();
            String id = holder.shoppingCartItemModel.getHashCode();

            mCallback.onRemoveShoppingCartItem(id);
        }
    };

    /**
     * Method reference, so the delete icon, cart delete icon and delete panel all run delete with
     * the tapped view, whose tag is the holder.
     */
    private View.OnClickListener onDeleteClick = this::delete;

    private View.OnClickListener onClickToExpand = view -> {
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) view.getTag();
        // Toggling first and then reading isExpand makes the arrow follow the new state: down when
        // expanded, up when collapsed.
        holder.boxContent.toggle();

        if (holder.boxContent.isExpand()) {
            // In right-to-left layouts the arrow goes in the start (left) drawable slot; otherwise
            // it goes in the end (right) slot.
            if (isRtl()) {
                holder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_grey, 0, 0, 0);
            } else {
                holder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
            }
        } else {
            if (isRtl()) {
                holder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_grey, 0, 0, 0);
            } else {
                holder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_grey, 0);
            }
        }
    };

    private View.OnClickListener onClickToShowProductDetails = view -> {
        if (mCallback != null) {
            ShoppingCartViewHolder holder = (ShoppingCartViewHolder) view.getTag();
            ShoppingCartItemModel itemModel = holder.shoppingCartItemModel;
            mCallback.onShowProductDetails(itemModel);
        }
    };

    public ShoppingCartAdapterV2(Context context, Callback callback) {
        this.mCallback = callback;
        this.mContext = context;
    }

    @Override
    public ShoppingCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is ignored.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shopping_cart_item_v2, parent, false);
        // Passes the adapter's shared listeners so each holder wires them once at creation instead
        // of on every bind.
        return new ShoppingCartViewHolder(v, onClickToExpand, onClickToShowProductDetails, onDeleteClick
                , boxCallback, simpleSwipeListener);
    }

    @Override
    public void onBindViewHolder(ShoppingCartViewHolder holder, int position) {
        ShoppingCartItemModel item = mItems.get(position);
        ProductBaseModel productBaseModel = item.getProduct();

        // Stored on the holder so the tag-based listeners reach the item currently bound; a
        // recycled holder gets its item overwritten here.
        holder.shoppingCartItemModel = item;

        // Prices show for every product except type QUOTE; a null type keeps them visible.
        boolean isShowPrice = true;
        GalriRioProductType galriRioProductType = productBaseModel.getjMangoProductType();
        if (galriRioProductType != null) {
            if (GalriRioProductType.QUOTE == galriRioProductType) {
                isShowPrice = false;
            }
        }

        // The delete panel is dragged in from the left edge in right-to-left layouts and from the
        // right edge otherwise, with only that swipe direction enabled.
        if (isRtl()) {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.layoutDelete);
            holder.swipeLayout.setRightSwipeEnabled(false);
            holder.swipeLayout.setLeftSwipeEnabled(true);
        } else {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.layoutDelete);
            holder.swipeLayout.setRightSwipeEnabled(true);
            holder.swipeLayout.setLeftSwipeEnabled(false);
        }

        // The title may contain HTML markup, which Html.fromHtml renders as styled text.
        holder.tvName.setText(Html.fromHtml(productBaseModel.getTitle()));

        // The brand line prefers the catalog display list value when it is non-blank after
        // trimming, then falls back to the custom label, and otherwise hides the line. For
        // example, a value of "  " is skipped and a label of "Sale" is shown.
        if (productBaseModel.getCatalogDisplay() != null
                && productBaseModel.getCatalogDisplay().getList() != null
                && productBaseModel.getCatalogDisplay().getList().getValue() != null
                && !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            holder.tvBrandName.setText(productBaseModel.getCatalogDisplay().getList().getValue());
            holder.tvBrandName.setVisibility(View.VISIBLE);
        } else if (productBaseModel.getCustomLabel() != null
                && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
            holder.tvBrandName.setText(productBaseModel.getCustomLabel());
            holder.tvBrandName.setVisibility(View.VISIBLE);
        } else {
            holder.tvBrandName.setVisibility(View.GONE);
        }

        holder.boxQuantity.setQuantity(item.getQuantity());

        // Reset on every bind because a recycled holder may carry another row's state; the grouped
        // branch below hides this quantity-price row again.
        holder.boxQuantity.showDefault();
        holder.layoutQuantityPrice.setVisibility(View.VISIBLE);

        if (isShowPrice) {
            holder.tvPrice.setText(item.getDisplayPrice());
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvTotalPrice.setText(item.getDisplayTotalPrice());
            holder.tvTotalPrice.setVisibility(View.VISIBLE);
            holder.tvX.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the price views keep their space and the row's layout
            // does not shift between priced and quote items.
            holder.tvPrice.setVisibility(View.INVISIBLE);
            holder.tvTotalPrice.setVisibility(View.INVISIBLE);
            holder.tvX.setVisibility(View.INVISIBLE);
        }

        UILUtils.displayImageForView(productBaseModel.getImage(), holder.imvProduct);

        // The number of option lines the selection box built; zero hides the toggle that expands
        // them.
        int count;

        if (productBaseModel instanceof SimpleProductModel) {
            holder.layoutQuantity.setVisibility(View.VISIBLE);

            List<SimpleOptionModel> options = ((SimpleProductModel) productBaseModel).getOptions();

            count = holder.boxSelection.buildSimpleOption(options, isShowPrice);
            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productBaseModel instanceof ConfigurableProductModel) {
            holder.layoutQuantity.setVisibility(View.VISIBLE);

            List<AssociatedAttributeModel> attributes
                    = ((ConfigurableProductModel) productBaseModel).getAssociatedAttributes();

            // Options default to the product's own, but an LpProductModel with a non-null final
            // product uses the final product's options instead.
            List<SimpleOptionModel> options = productBaseModel.getOptions();
            if (productBaseModel instanceof LpProductModel) {
                ProductBaseModel finalProductModel = ((LpProductModel) productBaseModel).getFinalProduct();
                if (finalProductModel != null) {
                    options = finalProductModel.getOptions();
                }
            }

            count = holder.boxSelection.buildConfigOptionSimpleOption(attributes, options, isShowPrice);
            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productBaseModel instanceof BundleProductModel) {
            holder.layoutQuantity.setVisibility(View.VISIBLE);

            List<BundleOptionModel> bundleOptions
                    = ((BundleProductModel) productBaseModel).getBundleOptions();
            List<SimpleOptionModel> simpleOptionModels1 = productBaseModel.getOptions();
            count = holder.boxSelection.buildBundleOptionSimpleOption(bundleOptions,
                    simpleOptionModels1, isShowPrice);
            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productBaseModel instanceof GroupedProductModel) {
            // Grouped products hide the unit price and quantity row, put the display price into
            // the total price view, and always show the toggle, since their builder returns no
            // count.
            holder.layoutQuantity.setVisibility(View.VISIBLE);
            holder.layoutQuantityPrice.setVisibility(View.GONE);
            holder.tvTotalPrice.setText(item.getDisplayPrice());

            List<GroupedItemModel> optionModelList =
                    ((GroupedProductModel) productBaseModel).getGroupedItems();

            holder.tvSelectionCount.setVisibility(View.VISIBLE);

            holder.boxSelection.buildGroupedOption(optionModelList);

        } else if (productBaseModel instanceof SCProductModel) {
            holder.layoutQuantity.setVisibility(View.VISIBLE);

            List<SCAttributeModel> attributeList =
                    ((SCProductModel) productBaseModel).getScAttributeModelList();
            // Unlike the other builders, SC attributes are built without the show-price flag.
            count = holder.boxSelection.buildSCAttribute(attributeList);

            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when a row above is removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // All rows share the same SwipeLayout id.
        return R.id.swipe;
    }

    public List<ShoppingCartItemModel> getItems() {
        return mItems;
    }

    /**
     * Creates the list on the first call and clears it afterwards; a null argument leaves the cart
     * empty. It then triggers a full refresh.
     */
    public void notifyDataSetChanged(List<ShoppingCartItemModel> shoppingCartItemModelList) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (shoppingCartItemModelList != null) {
            mItems.addAll(shoppingCartItemModelList);
        }

        //the cached holders belong to the old items
        mShoppingCartViewHolders.clear();

        notifyDataSetChanged();
    }

    /**
     * Closes the other recorded rows first, then records this one, so opening a row closes the
     * rows opened before it.
     */
    private synchronized void onOpened(SwipeLayout layout) {
        closeAnotherHolder(layout);
        addHolder(layout);
    }

    /**
     * Drops the recorded holder at this layout's adapter position, if there is one; delete calls
     * it after removing a row.
     */
    private void onClosed(SwipeLayout layout) {
        int index = getIndex(layout);
        if (index != -1) {
            mShoppingCartViewHolders.remove(index);
        }
    }

    /**
     * Holders are matched by adapter position rather than identity, so only rows at other
     * positions are closed.
     */
    private void closeAnotherHolder(SwipeLayout layout) {
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) layout.getTag();
        for (ShoppingCartViewHolder item : mShoppingCartViewHolders) {
            if (item.getAdapterPosition() != holder.getAdapterPosition()) {
                item.swipeLayout.close(true, false);
            }
        }
    }

    /**
     * Replaces the entry at the same adapter position instead of adding a second entry for that
     * row.
     */
    private void addHolder(SwipeLayout layout) {
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) layout.getTag();
        int index = getIndex(layout);

        if (index == -1) {
            mShoppingCartViewHolders.add(holder);
        } else {
            mShoppingCartViewHolders.set(index, holder);
        }
    }

    /**
     * Linear search that returns -1 when no recorded holder shows the same adapter position as
     * this layout's holder.
     */
    private int getIndex(SwipeLayout layout) {
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) layout.getTag();

        for (int i = 0; i < mShoppingCartViewHolders.size(); i++) {
            ShoppingCartViewHolder item = mShoppingCartViewHolders.get(i);
            if (item.getAdapterPosition() == holder.getAdapterPosition()) {
                return i;
            }
        }

        return -1;
    }

    final synchronized void delete(View v) {
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) v.getTag();

        // The bounds check skips taps whose layout position is no longer inside the list, e.g. a
        // second tap after the list shrank.
        if (mItems.size() > holder.getLayoutPosition()) {
            // The layout is removed from the manager's shown set before positions shift.
            mItemManger.removeShownLayouts(holder.swipeLayout);

            // The item is removed locally so the row disappears at once; later rows are then
            // rebound so they pick up their new positions.
            mItems.remove(holder.getLayoutPosition());
            notifyItemRemoved(holder.getLayoutPosition());

            notifyItemRangeChanged(holder.getLayoutPosition(), mItems.size());
            mItemManger.closeAllItems();

            // Also removes the row from the open-holders list.
            onClosed(holder.swipeLayout);

            // The id comes from the holder's item, which stays set on the holder after removal
            // from mItems.
            String id = holder.shoppingCartItemModel.getHashCode();

            // The caller learns of the removal only after the local list has already changed.
            mCallback.onRemoveShoppingCartItem(id);
        }
    }

    private boolean isRtl() {
        return ScreenUtils.isRtl(mContext, Locale.getDefault());
    }

    /**
     * Caches a row's bound views and its current item; the constructor tags each interactive view
     * with the holder so the shared listeners can resolve it.
     */
    static final class ShoppingCartViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.swipe)
        SwipeLayout swipeLayout;

        @Bind(R.id.delete_imv)
        ImageView ivDelete;

        @Bind(R.id.imvDeleteCart)
        ImageView ivDeleteCart;

        @Bind(R.id.layout_delete)
        View layoutDelete;

        @Bind(R.id.tvName)
        TextView tvName;

        @Bind(R.id.tvBrandName)
        TextView tvBrandName;

        @Bind(R.id.tvPrice)
        TextView tvPrice;

        @Bind(R.id.tvProductTotalPrice)
        TextView tvTotalPrice;

        @Bind(R.id.tvX)
        TextView tvX;

        @Bind(R.id.imvProduct)
        ImageView imvProduct;

        @Bind(R.id.boxQuantity)
        BoxQuantityView2 boxQuantity;

        @Bind(R.id.boxQuantityPrice)
        View layoutQuantityPrice;

        @Bind(R.id.boxContent)
        ExpandableLayout boxContent;

        @Bind(R.id.layoutQuantity)
        View layoutQuantity;

        @Bind(R.id.boxSelection)
        BoxSelectionView boxSelection;

        @Bind(R.id.tvSelectionCount)
        TextView tvSelectionCount;

        /**
         * Set in onBindViewHolder and null until the first bind.
         */
        ShoppingCartItemModel shoppingCartItemModel;

        ShoppingCartViewHolder(View v, View.OnClickListener onClickToExpand, View.OnClickListener onClickContent,
                               View.OnClickListener onClickDelete, BoxQuantityView2.Callback quantityCallback
                , SimpleSwipeListener simpleSwipeListener) {
            super(v);
            ButterKnife.bind(this, v);

            // LayDown keeps the delete panel fixed underneath while the surface slides away.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

            // Tapping the option content opens product details, while tapping the selection count
            // only expands or collapses it.
            boxContent.setOnClickListener(onClickContent);
            boxContent.setTag(this);

            tvSelectionCount.setOnClickListener(onClickToExpand);
            tvSelectionCount.setTag(this);

            boxQuantity.setCallback(quantityCallback);
            boxQuantity.setTag(this);

            swipeLayout.addSwipeListener(simpleSwipeListener);
            swipeLayout.setTag(this);

            ivDelete.setOnClickListener(onClickDelete);
            ivDelete.setTag(this);

            ivDeleteCart.setOnClickListener(onClickDelete);
            ivDeleteCart.setTag(this);

            layoutDelete.setOnClickListener(onClickDelete);
            layoutDelete.setTag(this);

            // The root view is tagged as well, so any code given the row view can reach its
            // holder.
            v.setTag(this);
        }
    }

    /**
     * Items are identified by their hash code string, read from the holder's bound item.
     */
    public interface Callback {
        void onChangeShoppingCartQuantity(String hashCode, int quantity);

        void onRemoveShoppingCartItem(String hashCode);

        void onShowProductDetails(ShoppingCartItemModel itemModel);
    }
}
