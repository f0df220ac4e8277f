/*
 * Connects the three view fields of a WishListFragment to the views with ids rcvWishList, tvEmpty
 * and viewProcessing inside the given source, and clears them again in unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class WishListFragment$$ViewBinder<T extends WishListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.rcvWishList, "field 'rcvWishList'");
    target.rcvWishList = finder.castView(view, R.id.rcvWishList, "field 'rcvWishList'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    // tvEmpty is a plain View field, so no cast is needed.
    target.tvEmpty = view;
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override public void unbind(T target) {
    // Every bound field is nulled, so the fragment keeps no reference to the released views.
    target.rcvWishList = null;
    target.tvEmpty = null;
    target.viewProcessing = null;
  }
}
