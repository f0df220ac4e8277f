/*
 * Wires a ProductCrossSellViewHolder to its item view through ButterKnife. bind looks up each id
 * with findRequiredView, which fails with the quoted field name in its message if the id is
 * absent, and castView converts the result to the field's declared type. viewOutStock is kept as a
 * plain View without a cast. unbind nulls the same nine fields. Any layout used with this holder,
 * including both cross-sell item layouts, must therefore contain all nine ids.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ProductCrossSellViewHolder$$ViewBinder<T extends ProductCrossSellViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imvImage, "field 'imvImage'");
        target.imvImage = finder.castView(view, R.id.imvImage, "field 'imvImage'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
        // The field is typed View, so no cast is needed.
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
        view = finder.findRequiredView(source, R.id.imvAddToCart, "field 'imvAddToCart'");
        target.imvAddToCart = finder.castView(view, R.id.imvAddToCart, "field 'imvAddToCart'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the detached views be released.
        target.imvImage = null;
        target.tvTitle = null;
        target.viewOutStock = null;
        target.viewProductPrice = null;
        target.tvCatalogDisplay = null;
        target.rbRated = null;
        target.tvReviewCounter = null;
        target.boxAlign = null;
        target.imvAddToCart = null;
    }
}
