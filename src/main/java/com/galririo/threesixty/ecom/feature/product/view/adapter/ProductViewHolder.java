/*
 * Holds the views of one product row plus the product and position it displays. The constructor
 * binds the annotated fields via ButterKnife, sets the shared item click listener and stores this
 * holder as the row's tag. That tag is what lets the listener get from the clicked view back to
 * productBaseModel and position.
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
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.imvImage)
    public ImageView imvImage;

    /**
     * Fields without the public modifier are package-private, so only classes in this package,
     * such as the binder, can assign them.
     */
    @Bind(R.id.boxAlign)
    LinearLayout boxAlign;

    @Bind(R.id.boxProductTagView)
    ProductTagView boxProductTagView;

    @Bind(R.id.tvTitle)
    public TextView tvTitle;

    @Bind(R.id.viewOutStock)
    public View viewOutStock;

    @Bind(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;

    @Bind(R.id.rbRated)
    CustomRatingBar rbRated;

    @Bind(R.id.tvReviewCounter)
    TextView tvReviewCounter;

    @Bind(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;

    public ProductBaseModel productBaseModel;

    public int position;

    public ProductViewHolder(View itemView, View.OnClickListener onItemClick) {
        super(itemView);
        // Binding comes first so every annotated field is filled before the row becomes clickable.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(onItemClick);
        itemView.setTag(this);
    }
}
