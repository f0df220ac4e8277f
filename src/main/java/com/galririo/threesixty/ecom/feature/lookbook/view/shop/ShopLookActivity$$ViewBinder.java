/*
 * Binds ShopLookActivity's cart box and cart count label to their views and sends taps on the cart
 * icon to onClickShoppingCart, after the base activity binder has bound the inherited fields.
 * unbind clears those two fields so the activity stops holding the views.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class ShopLookActivity$$ViewBinder<T extends ShopLookActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so that the inherited views are bound before the cart views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.boxShoppingCart, "field 'mBoxShoppingCart'");
    target.mBoxShoppingCart = finder.castView(view, R.id.boxShoppingCart, "field 'mBoxShoppingCart'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "method 'onClickShoppingCart'");
    // DebouncingOnClickListener drops taps that follow another too quickly, so a double tap opens
    // the cart only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickShoppingCart();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared here; the icon's click listener stays on the view.
    target.mBoxShoppingCart = null;
    target.tvShoppingCartCount = null;
  }
}
