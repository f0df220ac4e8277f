/*
 * Feeds a RecyclerView with swipeable shopping-cart rows and an optional coupon footer, and passes
 * user actions on to a Callback. Cart models given to notifyContentDataChanged are wrapped as
 * TYPE_NORMAL MyItem entries in mRecentData. A coupon model given to notifyFooterDataChanged
 * becomes a TYPE_FOOTER entry. updateDataSetChanged then rebuilds mData from both, and
 * getItemViewType and onBindViewHolder read only mData. Click, quantity and delete handlers
 * recover the ShoppingCartViewHolder from the view's tag and report the bound model's id, coupon
 * events from CouponViewHolder are relayed unchanged, and a list of opened swipe rows lets a newly
 * opened row close the others.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CouponCartItemModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OnlineCartAdapter extends RecyclerSwipeAdapter<OnlineCartViewHolder>
        implements CouponViewHolder.CallBack {

    /**
     * Receives every cart action this adapter cannot handle itself; item ids come from the bound
     * CartItemModel's getId.
     */
    public interface Callback {

        void onRemoveShoppingCartItem(int itemId);

        void onChangeShoppingCartQuantity(int itemId, int quantity);

        void onShowProductDetails(CartItemModel cartItemModel);

        void onApplyCoupon(String couponCode);

        void onCancelCoupon(String couponCode);
    }

    private SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    /* Number of header(s) */
    private static final int DEFAULT_HEADER_COUNT = 0;
    /**
     * Only counts when coupon codes are enabled; getNumberOfFooter reports 0 otherwise.
     */
    private static final int DEFAULT_FOOTER_COUNT = 1;

    /* View types start from 10000 */
    private static final int TYPE_EMPTY = 10000;
    /**
     * Row view types are offsets from TYPE_EMPTY, which is also what getItemViewType returns for
     * any position outside mData.
     */
    private static final int TYPE_HEADER = TYPE_EMPTY + 1;
    private static final int TYPE_FOOTER = TYPE_EMPTY + 2;
    private static final int TYPE_NORMAL = TYPE_EMPTY + 3;

    public static final int TYPE_COUPON_NOT_APPLIED = 101;
    public static final int TYPE_COUPON_NOT_REMOVED = 102;
    public static final int TYPE_COUPON_REMOVED = 103;
    public static final int TYPE_COUPON_APPLIED = 100;

    private Context mContext;

    private Callback mCallback;

    /**
     * The list actually shown: cart rows followed by the optional footer, rebuilt in place by
     * updateDataSetChanged.
     */
    private List<MyItem> mData;

    /**
     * Latest cart rows, kept apart from mData so a footer-only update can rebuild the display
     * without the caller resending the cart.
     */
    private List<MyItem> mRecentData;

    private List<CartItemModel> mItems;

    /**
     * Last coupon footer; it survives content updates and stays null until a non-null coupon model
     * arrives.
     */
    private MyItem mFooterItem;

    /**
     * Holders whose swipe layouts were opened; closing a row does not remove its entry, the list
     * is emptied only in updateDataSetChanged.
     */
    private List<ShoppingCartViewHolder> mShoppingCartViewHolders = new ArrayList<>();

    private SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {
        @Override
        public synchronized void onOpen(SwipeLayout layout) {
            onOpened(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {

        }
    };

    private boolean mCouponCodeEnabled = false;

    /**
     * The coupon flag is fixed for the adapter's lifetime and decides both the footer layout and
     * whether the footer item is added to mData.
     */
    public OnlineCartAdapter(Context context, boolean couponCodeEnabled, Callback callback) {
        this.mCallback = callback;
        this.mContext = context;
        this.mCouponCodeEnabled = couponCodeEnabled;
    }

    /**
     * Toggles the expandable box and swaps the arrow on tvSelectionCount: the down arrow while
     * expanded, the up arrow while collapsed. The arrow goes in the left drawable slot for RTL and
     * the right slot otherwise.
     */
    final void onExpandClick(View view) {
        ShoppingCartViewHolder viewHolder = (ShoppingCartViewHolder) view.getTag();

        viewHolder.boxContent.toggle();

        if (viewHolder.boxContent.isExpand()) {
            if (isRtl()) {
                viewHolder.tvSelectionCount
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_grey, 0, 0,
                                0);
            } else {
                viewHolder.tvSelectionCount
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey,
                                0);
            }
        } else {
            if (isRtl()) {
                viewHolder.tvSelectionCount
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_grey, 0, 0,
                                0);
            } else {
                viewHolder.tvSelectionCount
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_grey,
                                0);
            }
        }
    }

    /**
     * Does nothing when no callback was supplied.
     */
    final void onShowDetailsClick(View view) {
        if (mCallback != null) {
            ShoppingCartViewHolder viewHolder = (ShoppingCartViewHolder) view.getTag();

            CartItemModel shoppingCartItem = viewHolder.shoppingCartItemModel;

            mCallback.onShowProductDetails(shoppingCartItem);
        }
    }

    @Override
    public OnlineCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unrecognised view type falls through and returns null.
        OnlineCartViewHolder viewHolder = null;

        View view = null;

        switch (viewType) {
            // No MyItem is ever created with TYPE_HEADER, but the type still maps to the empty
            // placeholder.
            case TYPE_HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_recycler_view_empty_item2, parent, false);
                viewHolder = new EmptyViewHolder(view);
                break;
            case TYPE_EMPTY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_recycler_view_empty_item2, parent, false);
                viewHolder = new EmptyViewHolder(view);
                break;
            case TYPE_FOOTER:
                // When coupons are disabled, no footer item enters mData, so this placeholder
                // branch serves only as a fallback.
                if (mCouponCodeEnabled) {
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.cs_cart_coupon_view, parent, false);
                    viewHolder = new CouponViewHolder(view, this, isRtl());
                } else {
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_recycler_view_empty_item2, parent, false);
                    viewHolder = new EmptyViewHolder(view);
                }
                break;
            case TYPE_NORMAL:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_online_cart_item, parent, false);
                // All rows share the same listener objects; each handler identifies its row
                // through the view tag rather than a captured position.
                viewHolder = new ShoppingCartViewHolder(view, onClickToExpand, onClickToShowProductDetails,
                        onDeleteClick, boxCallback, simpleSwipeListener);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    /**
     * Reports only real changes. With a stored qty of 2, a new value of 0 calls
     * onRemoveShoppingCartItem(id), 3 calls onChangeShoppingCartQuantity(id, 3), and 2 calls
     * nothing.
     */
    BoxQuantityView2.Callback boxCallback = new BoxQuantityView2.Callback() {

        @Override
        public void onProductQuantityChanged(View view, int newQuantity) {
            ShoppingCartViewHolder viewHolder = (ShoppingCartViewHolder) view.getTag();

            int tempQuantity = viewHolder.shoppingCartItemModel.getItemSelection().getQty();
            if (tempQuantity != newQuantity) {
                int id = viewHolder.shoppingCartItemModel.getId();
                if (newQuantity == 0) {
                    mCallback.onRemoveShoppingCartItem(id);
                } else {
                    mCallback.onChangeShoppingCartQuantity(id, newQuantity);
                }
            }
        }

        @Override
        public void onRemoveShoppingCartItem(View view) {
            ShoppingCartViewHolder viewHolder = (ShoppingCartViewHolder) view.getTag();

            int id = viewHolder.shoppingCartItemModel.getId();
            mCallback.onRemoveShoppingCartItem(id);
        }
    };

    @Override
    public void onBindViewHolder(OnlineCartViewHolder holder, int position) {
        // Positions past mData are left unbound.
        if (mData != null && position < mData.size()) {
            holder.bind(mContext, mData.get(position));
        }
    }

    /**
     * Delete clicks go through delete, which checks the row position before reporting.
     */
    View.OnClickListener onDeleteClick = v -> delete(v);

    private View.OnClickListener onClickToExpand = v -> onExpandClick(v);

    private View.OnClickListener onClickToShowProductDetails = v -> onShowDetailsClick(v);

    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_EMPTY;

        if (mData != null && position < mData.size()) {
            MyItem myItem = mData.get(position);
            viewType = myItem.getViewType();
        }

        return viewType;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id shifts when rows above it are removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // mData already holds the footer item, so the count matches mData. For example, 3 items
        // plus footer gives 4 in mData and a count of 4.
        return getContentItemCount() + getNumberOfHeader();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public void onApplyCoupon(String couponCode) {
        mCallback.onApplyCoupon(couponCode);
    }

    @Override
    public void onCancelCoupon(String couponCode) {
        mCallback.onCancelCoupon(couponCode);
    }

    /**
     * Pairs a view type with its payload: a CartItemModel for TYPE_NORMAL or a CouponCartItemModel
     * for TYPE_FOOTER.
     */
    class MyItem {

        private int viewType;

        private Object data;

        MyItem(int viewType, Object data) {
            this.viewType = viewType;
            this.data = data;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * Null or empty data clears the cart rows but keeps the footer; mData is then rebuilt.
     */
    public synchronized void notifyContentDataChanged(List<CartItemModel> data) {
        if (mRecentData == null) {
            mRecentData = new ArrayList<>();
        } else {
            mRecentData.clear();
        }

        if (data != null && !data.isEmpty()) {
            mRecentData.addAll(createContentDataList(data));
        }

        updateDataSetChanged();
    }

    /**
     * A null model keeps the previous footer, so the footer cannot be cleared through this method.
     */
    public synchronized void notifyFooterDataChanged(CouponCartItemModel data) {
        if (data != null) {
            mFooterItem = createFooterDataList(data);
        }

        updateDataSetChanged();
    }

    /**
     * Cart rows go first and the footer last. For example, 3 cart rows put the footer at index 3.
     */
    public void updateDataSetChanged() {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (mRecentData != null && !mRecentData.isEmpty()) mData.addAll(mRecentData);
        if (mCouponCodeEnabled && mFooterItem != null) mData.add(mFooterItem);

        // Open-holder entries are matched by adapter position, so they are dropped once rows are
        // rebuilt.
        mShoppingCartViewHolders.clear();
        notifyDataSetChanged();
    }

    protected int getNumberOfHeader() {
        return DEFAULT_HEADER_COUNT;
    }

    protected int getNumberOfFooter() {
        return mCouponCodeEnabled ? DEFAULT_FOOTER_COUNT : 0;
    }

    protected int getContentItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Returns null for null or empty input; the only caller checks the input first, so addAll
     * never receives null.
     */
    private List<MyItem> createContentDataList(List<CartItemModel> data) {
        List<MyItem> list = null;

        if (data != null && !data.isEmpty()) {
            list = new ArrayList<>();

            for (CartItemModel s : data) {

                MyItem item = new MyItem(TYPE_NORMAL, s);
                list.add(item);
            }
        }

        return list;
    }

    private MyItem createFooterDataList(CouponCartItemModel data) {
        MyItem item = null;

        if (data != null) {
            item = new MyItem(TYPE_FOOTER, data);
        }

        return item;
    }

    /**
     * Closes every other registered row first, then records this one, so one opened row closes the
     * rest.
     */
    private synchronized void onOpened(SwipeLayout layout) {
        closeAnotherHolder(layout);
        addHolder(layout);
    }

    /**
     * Drops the entry at the layout's adapter position, if one is registered.
     */
    private void onClosed(SwipeLayout layout) {
        int index = getIndex(layout);

        if (index != -1) {
            mShoppingCartViewHolders.remove(index);
        }
    }

    /**
     * Compares adapter positions rather than holder identity; the row at the same position is left
     * open.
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
     * An existing entry at the same adapter position is replaced, so a recycled holder at that
     * position takes over the entry.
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
     * Linear search by adapter position; returns -1 when no entry matches.
     */
    private int getIndex(SwipeLayout layout) {
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) layout.getTag();

        for (int i = 0; i < mShoppingCartViewHolders.size(); i++) {
            ShoppingCartViewHolder item = mShoppingCartViewHolders.get(i);

            if (item.getAdapterPosition() == holder.getAdapterPosition()) return i;
        }

        return -1;
    }

    /**
     * Reports only when the layout position falls among the cart rows. With 3 rows, positions 0 to
     * 2 pass and the footer's position 3 does not.
     */
    final synchronized void delete(View v) {
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) v.getTag();

        if (mRecentData.size() > holder.getLayoutPosition()) {
            int id = holder.shoppingCartItemModel.getId();
            mCallback.onRemoveShoppingCartItem(id);
        }
    }

    /**
     * Direction comes from the default locale, so holders created before a locale change keep
     * their earlier orientation.
     */
    private boolean isRtl() {
        return ScreenUtils.isRtl(mContext, Locale.getDefault());
    }
}
