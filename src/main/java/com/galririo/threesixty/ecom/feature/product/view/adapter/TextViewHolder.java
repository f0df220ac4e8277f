/*
 * Holds the views of one product row in a RecyclerView: image, title, price view, catalog text,
 * stock text, option icon, description and an alignment box. The constructor binds the fields
 * through ButterKnife and then attaches the two listeners the caller supplies, one for the whole
 * row and one for the option icon. It tags both views with the holder so that one shared listener
 * can tell which row was clicked. It never sets position or productBaseModel itself.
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

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public int position;

    public ProductBaseModel productBaseModel;

    @Bind(R.id.imvImage)
    public ImageView imvImage;

    @Bind(R.id.tvTitle)
    public TextView tvTitle;

    @Bind(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;

    @Bind(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;

    @Bind(R.id.tvStockStatus)
    public TextView tvStockStatus;

    @Bind(R.id.imvOption)
    public ImageView imvOption;

    @Bind(R.id.tvDescription)
    public TextView tvDescription;

    @Bind(R.id.boxAlign)
    public LinearLayout boxAlign;

    public TextViewHolder(View itemView,
                          View.OnClickListener onItemClick,
                          View.OnClickListener onOptionClick) {
        super(itemView);
        // Must run before imvOption is used below, because the field stays null until bound.
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(onItemClick);
        // The tag lets a listener shared across all rows recover this holder from the clicked
        // view.
        itemView.setTag(this);

        imvOption.setOnClickListener(onOptionClick);
        imvOption.setTag(this);
    }

}
