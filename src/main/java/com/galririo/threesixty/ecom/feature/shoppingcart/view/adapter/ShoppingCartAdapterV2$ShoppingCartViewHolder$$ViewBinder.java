/*
 * Fills the fields of a shopping cart row holder from its item view. bind looks up sixteen ids in
 * source, casts thirteen to their field types and stores three plain View fields as found; unbind
 * sets all sixteen back to null. The swipe layout, delete controls, name, brand, price, total,
 * quantity, image and selection views all come from one row layout, so every id must be present
 * there.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * ButterKnife.bind finds this class by name, so it must match ShoppingCartViewHolder.
 */
public class ShoppingCartAdapterV2$ShoppingCartViewHolder$$ViewBinder<T extends ShoppingCartAdapterV2.ShoppingCartViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the field in the error raised when the id is missing; here the
    // id swipe and the field swipeLayout differ.
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.delete_imv, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.delete_imv, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.imvDeleteCart, "field 'ivDeleteCart'");
    target.ivDeleteCart = finder.castView(view, R.id.imvDeleteCart, "field 'ivDeleteCart'");
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    // layoutDelete is a plain View, so it is stored without castView.
    target.layoutDelete = view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvBrandName, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tvBrandName, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    // The id tvProductTotalPrice lands in the field tvTotalPrice, so renaming either side means
    // changing this line too.
    view = finder.findRequiredView(source, R.id.tvProductTotalPrice, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tvProductTotalPrice, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvX, "field 'tvX'");
    target.tvX = finder.castView(view, R.id.tvX, "field 'tvX'");
    view = finder.findRequiredView(source, R.id.imvProduct, "field 'imvProduct'");
    target.imvProduct = finder.castView(view, R.id.imvProduct, "field 'imvProduct'");
    view = finder.findRequiredView(source, R.id.boxQuantity, "field 'boxQuantity'");
    target.boxQuantity = finder.castView(view, R.id.boxQuantity, "field 'boxQuantity'");
    // The id boxQuantityPrice goes into layoutQuantityPrice, a plain View, again stored without a
    // cast.
    view = finder.findRequiredView(source, R.id.boxQuantityPrice, "field 'layoutQuantityPrice'");
    target.layoutQuantityPrice = view;
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = finder.castView(view, R.id.boxContent, "field 'boxContent'");
    // layoutQuantity is also a plain View, unlike boxQuantity above, which is cast to its field
    // type.
    view = finder.findRequiredView(source, R.id.layoutQuantity, "field 'layoutQuantity'");
    target.layoutQuantity = view;
    view = finder.findRequiredView(source, R.id.boxSelection, "field 'boxSelection'");
    target.boxSelection = finder.castView(view, R.id.boxSelection, "field 'boxSelection'");
    // The selection count is the last field bound; a missing id anywhere above stops the bind
    // before this line.
    view = finder.findRequiredView(source, R.id.tvSelectionCount, "field 'tvSelectionCount'");
    target.tvSelectionCount = finder.castView(view, R.id.tvSelectionCount, "field 'tvSelectionCount'");
  }

  /**
   * Each field set in bind is cleared here, so after unbind the holder keeps no reference to the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.swipeLayout = null;
    target.ivDelete = null;
    target.ivDeleteCart = null;
    target.layoutDelete = null;
    target.tvName = null;
    target.tvBrandName = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.tvX = null;
    target.imvProduct = null;
    target.boxQuantity = null;
    target.layoutQuantityPrice = null;
    target.boxContent = null;
    target.layoutQuantity = null;
    target.boxSelection = null;
    target.tvSelectionCount = null;
  }
}
