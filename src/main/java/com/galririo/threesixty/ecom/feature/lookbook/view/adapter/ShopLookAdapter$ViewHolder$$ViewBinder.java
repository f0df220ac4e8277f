/*
 * Binds a ShopLookAdapter row holder to its layout. bind finds each required view by id, casts it
 * to the field's type and assigns it, so a missing id or a wrong view type fails at bind time.
 * unbind nulls all five fields.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;

public class ShopLookAdapter$ViewHolder$$ViewBinder<T extends ShopLookAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvImage, "field 'mLookImage'");
    target.mLookImage = finder.<ImageView>castView(view, R.id.imvImage, "field 'mLookImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleText'");
    target.mTitleText = finder.<TextView>castView(view, R.id.tvTitle, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'mCatalogDisplayText'");
    target.mCatalogDisplayText = finder.<TextView>castView(view, R.id.tvCatalogDisplay, "field 'mCatalogDisplayText'");
    // boxLookBook needs no cast because the field is a plain View. The holder uses it as the row's
    // click target.
    view = finder.findRequiredView(source, R.id.boxLookBook, "field 'mLookBookView'");
    target.mLookBookView = view;
    // viewProductPrice is the custom price widget that onBindViewHolder fills from the product's
    // price model.
    view = finder.findRequiredView(source, R.id.viewProductPrice, "field 'viewProductPrice'");
    target.viewProductPrice = finder.<ProductPriceView>castView(view, R.id.viewProductPrice, "field 'viewProductPrice'");
  }

  @Override public void unbind(T target) {
    target.mLookImage = null;
    target.mTitleText = null;
    target.mCatalogDisplayText = null;
    target.mLookBookView = null;
    target.viewProductPrice = null;
  }
}
