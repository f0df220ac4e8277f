/*
 * Wires the activity's toolbar views into its fields and connects its clickable views to the
 * activity's click handlers, after the base binder has bound the inherited views. bind looks up
 * each view by id in the source and casts it to the field's type where the field is narrower than
 * View. It then installs the click listeners. unbind clears the same fields again. Both methods
 * call the superclass first, so the base activity's bindings are handled in the same call.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class ProductCatalogueActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each lookup fails with an error naming the field or method from its description string if the
   * layout lacks that id. Removing a view from the toolbar layout therefore breaks binding right
   * away rather than leaving a null field to fail later.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tbMain, "field 'tbMain'");
    target.tbMain = finder.castView(view, R.id.tbMain, "field 'tbMain'");
    view = finder.findRequiredView(source, R.id.boxShoppingCart, "field 'mBoxShoppingCart'");
    target.mBoxShoppingCart = finder.castView(view, R.id.boxShoppingCart, "field 'mBoxShoppingCart'");
    view = finder.findRequiredView(source, R.id.tvSearchBar, "field 'tvSearchBar'");
    // The field is declared as a plain View, so no cast is needed. boxSearching, boxSearchBar and
    // boxSearchBarResult are assigned the same way.
    target.tvSearchBar = view;
    view = finder.findRequiredView(source, R.id.boxWishList, "field 'mBoxWishList'");
    target.mBoxWishList = finder.castView(view, R.id.boxWishList, "field 'mBoxWishList'");
    view = finder.findRequiredView(source, R.id.boxSearching, "field 'boxSearching'");
    target.boxSearching = view;
    view = finder.findRequiredView(source, R.id.boxSearchBar, "field 'boxSearchBar' and method 'onClickActionBarSearchView'");
    target.boxSearchBar = view;
    // The debouncing listener drops further clicks that arrive before the first has been handled,
    // so a quick double tap on the search bar triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionBarSearchView();
      }
    });
    view = finder.findRequiredView(source, R.id.boxSearchBarResult, "field 'boxSearchBarResult' and method 'onClickSearchResultBar'");
    target.boxSearchBarResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchResultBar();
      }
    });
    view = finder.findRequiredView(source, R.id.tvSearchKeyword, "field 'tvSearchKeyword'");
    target.tvSearchKeyword = finder.castView(view, R.id.tvSearchKeyword, "field 'tvSearchKeyword'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    view = finder.findRequiredView(source, R.id.tvWishListCount, "field 'tvWishListCount'");
    target.tvWishListCount = finder.castView(view, R.id.tvWishListCount, "field 'tvWishListCount'");
    view = finder.findRequiredView(source, R.id.boxSubmitReview, "field 'boxSubmitReview' and method 'onClickSubmitReview'");
    target.boxSubmitReview = finder.castView(view, R.id.boxSubmitReview, "field 'boxSubmitReview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitReview();
      }
    });
    view = finder.findRequiredView(source, R.id.imvMenu, "field 'imvMenu' and method 'onClickMenu'");
    target.imvMenu = finder.castView(view, R.id.imvMenu, "field 'imvMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu();
      }
    });
    // The cart icon has no field and only its click is bound, so unbind has nothing to clear for
    // it. The wish-list icon below is bound the same way.
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "method 'onClickShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = finder.findRequiredView(source, R.id.imvWishList, "method 'onClickWishList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWishList();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the click listeners set in bind stay on the views.
    super.unbind(target);

    target.tbMain = null;
    target.mBoxShoppingCart = null;
    target.tvSearchBar = null;
    target.mBoxWishList = null;
    target.boxSearching = null;
    target.boxSearchBar = null;
    target.boxSearchBarResult = null;
    target.tvSearchKeyword = null;
    target.tvShoppingCartCount = null;
    target.tvWishListCount = null;
    target.boxSubmitReview = null;
    target.imvMenu = null;
  }
}
