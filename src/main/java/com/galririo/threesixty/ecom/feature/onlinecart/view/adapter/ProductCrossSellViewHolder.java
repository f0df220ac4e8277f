/*
 * Holds one cross-sell item's views plus the model and content position last bound to it by an
 * adapter. The constructor binds the fields through ButterKnife, then attaches the adapter's two
 * shared listeners. It also tags both the item view and the add-to-cart button with the holder
 * itself, which is how a listener learns which product was tapped.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public final class ProductCrossSellViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set on every bind and read by the click listeners.
     */
    public ProductBaseModel productBaseModel;
    public int position;

    @Bind(R.id.imvImage)
    public ImageView imvImage;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.viewOutStock)
    public View viewOutStock;
    @Bind(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;

    @Bind(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;
    @Bind(R.id.rbRated)
    public CustomRatingBar rbRated;
    @Bind(R.id.tvReviewCounter)
    public TextView tvReviewCounter;
    @Bind(R.id.boxAlign)
    public LinearLayout boxAlign;
    @Bind(R.id.imvAddToCart)
    public ImageView imvAddToCart;

    public ProductCrossSellViewHolder(View itemView, View.OnClickListener onItemClick,
                               View.OnClickListener onAddToCartClick) {
        super(itemView);
        // Must run before imvAddToCart is used below, since the field is null until bound.
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(onItemClick);
        // The listeners cast v.getTag() back to this holder, so both tags must be this instance.
        itemView.setTag(this);

        imvAddToCart.setOnClickListener(onAddToCartClick);
        imvAddToCart.setTag(this);
    }
}
