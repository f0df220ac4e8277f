/*
 * Feeds a paged list of Magento orders to the HeaderFooterRecycleViewAdapter base, which asks this
 * class for header, footer and content rows through the overridden hooks. Each content row shows
 * the order number, status, formatted creation date and display price. Tapping a row posts a
 * GotoOrderDetailsEvent on the default EventBus. Binding the last row asks the Callback for more
 * orders. notifyDataSetChanged(List) replaces the items, and from the second load on a blank
 * footer is counted.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.myaccount.order.GotoOrderDetailsEvent;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderListItemV2Model;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MagentoOrderListAdapterV2 extends HeaderFooterRecycleViewAdapter {

    private final Context mContext;
    private Callback mCallback;

    /**
     * Adapter-owned list of orders. It is null until the first load, and getContentItemCount
     * reports zero rows then.
     */
    private List<IOrderModel> mItems;

    /**
     * Footer row count. It is 0 until the second call to notifyDataSetChanged(List) and 1
     * afterwards.
     */
    private int FOOTER_COUNT = 0;

    public interface Callback {
        void onReachLastProduct();
    }

    public MagentoOrderListAdapterV2(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected int getContentItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        // Height zero collapses the empty header so it takes no space. The layout params exist
        // because inflate was given the parent.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = 0;
        EmptyViewHolder headerViewHolder = new EmptyViewHolder(view);
        return headerViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The footer is a blank spacer as tall as the product_bottom_tool_bar_height dimension.
        final int bottomToolBarHeight = mContext.getResources().getDimensionPixelOffset(
                R.dimen.product_bottom_tool_bar_height);
        layoutParams.height = bottomToolBarHeight;

        EmptyViewHolder footerViewHolder = new EmptyViewHolder(view);
        return footerViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View magentoItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_magento_order_list_view_v2, parent, false);
        return new MagentoOrderItemViewHolder(magentoItemView);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fires when the last content row is bound, for example position 19 of 20 items. Position
        // 0 is excluded, so a one-item list never asks for more.
        if (position != 0 && position == getContentItemCount() - 1) {
            if (mCallback != null) {
                mCallback.onReachLastProduct();
            }
        }

        final MagentoOrderItemViewHolder magentoHolder = (MagentoOrderItemViewHolder) holder;
        // Every item must be a MagentoOrderListItemV2Model, otherwise this cast throws.
        final MagentoOrderListItemV2Model order = (MagentoOrderListItemV2Model) mItems.get(
                position);
        // A null status shows "N/A", and a null creation date reaches the formatter as an empty
        // string.
        String statusHistory = "N/A";
        if (order.getStatus() != null) {
            statusHistory = order.getStatus();
        }

        magentoHolder.orderId.setText(
                "#" + order.getId());
        magentoHolder.orderListStatus.setText(statusHistory);
        magentoHolder.orderListDate.setText(StringUtil.formatMagentoOrderDateV2(
                order.getCreatedAt() == null ? "" : order.getCreatedAt()));

        magentoHolder.orderListPrice.setText(order.getDisplayPrice());

        magentoHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GotoOrderDetailsEvent(order));
            }
        });
    }

    @Override
    protected int getContentViewType(int position) {
        return 0;
    }

    @Override
    protected int getNumberOfHeader() {
        return 0;
    }

    @Override
    protected int getNumberOfFooter() {
        return FOOTER_COUNT;
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers that change it must notify the
     * adapter.
     */
    public List<IOrderModel> getItems() {
        return mItems;
    }

    public void notifyDataSetChanged(List<IOrderModel> items) {
        // The first call only creates the list and leaves FOOTER_COUNT at 0. Each later call turns
        // the footer on and empties the old items before copying. A null argument leaves the list
        // empty.
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            FOOTER_COUNT = 1;
            mItems.clear();
        }

        if (items != null) {
            mItems.addAll(items);
        }

        notifyDataSetChanged();
    }

    /**
     * Holder for one order row. ButterKnife.bind fills its fields, and the view's tag points back
     * to the holder.
     */
    protected final class MagentoOrderItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvMagentoOrderListId)
        TextView orderId;

        @Bind(R.id.tvMagentoOrderListStatus)
        TextView orderListStatus;

        @Bind(R.id.tvMagentoOrderListDate)
        TextView orderListDate;

        @Bind(R.id.tvMagentoOrderListPrice)
        TextView orderListPrice;

        @Bind(R.id.imvMagentoOrderListArrow)
        ImageView orderListArrow;


        public MagentoOrderItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
