/*
 * RecyclerView adapter for the products that make up a look. Each row shows the product image,
 * title, custom label and price, and tapping the row box hands that product to a Callback. As in
 * LookBookAdapter, one shared click listener serves all rows and finds the holder through the view
 * tag that the ViewHolder sets on boxLookBook. Data arrives through the notifyDataSetChanged
 * overload, and before that the adapter is empty.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

public class ShopLookAdapter extends RecyclerView.Adapter<ShopLookAdapter.ViewHolder> {

    private Callback mCallback;
    private List<ProductBaseModel> mItems;

    /*****************************
     * Event Listeners
     ****************************/
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unlike the look-book grid, only the product model is passed on, not its position.
            // With no callback the tap is dropped.
            ViewHolder holder = (ViewHolder) v.getTag();
            if (mCallback != null) {
                mCallback.onItemClick(holder.mProductBaseModel);
            }
        }
    };

    public ShopLookAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public ShopLookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shop_look, parent, false);
        ShopLookAdapter.ViewHolder vh = new ShopLookAdapter.ViewHolder(v, mOnClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ShopLookAdapter.ViewHolder holder, int position) {
        // Positions stay below getItemCount, so mItems is set and the index is in range. The model
        // stored on the holder is what the click listener later reads.
        final ProductBaseModel productBaseModel = mItems.get(position);

        holder.mProductBaseModel = productBaseModel;

        // Every field is rewritten on each bind, because recycled holders still show the previous
        // product's values.
        UILUtils.displayProductImage(productBaseModel.getImage(), holder.mLookImage);

        holder.mTitleText.setText(productBaseModel.getTitle());

        holder.mCatalogDisplayText.setText(productBaseModel.getCustomLabel());

        holder.viewProductPrice.displayPrice(productBaseModel.getPriceModel());
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void notifyDataSetChanged(List<ProductBaseModel> productBaseModels) {
        mItems = productBaseModels;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ProductBaseModel mProductBaseModel;

        @Bind(R.id.imvImage)
        ImageView mLookImage;

        @Bind(R.id.tvTitle)
        TextView mTitleText;

        @Bind(R.id.tvCatalogDisplay)
        TextView mCatalogDisplayText;

        @Bind(R.id.boxLookBook)
        View mLookBookView;

        @Bind(R.id.viewProductPrice)
        public ProductPriceView viewProductPrice;

        public ViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The whole boxLookBook container, not just the image, is the tap target. Tagging it
            // with this holder links the view back to its model.
            mLookBookView.setOnClickListener(clickListener);
            mLookBookView.setTag(this);
        }
    }

    public interface Callback {
        void onItemClick(ProductBaseModel productBaseModel);
    }
}
