/*
 * Lists sort options in a RecyclerView, marking the selected one with a checked icon and bold
 * title, and reports a tapped row through Callback. notifyDataChanged copies the given options in
 * and redraws. onBindViewHolder stores each option on its holder, and the shared click listener
 * reads the holder from the row's tag to pass that option on. Selection state comes only from the
 * models; tapping a row does not change it here. getSelectedModel works on whatever list it is
 * given, not on the adapter's own.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.sorting;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;

import java.util.ArrayList;
import java.util.List;

public class SortingOptionAdapterV2
        extends RecyclerView.Adapter<SortingOptionAdapterV2.ViewHolder> {

    private List<OrdersModel> mItems;
    public View.OnClickListener onItemClick = this::handleItemClick;
    private Callback mCallback;

    public SortingOptionAdapterV2(Callback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * A view without a holder tag or an adapter without a callback makes the click a no-op.
     */
    final void handleItemClick(View view) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder != null && mCallback != null) {
            mCallback.onSortOptionSelected(viewHolder.model);
        }
    }

    @Override
    public SortingOptionAdapterV2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_product_catalogue_box_sorting_item, parent, false);
        return new ViewHolder(itemView, onItemClick);
    }

    @Override
    public void onBindViewHolder(SortingOptionAdapterV2.ViewHolder holder, int position) {
        OrdersModel model = mItems.get(position);
        holder.model = model;

        holder.tvTitle.setText(model.getName());

        // Both branches set the icon and the typeface because a recycled holder keeps the previous
        // row's styling.
        if (model.isSelected()) {
            holder.imvSelect.setImageResource(R.drawable.ic_checked);
            holder.tvTitle.setTypeface(null, Typeface.BOLD);
        } else {
            holder.imvSelect.setImageResource(R.drawable.ic_unchecked);
            holder.tvTitle.setTypeface(null, Typeface.NORMAL);
        }

    }

    /**
     * Ids are positions, so an id follows the row slot rather than the option shown in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // mItems stays null until notifyDataChanged is first called, so the count is zero until
        // then.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Null or empty data clears the list; otherwise the options are copied in, so later changes to
     * the caller's list don't alter the adapter.
     */
    public void notifyDataChanged(List<OrdersModel> data) {
        if (mItems == null)
            mItems = new ArrayList<>();
        else
            mItems.clear();

        if (data != null && !data.isEmpty())
            mItems.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * Returns the first model flagged selected, in list order: options [A, B(selected), C] give B,
     * [A, B, C] with none selected give A, and null or empty input gives null.
     */
    public OrdersModel getSelectedModel(List<OrdersModel> data) {
        if (data != null) {
            for (OrdersModel model : data) {
                if (model.isSelected())
                    return model;
            }
        }

        // Nothing selected: default to the first option
        return (data != null && !data.isEmpty()) ? data.get(0) : null;
    }

    // region ViewHolder
    public static final class ViewHolder
            extends RecyclerView.ViewHolder {
        // UI Components ===============================================================================================
        @Bind(R.id.imvSelect)
        ImageView imvSelect;
        @Bind(R.id.tvTitle)
        TextView tvTitle;

        // Variables ===================================================================================================
        OrdersModel model;

        public ViewHolder(View itemView,
                          View.OnClickListener onItemClick) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable, and tagging it with the holder lets handleItemClick find
            // the model bound to it.
            itemView.setOnClickListener(onItemClick);
            itemView.setTag(this);

        }
    }
    // endregion


    public interface Callback {
        void onSortOptionSelected(OrdersModel selectedModel);
    }
}
