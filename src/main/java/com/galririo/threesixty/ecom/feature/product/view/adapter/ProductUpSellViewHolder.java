/*
 * Holds the views of one up-sell product row together with the product and position it shows. The
 * constructor binds the annotated fields through ButterKnife, then registers the two listeners and
 * tags both the row and the add-to-cart view with this holder. A single shared listener can
 * therefore call getTag() on whichever view was clicked to get back to productBaseModel and
 * position.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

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

public final class ProductUpSellViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.imvImage)
    public ImageView imvImage;

    @Bind(R.id.tvAddToCart)
    public View tvAddToCart;

    @Bind(R.id.boxAlign)
    public LinearLayout boxAlign;

    @Bind(R.id.boxUpSellProduct)
    public LinearLayout boxUpSellProduct;

    @Bind(R.id.tvTitle)
    public TextView tvTitle;

    @Bind(R.id.viewOutStock)
    public View viewOutStock;

    @Bind(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;

    @Bind(R.id.rbRated)
    public CustomRatingBar rbRated;

    @Bind(R.id.tvReviewCounter)
    public TextView tvReviewCounter;

    @Bind(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;

    /**
     * Not assigned in this class, so a listener reading it through the tag sees whatever value was
     * last stored on the holder.
     */
    public ProductBaseModel productBaseModel;

    public int position;

    public ProductUpSellViewHolder(View itemView, View.OnClickListener onItemClick,
                                   View.OnClickListener onAddToCartClick) {
        super(itemView);
        // Binding must run before tvAddToCart is used below, or that field would still be null
        // when its listener is set.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(onItemClick);
        itemView.setTag(this);
        tvAddToCart.setOnClickListener(onAddToCartClick);
        tvAddToCart.setTag(this);
    }
}
