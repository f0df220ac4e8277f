/*
 * Shows the products of an order in a RecyclerView. setItems replaces the adapter's own list and
 * redraws. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder fills that
 * holder's three text views from the product at the given position. The holder's views are found
 * when the holder is built, so binding only sets text.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.OrderProductModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the products of an order: name, quantity and line total with the order's currency.
 */
public class ViewOrderProductAdapter extends RecyclerView.Adapter<ViewOrderProductAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The adapter's own copy: a caller's later changes to its list are not seen until setItems is
     * called again.
     */
    private final List<OrderProductModel> mItems = new ArrayList<>();

    public ViewOrderProductAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the given products; null empties the list.
     */
    public void setItems(List<OrderProductModel> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_view_order_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderProductModel item = mItems.get(position);
        holder.tvName.setText(item.getName());
        holder.tvQuantity.setText(item.getQuantity());
        // A missing currency symbol becomes empty text, so the price never starts with the word
        // null.
        String symbol = item.getCurrencySymbol() != null ? item.getCurrencySymbol() : "";
        // Subtotal wins over total price; with subtotal "24.00" and symbol "$" the row shows
        // "$24.00", and with no subtotal the total price is used instead.
        String total = item.getSubtotal() != null ? item.getSubtotal() : item.getTotalPrice();
        // When both are null the price view gets null text rather than the bare symbol.
        holder.tvPrice.setText(total != null ? symbol + total : null);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvName)
        TextView tvName;

        @Bind(R.id.tvQuantity)
        TextView tvQuantity;

        @Bind(R.id.tvPrice)
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @Bind fields from itemView once per holder, so a recycled holder
            // keeps its views.
            ButterKnife.bind(this, itemView);
        }
    }
}
