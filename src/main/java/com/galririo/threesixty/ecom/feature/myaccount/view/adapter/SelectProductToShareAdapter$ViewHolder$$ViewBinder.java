/*
 * Connects a SelectProductToShareAdapter row holder to its views. bind looks up the product image,
 * the title, the catalog text, the row container and the selection image by id and stores them in
 * the holder. unbind sets the same five fields back to null. Each lookup is required, so a layout
 * that lacks any of these ids fails during binding instead of leaving a field null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SelectProductToShareAdapter$ViewHolder$$ViewBinder<T extends SelectProductToShareAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvImage, "field 'imvImage'");
    target.imvImage = finder.castView(view, R.id.imvImage, "field 'imvImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    target.tvCatalogDisplay = finder.castView(view, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    // The row container is kept as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.boxShareProduct, "field 'boxShareProduct'");
    target.boxShareProduct = view;
    view = finder.findRequiredView(source, R.id.imvSelected, "field 'imvSelected'");
    target.imvSelected = finder.castView(view, R.id.imvSelected, "field 'imvSelected'");
  }

  @Override public void unbind(T target) {
    target.imvImage = null;
    target.tvTitle = null;
    target.tvCatalogDisplay = null;
    target.boxShareProduct = null;
    target.imvSelected = null;
  }
}
