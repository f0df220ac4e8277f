/*
 * Holds the views of one cross-sell row and the data that CrossSellAdapter binds to it. The
 * constructor binds the views, attaches the adapter's shared listeners, and tags each clickable
 * view with this holder. That tag is how a listener shared by all rows finds which row's product
 * and cart item were used.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

public final class CrossSellViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.boxContent)
    ExpandableLayout boxContent;

    @Bind(R.id.imvProduct)
    ImageView imvProduct;

    @Bind(R.id.tvName)
    TextView tvName;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    @Bind(R.id.boxQuantity)
    BoxQuantityView boxQuantity;

    @Bind(R.id.tvProductTotalPrice)
    TextView tvTotalPrice;

    @Bind(R.id.layoutQuantity)
    View layoutQuantity;

    @Bind(R.id.tvX)
    TextView tvX;

    @Bind(R.id.boxQuantityPrice)
    View layoutQuantityPrice;

    @Bind(R.id.imvAddToCart)
    ImageView imvAddToCart;

    @Bind(R.id.boxClickExpand)
    View boxClickExpand;

    @Bind(R.id.boxDescription)
    View boxDescription;

    @Bind(R.id.webViewFullDesc)
    WebView webViewFullDesc;

    @Bind(R.id.imvArrow)
    ImageView imvArrow;

    /**
     * These public fields are written by the adapter on each bind and read by the listeners
     * through the view tags.
     */
    public ShoppingCartItemModel shoppingCartItemModel;

    public ProductBaseModel productBaseModel;

    /**
     * Updated only when the expand area is clicked, to match the expandable box's state.
     */
    public boolean isExpand = false;

    public int position;

    CrossSellViewHolder(View itemView,
                        View.OnClickListener onItemClick,
                        View.OnClickListener onAddToCartClick,
                        View.OnClickListener onClickToExpand,
                        BoxQuantityView.Callback callback) {
        super(itemView);
        // Must run before the listeners are set, because it fills the view fields used below.
        ButterKnife.bind(this, itemView);

        //init event
        boxContent.setOnClickListener(onItemClick);
        // Each view that has a listener is tagged with this holder, because the listeners read the
        // row from view.getTag().
        boxContent.setTag(this);

        imvAddToCart.setOnClickListener(onAddToCartClick);
        imvAddToCart.setTag(this);

        boxQuantity.setCallback(callback);
        boxQuantity.setTag(this);

        boxClickExpand.setOnClickListener(onClickToExpand);
        boxClickExpand.setTag(this);

        itemView.setTag(this);
    }

}
