/*
 * Binds the activity's toolbar field to the view with id tbMain when ButterKnife binds the
 * activity, and sets it back to null on unbind; findRequiredView fails if the layout has no such
 * view.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class WishListActivity$$ViewBinder<T extends WishListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tbMain, "field 'tbMain'");
    target.tbMain = finder.castView(view, R.id.tbMain, "field 'tbMain'");
  }

  @Override public void unbind(T target) {
    target.tbMain = null;
  }
}
