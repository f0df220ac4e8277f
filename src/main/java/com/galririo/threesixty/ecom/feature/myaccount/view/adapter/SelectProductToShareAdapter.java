/*
 * Lists the products of an order so the user can pick one to share. Each row shows the product's
 * name and image, and a checked product gets a visible selection image and a light grey
 * background. The adapter and its click listener share the caller's list and each item's checked
 * flag. A tap unchecks every other item, toggles the tapped one, redraws all rows and then reports
 * the tapped product and its new state to the Callback. Holders record the product and position
 * they last displayed, and the listener reads both back through the item view's tag.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

public class SelectProductToShareAdapter extends RecyclerView.Adapter<SelectProductToShareAdapter.ViewHolder> {

    //==============================================================================================
    // Variables
    //==============================================================================================

    List<MagentoOrderProductItemV2Model> mItems;
    /**
     * Receives every selection change; when it is null, taps are ignored and no flag changes.
     */
    Callback mCallback;

    //==============================================================================================
    // Constructors
    //==============================================================================================

    public SelectProductToShareAdapter(Context context, List<MagentoOrderProductItemV2Model> items, Callback callback) {
        // The caller's list is used directly, so checked flags changed here are visible to whoever
        // owns it.
        this.mItems = items;
        this.mCallback = callback;
    }

    //==============================================================================================
    // Overriding Methods
    //==============================================================================================

    @Override
    public SelectProductToShareAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_share_product, parent, false);

        // All holders share the single onItemClick listener. It is a field initializer, so it
        // already exists before any holder is created.
        SelectProductToShareAdapter.ViewHolder viewHolder = new SelectProductToShareAdapter.ViewHolder(itemView, onItemClick);

        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(SelectProductToShareAdapter.ViewHolder holder, int position) {

        MagentoOrderProductItemV2Model product = mItems.get(position);
        holder.productModel = product;
        // Saved for the click handler, which uses it to skip the tapped item when clearing the
        // others. It is refreshed on every bind because holders are reused.
        holder.position = position;

        holder.tvTitle.setText(product.getName());

        UILUtils.displayProductImage(product.getImage(), holder.imvImage);

        // Both branches set visibility and background, because a reused holder may still show the
        // previous row's selected look.
        if (product.isChecked()) {
            holder.imvSelected.setVisibility(View.VISIBLE);
            holder.boxShareProduct.setBackgroundColor(Color.parseColor("#F8F8F8"));
        } else {
            holder.boxShareProduct.setBackgroundColor(Color.WHITE);
            holder.imvSelected.setVisibility(View.GONE);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mItems == null ? 0 : mItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        //==============================================================================================
        // Binding variables
        //==============================================================================================

        @Bind(R.id.imvImage) public ImageView imvImage;
        @Bind(R.id.tvTitle) public TextView tvTitle;
        @Bind(R.id.tvCatalogDisplay) public TextView tvCatalogDisplay;
        @Bind(R.id.boxShareProduct) public View boxShareProduct;
        @Bind(R.id.imvSelected) public ImageView imvSelected;

        //==============================================================================================
        // Member variables
        //==============================================================================================

        MagentoOrderProductItemV2Model productModel;
        int position;

        //==============================================================================================
        // Constructors
        //==============================================================================================

        public ViewHolder(View itemView, View.OnClickListener onItemClick) {
            super(itemView);

            // IoC
            ButterKnife.bind(this, itemView);

            // The whole row is clickable; the tag set next lets the shared listener recover this
            // holder.
            itemView.setOnClickListener(onItemClick);
            itemView.setTag(this);
        }

    }

    private View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ViewHolder viewHolder = (ViewHolder) view.getTag();

            // Nothing changes unless the view carries a holder and a callback exists.
            if (viewHolder != null && mCallback != null) {
                // only one product can be checked at a time
                for (int i = 0; i < mItems.size(); i++) {
                    if (i != viewHolder.position) {
                        mItems.get(i).setChecked(false);
                    }
                }

                // Toggling instead of setting true lets a second tap on the same row deselect it.
                viewHolder.productModel.toggle();

                // Redraws every row, because the row that was checked before may be anywhere in
                // the list.
                notifyDataSetChanged();

                // Reports the state after the toggle, so false means the user has just deselected
                // this product.
                mCallback.onItemSelected(viewHolder.productModel, viewHolder.productModel.isChecked());
            }
        }
    };

    //==============================================================================================
    // Inner Classes
    //==============================================================================================

    public interface Callback {

        /**
         * Called once for each accepted tap, with the tapped product and whether it is now
         * checked.
         */
        void onItemSelected(MagentoOrderProductItemV2Model orderProductItemV2Model, boolean isChecked);

    }

}
