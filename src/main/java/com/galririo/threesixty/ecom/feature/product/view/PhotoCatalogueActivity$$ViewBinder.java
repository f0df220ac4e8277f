/*
 * Connects the views of a PhotoCatalogueActivity to its fields and click handlers. bind first lets
 * the base binder fill the inherited fields. It then looks up each id in source, fails with a
 * message naming the field when the view is absent, casts it to the field's declared type and
 * wires three click listeners that forward to the activity. unbind runs the base unbind and then
 * nulls the same ten fields, so the fields are usable only between the two calls.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

/**
 * T is bounded by PhotoCatalogueActivity so this binder, in the same package, can write the
 * activity's package-private fields directly.
 */
public class PhotoCatalogueActivity$$ViewBinder<T extends PhotoCatalogueActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the inherited views are bound before this class adds its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.actionBarSearchView, "field 'actionBarSearchView'");
    target.actionBarSearchView = finder.castView(view, R.id.actionBarSearchView, "field 'actionBarSearchView'");
    view = finder.findRequiredView(source, R.id.boxTitle, "field 'boxTitle'");
    // Plain View fields such as boxTitle need no castView because their declared type is already
    // View.
    target.boxTitle = view;
    view = finder.findRequiredView(source, R.id.boxSearchBarResult, "field 'boxSearchBarResult' and method 'onClickTitle'");
    target.boxSearchBarResult = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onClickTitle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    // The message names the method as well, since a missing view would leave onClickShoppingCart
    // unwired too.
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "field 'imvShoppingCart' and method 'onClickShoppingCart'");
    target.imvShoppingCart = finder.castView(view, R.id.imvShoppingCart, "field 'imvShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = finder.findRequiredView(source, R.id.boxWishList, "field 'boxWishList'");
    target.boxWishList = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSearchKeyword, "field 'tvSearchKeyword'");
    target.tvSearchKeyword = finder.castView(view, R.id.tvSearchKeyword, "field 'tvSearchKeyword'");
    view = finder.findRequiredView(source, R.id.imvSearch, "field 'imvSearch'");
    target.imvSearch = finder.castView(view, R.id.imvSearch, "field 'imvSearch'");
    view = finder.findRequiredView(source, R.id.imvMenu, "field 'imvMenu' and method 'onClickMenu'");
    target.imvMenu = finder.castView(view, R.id.imvMenu, "field 'imvMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMenu();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping each reference lets the views go once the layout is discarded; any code running
    // after unbind finds these fields null.
    target.actionBarSearchView = null;
    target.boxTitle = null;
    target.boxSearchBarResult = null;
    target.tvShoppingCartCount = null;
    target.imvShoppingCart = null;
    target.boxWishList = null;
    target.tvTitle = null;
    target.tvSearchKeyword = null;
    target.imvSearch = null;
    target.imvMenu = null;
  }
}
