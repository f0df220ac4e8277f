/*
 * Lists categories for the user to pick and marks the one whose id equals the current category id.
 * notifyDataSetChanged(List, int) replaces the items and the current id together. getItemViewType
 * then gives the current row its own view type, so onCreateViewHolder can set a darker background
 * once, and onBindViewHolder also marks its name view selected. A click reads the holder from the
 * row's tag and passes its category to the Callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for category selection
 */
@Deprecated
public class SelectCategoryAdapter extends RecyclerView.Adapter<SelectCategoryAdapter.ViewHolder> {

    private static final int HIGHLIGHTED = 1;

    private static final int NORMAL = 2;

    public interface Callback {

        void onCategorySelected(EcomCategoryItemModel ecomCategoryItemModel);
    }

    public List<EcomCategoryItemModel> mItems;

    private int mCurrentCategoryId;

    private Callback mCallback;

    private View.OnClickListener onItemClickListener = this::onItemClick;

    public SelectCategoryAdapter(Callback callback) {
        mCallback = callback;
    }

    final void onItemClick(View view) {
        // Relies on the row's tag being its ViewHolder, which the ViewHolder constructor sets.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (mCallback != null) {
            mCallback.onCategorySelected(viewHolder.ecomCategoryItemModel);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_category, parent, false);
        ViewHolder holder = new ViewHolder(v, onItemClickListener);

        // The background is set only when the holder is created; this works because RecyclerView
        // reuses holders only within the same view type, so a highlighted holder never displays a
        // normal row.
        if (viewType == HIGHLIGHTED) {
            int highlightBgColor = ColorUtils.makeDarker(Color.WHITE, .8f);
            holder.tvName.setBackgroundColor(highlightBgColor);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EcomCategoryItemModel ecomCategoryItemModel = mItems.get(position);
        holder.ecomCategoryItemModel = ecomCategoryItemModel;
        holder.tvName.setText(ecomCategoryItemModel.getName());
        // Selection is recomputed on every bind, so it follows the current id even for reused
        // holders.
        holder.tvName.setSelected(ecomCategoryItemModel.getId() == mCurrentCategoryId);
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getId() == mCurrentCategoryId ? HIGHLIGHTED : NORMAL;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * The list and the id both change before the single refresh, so view types and selection are
     * recomputed for every row; null data leaves an empty list.
     */
    public void notifyDataSetChanged(List<EcomCategoryItemModel> data, int currentCategoryId) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (data != null) {
            mItems.addAll(data);
        }

        mCurrentCategoryId = currentCategoryId;
        notifyDataSetChanged();
    }

    protected static final class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.selected_category_name)
        TextView tvName;

        EcomCategoryItemModel ecomCategoryItemModel;

        /**
         * Tagging the row with this holder is what lets the adapter's single click listener find
         * the bound category.
         */
        public ViewHolder(View itemView, View.OnClickListener onItemClick) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
            itemView.setOnClickListener(onItemClick);
        }
    }
}
