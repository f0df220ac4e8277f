/*
 * Connects GlobalSearchFragment to its layout. bind fills the search field, clear icon, cart box
 * and cart count, and routes taps on the clear, search, cancel and cart icons to the fragment's
 * handlers. unbind clears the four fields but leaves the listeners on their views.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GlobalSearchFragment$$ViewBinder<T extends GlobalSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Missing ids throw here, so the fragment's view fields are checked as soon as it is bound.
    view = finder.findRequiredView(source, R.id.edtSearch, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edtSearch, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.imvClear, "field 'imvClear' and method 'onClickClear'");
    // imvClear is kept as a plain View, without a cast.
    target.imvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClear();
      }
    });
    view = finder.findRequiredView(source, R.id.boxShoppingCart, "field 'boxShoppingCart'");
    target.boxShoppingCart = view;
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    // The search, cancel and cart icons are bound only for clicks and get no field.
    view = finder.findRequiredView(source, R.id.imvSearch, "method 'onClickSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.tvCancel, "method 'onClickCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "method 'onClickShoppingCart'");
    // Debouncing keeps a fast double tap on the cart from calling onClickShoppingCart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
  }

  @Override public void unbind(T target) {
    // Clearing these references lets the old views be released; the listeners set in bind stay on
    // the views.
    target.edtSearch = null;
    target.imvClear = null;
    target.boxShoppingCart = null;
    target.tvShoppingCartCount = null;
  }
}
