/*
 * Holds the views of one related-product row, together with the position and product it shows. Its
 * constructor wires three listeners supplied by its creator: a row tap, a checkbox change and an
 * add-to-cart tap.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public final class ProductRelatedViewHolder extends RecyclerView.ViewHolder {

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
    @Bind(R.id.cbSelected)
    public CheckBox cbSelected;
    @Bind(R.id.boxRelatedProduct)
    public LinearLayout boxRelatedProduct;
    @Bind(R.id.tvAddToCart)
    public View tvAddToCart;

    /**
     * Left for the binding code to fill; they stay 0 and null until then, so a listener that
     * reaches the holder through a tag before binding finds no product.
     */
    public int position;
    public ProductBaseModel productBaseModel;

    public ProductRelatedViewHolder(
            final View itemView,
            View.OnClickListener onItemClick,
            CompoundButton.OnCheckedChangeListener onCheckedChange,
            View.OnClickListener onAddToCartClick) {
        super(itemView);
        // Views must be bound before the listener calls below, since cbSelected and tvAddToCart
        // are null until then.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(onItemClick);
        // The holder stores itself as the tag of the row, the checkbox and the add-to-cart view,
        // so shared listeners can tell which row and product fired them.
        itemView.setTag(this);
        cbSelected.setOnCheckedChangeListener(onCheckedChange);
        cbSelected.setTag(this);
        tvAddToCart.setOnClickListener(onAddToCartClick);
        tvAddToCart.setTag(this);
    }
}
