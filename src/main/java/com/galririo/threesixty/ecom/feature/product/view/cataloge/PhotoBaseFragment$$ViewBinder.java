/*
 * Binds PhotoBaseFragment's category breadcrumb, product list, empty-state view, sort and
 * layout-switch icons, wish list counter and processing view, all from required ids. Clicks on the
 * sort icon, the layout switch and the wish list box reach onClickSort, onClickSwitchLayout and
 * onClickWishList through debouncing listeners.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class PhotoBaseFragment$$ViewBinder<T extends PhotoBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCategoryName, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tvCategoryName, "field 'tvCategoryName'");
    view = finder.findRequiredView(source, R.id.rcvProduct, "field 'rcvProduct'");
    target.rcvProduct = finder.castView(view, R.id.rcvProduct, "field 'rcvProduct'");
    view = finder.findRequiredView(source, R.id.tvNoProductFound, "field 'tvNoProductFound'");
    // The empty-state view is stored as a plain View, since the fragment only toggles its
    // visibility.
    target.tvNoProductFound = view;
    view = finder.findRequiredView(source, R.id.imvSort, "field 'imvSort' and method 'onClickSort'");
    target.imvSort = finder.castView(view, R.id.imvSort, "field 'imvSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSort();
      }
    });
    view = finder.findRequiredView(source, R.id.imvSwitchLayout, "field 'imvSwitchLayout' and method 'onClickSwitchLayout'");
    target.imvSwitchLayout = finder.castView(view, R.id.imvSwitchLayout, "field 'imvSwitchLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSwitchLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.tvWishListCount, "field 'tvWishListCount'");
    target.tvWishListCount = finder.castView(view, R.id.tvWishListCount, "field 'tvWishListCount'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // The wish list box is only a click target and gets no field, which is why unbind does not
    // touch it.
    view = finder.findRequiredView(source, R.id.boxWishList, "method 'onClickWishList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickWishList();
      }
    });
  }

  /**
   * Nulls each of the seven stored view fields; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvCategoryName = null;
    target.rcvProduct = null;
    target.tvNoProductFound = null;
    target.imvSort = null;
    target.imvSwitchLayout = null;
    target.tvWishListCount = null;
    target.viewProcessing = null;
  }
}
