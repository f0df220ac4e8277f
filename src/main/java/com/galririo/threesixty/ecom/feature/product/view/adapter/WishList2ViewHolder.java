/*
 * Holds the views of a wish list row and wires them once, at creation, to callbacks and listeners
 * supplied by the adapter. ButterKnife fills the view fields first. Then the note and stock
 * builder views get their callbacks, and the swipe layout and clickable views get their listeners.
 * The item and product fields are not set here.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.note.NoteBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.option.OptionBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.PriceViewBuilder;
import com.galririo.threesixty.ecom.feature.product.view.adapter.stock.StockBuilderView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

/**
 * One wish list row: product, price, picked options, stock with quantity, note, and the cart,
 * edit and delete actions. The holder is the tag of every clickable view and of the swipe layout,
 * so the adapter's shared listeners find the row they were clicked in.
 */
public class WishList2ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fields are package-private because WishList2ViewHolder$$ViewBinder assigns them directly.
     */
    @Bind(R.id.swipe)
    SwipeLayout swipeLayout;
    @Bind(R.id.layoutDelete)
    View layoutDelete;
    @Bind(R.id.btnDelete)
    View btnDelete;
    @Bind(R.id.boxItem)
    View boxItem;
    @Bind(R.id.imvProductImage)
    ImageView imvProductImage;
    @Bind(R.id.tvBrandName)
    TextView tvBrandName;
    @Bind(R.id.tvProductName)
    TextView tvProductName;
    @Bind(R.id.imvAddToCart)
    ImageView imvAddToCart;
    @Bind(R.id.imvUpdate)
    View imvUpdate;
    @Bind(R.id.redLayoutLeft)
    View redLayoutLeft;
    @Bind(R.id.viewPriceBuilder)
    PriceViewBuilder viewPriceBuilder;
    @Bind(R.id.viewStockBuilder)
    StockBuilderView viewStockBuilder;
    @Bind(R.id.viewOptionBuilder)
    OptionBuilderView viewOptionBuilder;
    @Bind(R.id.viewNoteBuilder)
    NoteBuilderView viewNoteBuilder;

    /**
     * Left null by the constructor, so a listener reading them through the tag may see null before
     * the row is bound.
     */
    WishList2ItemModel wishListV2Model;
    ProductBaseModel productBaseModel;

    public WishList2ViewHolder(View itemView,
                               NoteBuilderView.Callback noteCallback,
                               StockBuilderView.Callback stockCallback,
                               View.OnClickListener onItemClick,
                               View.OnClickListener onClickUpdate,
                               View.OnClickListener onClickDelete,
                               SimpleSwipeListener swipeListener) {
        super(itemView);
        // Must come first: every step below uses the bound fields and would throw
        // NullPointerException without it.
        ButterKnife.bind(this, itemView);

        viewNoteBuilder.setCallback(noteCallback);
        viewStockBuilder.setCallback(stockCallback);

        swipeLayout.setTag(this);
        swipeLayout.addSwipeListener(swipeListener);

        imvAddToCart.setTag(this);
        // The cart icon takes the listener passed in as onItemClick.
        imvAddToCart.setOnClickListener(onItemClick);
        imvUpdate.setTag(this);
        imvUpdate.setOnClickListener(onClickUpdate);
        boxItem.setTag(this);
        // The update icon and the whole item box share the same update listener.
        boxItem.setOnClickListener(onClickUpdate);
        btnDelete.setTag(this);
        // Only the delete button carries the delete listener; layoutDelete gets no listener here.
        btnDelete.setOnClickListener(onClickDelete);
    }
}
