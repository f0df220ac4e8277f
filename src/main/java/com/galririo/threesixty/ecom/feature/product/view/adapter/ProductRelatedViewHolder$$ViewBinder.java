/*
 * Connects a ProductRelatedViewHolder to its row views. bind looks up each of eleven views by id
 * in the source and stores it, cast to the field's type, in the matching target field. unbind sets
 * those same eleven fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public class ProductRelatedViewHolder$$ViewBinder<T extends ProductRelatedViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is not in the
        // layout, so every one of these views must exist in the row layout.
        view = finder.findRequiredView(source, R.id.imvImage, "field 'imvImage'");
        // castView converts the found view to the field's declared type, here ImageView, and fails
        // with the same field description if the view is of another class.
        target.imvImage = finder.castView(view, R.id.imvImage, "field 'imvImage'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
        // viewOutStock and tvAddToCart are plain View fields, so they are assigned without a cast.
        target.viewOutStock = view;
        view = finder.findRequiredView(source, R.id.viewProductPrice, "field 'viewProductPrice'");
        target.viewProductPrice = finder.castView(view, R.id.viewProductPrice, "field 'viewProductPrice'");
        view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
        target.tvCatalogDisplay = finder.castView(view, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
        view = finder.findRequiredView(source, R.id.rbRated, "field 'rbRated'");
        target.rbRated = finder.castView(view, R.id.rbRated, "field 'rbRated'");
        view = finder.findRequiredView(source, R.id.tvReviewCounter, "field 'tvReviewCounter'");
        target.tvReviewCounter = finder.castView(view, R.id.tvReviewCounter, "field 'tvReviewCounter'");
        view = finder.findRequiredView(source, R.id.boxAlign, "field 'boxAlign'");
        target.boxAlign = finder.castView(view, R.id.boxAlign, "field 'boxAlign'");
        view = finder.findRequiredView(source, R.id.cbSelected, "field 'cbSelected'");
        target.cbSelected = finder.castView(view, R.id.cbSelected, "field 'cbSelected'");
        view = finder.findRequiredView(source, R.id.boxRelatedProduct, "field 'boxRelatedProduct'");
        target.boxRelatedProduct = finder.castView(view, R.id.boxRelatedProduct, "field 'boxRelatedProduct'");
        view = finder.findRequiredView(source, R.id.tvAddToCart, "field 'tvAddToCart'");
        target.tvAddToCart = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the views; the holder must be bound
        // again before they are used.
        target.imvImage = null;
        target.tvTitle = null;
        target.viewOutStock = null;
        target.viewProductPrice = null;
        target.tvCatalogDisplay = null;
        target.rbRated = null;
        target.tvReviewCounter = null;
        target.boxAlign = null;
        target.cbSelected = null;
        target.boxRelatedProduct = null;
        target.tvAddToCart = null;
    }
}
