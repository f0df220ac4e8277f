/*
 * Lists a user's orders in a RecyclerView, picking the row holder from each order's type. Both
 * holder kinds inflate the same row layout and show status, update date and total. GalriRio rows
 * also show a payment badge taken from the last status history entry. notifyDataSetChanged(List)
 * copies the orders into the adapter's list, and tapping a row posts a GotoOrderDetailsEvent on
 * the default EventBus.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.myaccount.order.GotoOrderDetailsEvent;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderStatusHistoryModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;

    /**
     * Null until the first load. getItemCount reports zero then, so RecyclerView asks
     * getItemViewType only about loaded positions.
     */
    private List<IOrderModel> mItems;

    public MyOrderListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_my_order_list_view, parent, false);
        RecyclerView.ViewHolder holder;
        // Order types 1 and 3 are Magento orders, 0 is a GalriRio order
        if (viewType == 1 ||
                viewType == 3) {
            holder = new MagentoOrderItemViewHolder(itemView);
        } else if (viewType == 0) {
            holder = new GalririoOrderItemViewHolder(itemView);
        } else {
            // Any type other than 0, 1 or 3 gets a GalriRio holder with its total hidden.
            // RecyclerView reuses holders only within one view type, so hidden totals never reach
            // type 0 rows.
            holder = new GalririoOrderItemViewHolder(itemView);
            ((GalririoOrderItemViewHolder) holder).tvOrderTotal.setVisibility(View.GONE);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This dispatch must match onCreateViewHolder: types 1 and 3 are Magento holders, and all
        // other types are GalriRio holders.
        if (holder.getItemViewType() == 1 ||
                3 == holder.getItemViewType()) {
            final MagentoOrderItemViewHolder magentoVh = (MagentoOrderItemViewHolder) holder;
            // The casts make Java choose the matching private overload by the holder's static
            // type.
            onBindViewHolder(magentoVh, position);
        } else {
            final GalririoOrderItemViewHolder galririoVh = (GalririoOrderItemViewHolder) holder;
            onBindViewHolder(galririoVh, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The order type doubles as the view type, so holders are pooled separately for each order
        // type.
        return mItems.get(position).getOrderType();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public List<IOrderModel> getItems() {
        return mItems;
    }

    /**
     * Copies into the adapter's own list, so later changes to the argument do not affect the rows.
     * A null argument empties the list.
     */
    public void notifyDataSetChanged(List<IOrderModel> items) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (items != null) {
            mItems.addAll(items);
        }

        notifyDataSetChanged();
    }

    /**
     * Holder for every order bound as a GalriRio order, including the fallback types. It is the
     * only holder that binds the payment status view.
     */
    protected final class GalririoOrderItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.order_container)
        LinearLayout container;

        @Bind(R.id.order_status)
        TextView tvOrderStatus;

        @Bind(R.id.order_time)
        TextView tvOrderTime;

        @Bind(R.id.order_payment_status)
        TextView tvPaymentStatus;

        @Bind(R.id.order_total_price)
        TextView tvOrderTotal;

        public GalririoOrderItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    /**
     * Uses the same row layout as the GalriRio holder but does not bind the payment status view.
     */
    protected final class MagentoOrderItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.order_container)
        LinearLayout container;

        @Bind(R.id.order_status)
        TextView tvOrderStatus;

        @Bind(R.id.order_time)
        TextView tvOrderTime;

        @Bind(R.id.order_total_price)
        TextView tvOrderTotal;

        public MagentoOrderItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    private void onBindViewHolder(MagentoOrderItemViewHolder magentoHolder, int position) {
        // Items of types 1 and 3 must be MagentoOrderModel, otherwise this cast throws.
        final MagentoOrderModel order = (MagentoOrderModel) mItems.get(position);
        String statusHistory = "N/A";
        if (order.getStatus() != null) {
            statusHistory = order.getStatus();
        }

        magentoHolder.tvOrderStatus.setText(statusHistory);
        magentoHolder.tvOrderTime.setText(order.getDisplayedUpdatedDate());
        magentoHolder.tvOrderTotal.setText(order.getDisplayedGrandTotal());

        magentoHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GotoOrderDetailsEvent(order));
            }
        });
    }

    private void onBindViewHolder(GalririoOrderItemViewHolder galririoViewHolder, int position) {
        // Items of every other type must be GalririoOrderModel with a non-null status history.
        final GalririoOrderModel order = (GalririoOrderModel) mItems.get(position);
        String statusHistory = "N/A";
        // Index of the latest history entry. An empty history gives -1, and no badge is shown.
        int statusSize = order.getStatusHistory().size() - 1;
        if (order.getStatus() != null) {
            statusHistory = order.getStatus();
        }

        galririoViewHolder.tvOrderStatus.setText(statusHistory);
        galririoViewHolder.tvOrderTime.setText(order.getDisplayedUpdatedDate());
        galririoViewHolder.tvOrderTotal.setText(order.getDisplayedTotalPrice());

        // For example, a history of three entries gives statusSize 2, so the third and last entry
        // decides the badge.
        if (statusSize >= 0) {
            decorPaymentStatusText(galririoViewHolder, order.getStatusHistory().get(statusSize));
        } else {
            // Clearing matters because holders are recycled. Without it, a row with no history
            // would keep the badge of an order bound earlier.
            galririoViewHolder.tvPaymentStatus.setBackgroundResource(0);
            galririoViewHolder.tvPaymentStatus.setText("");
        }

        galririoViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GotoOrderDetailsEvent(order));
            }
        });
    }

    /**
     * Styles the payment badge from the entry's numeric status. 7 shows the pending text on the
     * pending drawable, 6 shows the successful text on the paid drawable, and any other value
     * clears background and text.
     */
    private void decorPaymentStatusText(GalririoOrderItemViewHolder viewHolder,
            OrderStatusHistoryModel statusModel) {
        if (statusModel.getStatus() == 7) {
            viewHolder.tvPaymentStatus.setTextColor(Color.parseColor("#C4C4C4"));
            viewHolder.tvPaymentStatus.setBackgroundResource(
                    R.drawable.orderlist_payment_status_pending);
            viewHolder.tvPaymentStatus.setText(mContext.getString(
                    R.string.my_account_payment_pending));
        } else if (statusModel.getStatus() == 6) {
            viewHolder.tvPaymentStatus.setTextColor(Color.parseColor("#FF0000"));
            viewHolder.tvPaymentStatus.setBackgroundResource(
                    R.drawable.orderlist_payment_status_paid);
            viewHolder.tvPaymentStatus.setText(
                    mContext.getString(R.string.my_account_payment_successful));
        } else {
            // Clearing is needed here for the same recycling reason as in the empty-history case.
            viewHolder.tvPaymentStatus.setBackgroundResource(0);
            viewHolder.tvPaymentStatus.setText("");
        }
    }
}
