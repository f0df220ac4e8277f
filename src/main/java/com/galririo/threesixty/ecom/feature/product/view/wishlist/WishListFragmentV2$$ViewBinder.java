/*
 * Binds the four view fields of a WishListFragmentV2 from the source and clears them in unbind.
 * Besides the list, the empty view and the processing view, it also binds pullToRefreshLayout from
 * the view with id swrWishList.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class WishListFragmentV2$$ViewBinder<T extends WishListFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcvWishList, "field 'rcvWishList'");
    target.rcvWishList = finder.castView(view, R.id.rcvWishList, "field 'rcvWishList'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = view;
    // The field name differs from the view id, and the description uses the field name, so a
    // missing view is reported as pullToRefreshLayout.
    view = finder.findRequiredView(source, R.id.swrWishList, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = finder.castView(view, R.id.swrWishList, "field 'pullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override public void unbind(T target) {
    // All four bound fields are nulled, so the fragment holds no views after unbind.
    target.rcvWishList = null;
    target.tvEmpty = null;
    target.pullToRefreshLayout = null;
    target.viewProcessing = null;
  }
}
