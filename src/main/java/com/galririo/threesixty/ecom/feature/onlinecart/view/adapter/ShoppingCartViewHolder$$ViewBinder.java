/*
 * Binds the cart row's views into a ShoppingCartViewHolder and releases them again. bind looks up
 * each view by its resource id in the source, casts it to the field's declared type and assigns it
 * to the holder. unbind clears the same seventeen fields. ButterKnife.bind on the holder leads
 * here, so the fields hold views only after bind runs and hold none after unbind.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxSelectionView;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

public class ShoppingCartViewHolder$$ViewBinder<T extends ShoppingCartViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, so a layout without one of these ids fails here, with the
   * quoted field name in the message, instead of leaving a null field. The id names do not always
   * match the field names: swipe fills swipeLayout, delete_imv fills ivDelete, tvProductTotalPrice
   * fills tvTotalPrice and boxQuantityPrice fills layoutQuantityPrice.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = (ExpandableLayout) finder.castView(view, R.id.boxContent, "field 'boxContent'");
    view = finder.findRequiredView(source, R.id.imvProduct, "field 'imvProduct'");
    target.imvProduct = (ImageView) finder.castView(view, R.id.imvProduct, "field 'imvProduct'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvSelectionCount, "field 'tvSelectionCount'");
    target.tvSelectionCount = (TextView) finder.castView(view, R.id.tvSelectionCount, "field 'tvSelectionCount'");
    view = finder.findRequiredView(source, R.id.boxSelection, "field 'boxSelection'");
    target.boxSelection = (BoxSelectionView) finder.castView(view, R.id.boxSelection, "field 'boxSelection'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
    target.swipeLayout = (SwipeLayout) finder.castView(view, R.id.swipe, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.delete_imv, "field 'ivDelete'");
    target.ivDelete = (ImageView) finder.castView(view, R.id.delete_imv, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.boxQuantity, "field 'boxQuantity'");
    target.boxQuantity = (BoxQuantityView2) finder.castView(view, R.id.boxQuantity, "field 'boxQuantity'");
    view = finder.findRequiredView(source, R.id.tvProductTotalPrice, "field 'tvTotalPrice'");
    target.tvTotalPrice = (TextView) finder.castView(view, R.id.tvProductTotalPrice, "field 'tvTotalPrice'");
    // layoutQuantity, layoutDelete and layoutQuantityPrice are declared as plain View, so the
    // found view is assigned with no castView step.
    view = finder.findRequiredView(source, R.id.layoutQuantity, "field 'layoutQuantity'");
    target.layoutQuantity = view;
    view = finder.findRequiredView(source, R.id.tvBrandName, "field 'tvBrandName'");
    target.tvBrandName = (TextView) finder.castView(view, R.id.tvBrandName, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    target.layoutDelete = view;
    view = finder.findRequiredView(source, R.id.tvX, "field 'tvX'");
    target.tvX = (TextView) finder.castView(view, R.id.tvX, "field 'tvX'");
    view = finder.findRequiredView(source, R.id.imvDeleteCart, "field 'ivDeleteCart'");
    target.ivDeleteCart = (ImageView) finder.castView(view, R.id.imvDeleteCart, "field 'ivDeleteCart'");
    view = finder.findRequiredView(source, R.id.boxQuantityPrice, "field 'layoutQuantityPrice'");
    target.layoutQuantityPrice = view;
    view = finder.findRequiredView(source, R.id.messageCartView, "field 'messageCartView'");
    target.messageCartView = (MessageCartView) finder.castView(view, R.id.messageCartView, "field 'messageCartView'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so the holder stops referencing views from a
   * layout that is no longer used.
   */
  @Override public void unbind(T target) {
    target.boxContent = null;
    target.imvProduct = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSelectionCount = null;
    target.boxSelection = null;
    target.swipeLayout = null;
    target.ivDelete = null;
    target.boxQuantity = null;
    target.tvTotalPrice = null;
    target.layoutQuantity = null;
    target.tvBrandName = null;
    target.layoutDelete = null;
    target.tvX = null;
    target.ivDeleteCart = null;
    target.layoutQuantityPrice = null;
    target.messageCartView = null;
  }
}
