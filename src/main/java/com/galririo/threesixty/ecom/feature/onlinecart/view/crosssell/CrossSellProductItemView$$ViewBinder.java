/*
 * ButterKnife binding for CrossSellProductItemView: bind finds six required views and casts five
 * of them into their typed fields, then wires two click listeners that call back into the target,
 * and unbind sets the six fields back to null.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the card and add-to-cart action of CrossSellProductItemView.
 */
public class CrossSellProductItemView$$ViewBinder<T extends CrossSellProductItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The card is looked up once and used twice: stored as a field and given the onClickItem
    // listener.
    view = finder.findRequiredView(source, R.id.boxCrossSellProduct, "field 'boxCrossSellProduct' and method 'onClickItem'");
    target.boxCrossSellProduct = finder.castView(view, R.id.boxCrossSellProduct, "field 'boxCrossSellProduct'");
    // A DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap opens the product only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickItem();
      }
    });
    view = finder.findRequiredView(source, R.id.imvImage, "field 'imvImage'");
    target.imvImage = finder.castView(view, R.id.imvImage, "field 'imvImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    target.tvCatalogDisplay = finder.castView(view, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    view = finder.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
    // viewOutStock is a plain View field, so no cast is needed.
    target.viewOutStock = view;
    view = finder.findRequiredView(source, R.id.viewProductPrice, "field 'viewProductPrice'");
    target.viewProductPrice = finder.castView(view, R.id.viewProductPrice, "field 'viewProductPrice'");
    // tvAddToCart has no field; it is looked up only to attach the onClickAddToCart listener.
    view = finder.findRequiredView(source, R.id.tvAddToCart, "method 'onClickAddToCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAddToCart();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay set on the views.
   */
  @Override public void unbind(T target) {
    target.boxCrossSellProduct = null;
    target.imvImage = null;
    target.tvTitle = null;
    target.tvCatalogDisplay = null;
    target.viewOutStock = null;
    target.viewProductPrice = null;
  }
}
