/*
 * Connects the activity's toolbar and action views to its fields, and wires their clicks to the
 * activity's handler methods. bind runs the superclass binding first and then looks up each view
 * by resource id. It casts each view into the matching field and attaches listeners that forward
 * taps to the target. unbind clears the same fields after the superclass has cleared its own.
 */
package com.galririo.threesixty.ecom.feature.product.view.related;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

// Generated code from Butter Knife. Do not modify!
public class RelatedProductActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity> extends com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView throws if the id is not in the inflated hierarchy. The quoted string names
   * the field or method, and it only appears in that error message. So the layout must contain
   * every id listed here, or binding fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tbMain, "field 'tbMain'");
    target.tbMain = finder.castView(view, R.id.tbMain, "field 'tbMain'");
    view = finder.findRequiredView(source, R.id.boxShoppingCart, "field 'mBoxShoppingCart'");
    target.mBoxShoppingCart = finder.castView(view, R.id.boxShoppingCart, "field 'mBoxShoppingCart'");
    view = finder.findRequiredView(source, R.id.boxWishList, "field 'mBoxWishList'");
    target.mBoxWishList = finder.castView(view, R.id.boxWishList, "field 'mBoxWishList'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    view = finder.findRequiredView(source, R.id.tvWishListCount, "field 'tvWishListCount'");
    target.tvWishListCount = finder.castView(view, R.id.tvWishListCount, "field 'tvWishListCount'");
    // One lookup serves both the field assignment and the click handler, so a bound field and an
    // @OnClick on the same id share a view.
    view = finder.findRequiredView(source, R.id.boxSubmitReview, "field 'boxSubmitReview' and method 'onClickSubmitReview'");
    target.boxSubmitReview = finder.castView(view, R.id.boxSubmitReview, "field 'boxSubmitReview'");
    // Butter Knife's debouncing listener drops rapid repeated taps, so a double tap calls
    // onClickSubmitReview once rather than twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickSubmitReview();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onDoneClick'");
    target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDoneClick();
        }
      });
    view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onCloseClick'");
    target.imvClose = finder.castView(view, R.id.imvClose, "field 'imvClose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCloseClick();
        }
      });
    view = finder.findRequiredView(source, R.id.imvMenu, "field 'imvMenu' and method 'onClickMenu'");
    target.imvMenu = finder.castView(view, R.id.imvMenu, "field 'imvMenu'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickMenu();
        }
      });
    // imvShoppingCart and imvWishList are only click targets with no field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "method 'onClickShoppingCart'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickShoppingCart();
        }
      });
    view = finder.findRequiredView(source, R.id.imvWishList, "method 'onClickWishList'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickWishList();
        }
      });
  }

  /**
   * Only the field references are nulled here. Listeners stay attached to the views, which still
   * hold the captured target until the views are released.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tbMain = null;
    target.mBoxShoppingCart = null;
    target.mBoxWishList = null;
    target.tvShoppingCartCount = null;
    target.tvWishListCount = null;
    target.boxSubmitReview = null;
    target.tvDone = null;
    target.imvClose = null;
    target.imvMenu = null;
  }
}
