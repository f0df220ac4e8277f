/*
 * Renders a list of order models in a RecyclerView, with the row layout and holder chosen from
 * each model's order type. The public onBindViewHolder reads the holder's view type and passes it
 * to one of two private overloads. Each overload casts the list item to the matching concrete
 * model and fills the row. Items come in only through notifyDataSetChanged(List), which fills the
 * adapter's own list. Tapping a row posts a GotoOrderDetailsEvent carrying the model on the
 * default EventBus instead of calling a listener.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.galririo.threesixty.ecom.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for the order list, showing each IOrderModel with a holder chosen by its order type.
 * Types 1 and 3 use the Magento row, type 0 the GalriRio row, and any other type a GalriRio row with
 * the total hidden.
 */
public class MyOrderListAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Null until the first notifyDataSetChanged(List) call; getItemCount reports 0 until then, so
     * getItemViewType is not reached on a null list.
     */
    private List<IOrderModel> mItems;

    public MyOrderListAdapterV2(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1 || viewType == 3) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_my_order_list_view_v2, parent, false);
            viewHolder = new MagentoOrderItemViewHolder(view);
        } else {
            // GalriRio order type
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_my_order_list_view, parent, false);
                viewHolder = new GalririoOrderItemViewHolder(view);
            } else {
                // RecyclerView reuses a holder only for the view type it was created with, so
                // hiding the total here once lasts for every later bind of that holder.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_my_order_list_view, parent, false);
                viewHolder = new GalririoOrderItemViewHolder(view);
                ((GalririoOrderItemViewHolder) viewHolder).tvOrderTotal.setVisibility(View.GONE);
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1 || 3 == holder.getItemViewType()) {
            MagentoOrderItemViewHolder magentoOrderItemViewHolder
                    = (MagentoOrderItemViewHolder) holder;
            // The holder's static type here is MagentoOrderItemViewHolder, so Java picks the
            // private overload rather than calling this method again.
            onBindViewHolder(magentoOrderItemViewHolder, position);
        } else {
            GalririoOrderItemViewHolder galririoOrderItemViewHolder
                    = (GalririoOrderItemViewHolder) holder;
            onBindViewHolder(galririoOrderItemViewHolder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type must match the concrete model class, since each private bind overload casts the
        // item without checking: 1 or 3 to MagentoOrderModel, any other value to
        // GalririoOrderModel.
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
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter until the next call. A null argument leaves the list empty, and the
     * whole list is redrawn.
     */
    public void notifyDataSetChanged(List<IOrderModel> orderModels) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (orderModels != null) {
            mItems.addAll(orderModels);
        }

        notifyDataSetChanged();
    }

    private void onBindViewHolder(final MagentoOrderItemViewHolder holder, int pos) {
        final MagentoOrderModel magentoModel = (MagentoOrderModel) mItems.get(pos);

        String status = "N/A";
        if (magentoModel.getStatus() != null) {
            status = magentoModel.getStatus();
        }

        // The label is the order_id_text string with the increment id appended directly, with no
        // separator added here.
        holder.orderId.setText(mContext.getString(R.string.order_id_text)
                + magentoModel.getOrderIncrementId());
        holder.orderListStatus.setText(status);
        holder.orderListDate.setText(StringUtil
                .formatMagentoOrderDate(magentoModel.getDisplayedUpdatedDate()));
        holder.orderListPrice.setText(magentoModel.getDisplayedGrandTotal());

        // The listener is set again on every bind, so a recycled row always posts the model it
        // currently shows.
        holder.itemView.setOnClickListener(view -> EventBus.getDefault().post(
                new GotoOrderDetailsEvent(magentoModel)));
    }

    /**
     * With an empty status history, lastPosition is -1 and no payment label is shown.
     */
    private void onBindViewHolder(GalririoOrderItemViewHolder holder, int pos) {
        final GalririoOrderModel galririoModel = (GalririoOrderModel) mItems.get(pos);
        int lastPosition = galririoModel.getStatusHistory().size() - 1;

        String status = "N/A";
        if (galririoModel.getStatus() != null) {
            status = galririoModel.getStatus();
        }

        holder.tvOrderStatus.setText(status);
        holder.tvOrderTime.setText(galririoModel.getDisplayedUpdatedDate());

        // This runs for hidden-total rows too; the view stays GONE and the text has no effect.
        holder.tvOrderTotal.setText(galririoModel.getDisplayedTotalPrice());

        if (lastPosition >= 0) {
            decorPaymentStatusText(holder,
                    (OrderStatusHistoryModel) galririoModel.getStatusHistory().get(lastPosition));
        } else {
            holder.tvPaymentStatus.setBackgroundResource(0);
            // Clearing is needed because holders are recycled; without it a row would keep the
            // previous order's payment label.
            holder.tvPaymentStatus.setText("");
        }
        // For this row type the click target is the inner container, not itemView as in the
        // Magento row.
        holder.container.setOnClickListener(view -> EventBus.getDefault().post(
                new GotoOrderDetailsEvent(galririoModel)));
    }

    /**
     * Only status values 7 and 6 produce a label: 7 gives the pending text and drawable, 6 gives
     * the successful text and paid drawable. Any other value clears the background and text so a
     * recycled row shows nothing.
     */
    private void decorPaymentStatusText(GalririoOrderItemViewHolder holder,
            OrderStatusHistoryModel statusHistoryModel) {
        if (statusHistoryModel.getStatus() == 7) {
            holder.tvPaymentStatus.setTextColor(Color.parseColor("#C4C4C4"));
            holder.tvPaymentStatus.setBackgroundResource(R.drawable.orderlist_payment_status_pending);
            holder.tvPaymentStatus.setText(mContext.getString(R.string.my_account_payment_pending));
        } else if (statusHistoryModel.getStatus() == 6) {
            holder.tvPaymentStatus.setTextColor(Color.parseColor("#FF0000"));
            holder.tvPaymentStatus.setBackgroundResource(R.drawable.orderlist_payment_status_paid);
            holder.tvPaymentStatus.setText(mContext.getString(R.string.my_account_payment_successful));
        } else {
            holder.tvPaymentStatus.setBackgroundResource(0);
            holder.tvPaymentStatus.setText("");
        }
    }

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

        public MagentoOrderItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Stores the holder on its root view so code holding only the View can reach the
            // holder through getTag.
            itemView.setTag(this);
        }
    }

    protected final class GalririoOrderItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.order_container)
        LinearLayout container;
        @Bind(R.id.order_status)
        TextView tvOrderStatus;
        @Bind(R.id.order_time)
        TextView tvOrderTime;
        @Bind(R.id.order_total_price)
        TextView tvOrderTotal;
        @Bind(R.id.order_payment_status)
        TextView tvPaymentStatus;

        public GalririoOrderItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }
    }
}
